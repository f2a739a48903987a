/*
 * Binds the dialog_stream_quality_priority layout, a LinearLayout root holding a RecyclerView, a
 * MaterialButtonToggleGroup and two MaterialButtons. inflate produces the root view, and bind
 * resolves the four children by id in a fixed order, so a returned binding always carries all
 * four. When one is absent, bind stops at it and throws a NullPointerException whose message is
 * the resource name of that id.
 */
package me.mystream.project.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonToggleGroup;

import me.mystream.project.R;

public final class DialogStreamQualityPriorityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView priorityList;

  @NonNull
  public final MaterialButton profileMobileButton;

  /**
   * The toggle group and both profile buttons are each found by id from the root, so the binding
   * does not itself check that the buttons sit inside the group.
   */
  @NonNull
  public final MaterialButtonToggleGroup profileToggleGroup;

  @NonNull
  public final MaterialButton profileWifiButton;

  private DialogStreamQualityPriorityBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView priorityList, @NonNull MaterialButton profileMobileButton,
      @NonNull MaterialButtonToggleGroup profileToggleGroup,
      @NonNull MaterialButton profileWifiButton) {
    this.rootView = rootView;
    this.priorityList = priorityList;
    this.profileMobileButton = profileMobileButton;
    this.profileToggleGroup = profileToggleGroup;
    this.profileWifiButton = profileWifiButton;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogStreamQualityPriorityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogStreamQualityPriorityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false to the inflater defers attaching to the addView call below, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.dialog_stream_quality_priority, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogStreamQualityPriorityBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // The first null lookup exits the labeled block through break. If profile_toggle_group is
    // missing, priority_list and profile_mobile_button are found, id ends as profile_toggle_group,
    // and profile_wifi_button is never searched.
    missingId: {
      id = R.id.priority_list;
      RecyclerView priorityList = ViewBindings.findChildViewById(rootView, id);
      if (priorityList == null) {
        break missingId;
      }

      id = R.id.profile_mobile_button;
      MaterialButton profileMobileButton = ViewBindings.findChildViewById(rootView, id);
      if (profileMobileButton == null) {
        break missingId;
      }

      id = R.id.profile_toggle_group;
      MaterialButtonToggleGroup profileToggleGroup = ViewBindings.findChildViewById(rootView, id);
      if (profileToggleGroup == null) {
        break missingId;
      }

      id = R.id.profile_wifi_button;
      MaterialButton profileWifiButton = ViewBindings.findChildViewById(rootView, id);
      if (profileWifiButton == null) {
        break missingId;
      }

      return new DialogStreamQualityPriorityBinding((LinearLayout) rootView, priorityList,
          profileMobileButton, profileToggleGroup, profileWifiButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
