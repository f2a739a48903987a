/*
 * Binds the fragment_my_activity layout, a LinearLayout root exposing twelve views, one of them a
 * Vico CartesianChartView. Either inflate overload inflates the layout and passes it to bind. bind
 * resolves eleven views by ID and takes statusBar from the root itself. A returned binding has
 * every field set; otherwise bind throws, naming the first required ID it could not find.
 */
package me.mystream.project.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.patrykandpatrick.vico.views.cartesian.CartesianChartView;

import me.mystream.project.R;

public final class FragmentMyActivityBinding implements ViewBinding {
  /**
   * Private root returned by getRoot as a LinearLayout; statusBar refers to this same object.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout activityList;

  @NonNull
  public final TextView badgeInformation;

  @NonNull
  public final LinearLayout colorBar;

  @NonNull
  public final LinearLayout profileHandler;

  @NonNull
  public final LinearLayout resultLoading;

  @NonNull
  public final ImageView settingsProfilePic;

  @NonNull
  public final TextView settingsProfileText;

  @NonNull
  public final TextView settingsProfileUid;

  /**
   * Assigned by casting the root in bind, not by ID lookup, so changing its properties changes the
   * whole layout root.
   */
  @NonNull
  public final LinearLayout statusBar;

  @NonNull
  public final TextView timeWatch;

  @NonNull
  public final TextView userBadgeIcon;

  /**
   * Resolved by ID like the others; bind fails if the chart view is missing or is of another
   * class.
   */
  @NonNull
  public final CartesianChartView weeklyChart;

  /**
   * Private, so only bind builds instances, and bind passes the root twice: as rootView and as
   * statusBar.
   */
  private FragmentMyActivityBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout activityList, @NonNull TextView badgeInformation,
      @NonNull LinearLayout colorBar, @NonNull LinearLayout profileHandler,
      @NonNull LinearLayout resultLoading, @NonNull ImageView settingsProfilePic,
      @NonNull TextView settingsProfileText, @NonNull TextView settingsProfileUid,
      @NonNull LinearLayout statusBar, @NonNull TextView timeWatch,
      @NonNull TextView userBadgeIcon, @NonNull CartesianChartView weeklyChart) {
    this.rootView = rootView;
    this.activityList = activityList;
    this.badgeInformation = badgeInformation;
    this.colorBar = colorBar;
    this.profileHandler = profileHandler;
    this.resultLoading = resultLoading;
    this.settingsProfilePic = settingsProfilePic;
    this.settingsProfileText = settingsProfileText;
    this.settingsProfileUid = settingsProfileUid;
    this.statusBar = statusBar;
    this.timeWatch = timeWatch;
    this.userBadgeIcon = userBadgeIcon;
    this.weeklyChart = weeklyChart;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given for layout parameters, but attach is left false so the layout root is
    // returned. The manual addView below needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_my_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a bind failure can leave the root already inside parent.
    return bind(root);
  }

  @NonNull
  public static FragmentMyActivityBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Any null lookup breaks out with id set to that lookup's ID, and the error path after the
    // block turns that ID into a name.
    missingId: {
      id = R.id.activity_list;
      // The declared type fixes the expected class; a view of another class under this ID throws
      // ClassCastException instead of the missing-view error.
      LinearLayout activityList = ViewBindings.findChildViewById(rootView, id);
      if (activityList == null) {
        break missingId;
      }

      id = R.id.badge_information;
      TextView badgeInformation = ViewBindings.findChildViewById(rootView, id);
      if (badgeInformation == null) {
        break missingId;
      }

      id = R.id.colorBar;
      LinearLayout colorBar = ViewBindings.findChildViewById(rootView, id);
      if (colorBar == null) {
        break missingId;
      }

      id = R.id.profile_handler;
      LinearLayout profileHandler = ViewBindings.findChildViewById(rootView, id);
      if (profileHandler == null) {
        break missingId;
      }

      id = R.id.result_loading;
      LinearLayout resultLoading = ViewBindings.findChildViewById(rootView, id);
      if (resultLoading == null) {
        break missingId;
      }

      id = R.id.settings_profile_pic;
      ImageView settingsProfilePic = ViewBindings.findChildViewById(rootView, id);
      if (settingsProfilePic == null) {
        break missingId;
      }

      id = R.id.settings_profile_text;
      TextView settingsProfileText = ViewBindings.findChildViewById(rootView, id);
      if (settingsProfileText == null) {
        break missingId;
      }

      id = R.id.settings_profile_uid;
      TextView settingsProfileUid = ViewBindings.findChildViewById(rootView, id);
      if (settingsProfileUid == null) {
        break missingId;
      }

      // A cast, not a lookup. A root that is not a LinearLayout throws ClassCastException here,
      // after the first eight lookups have already passed.
      LinearLayout statusBar = (LinearLayout) rootView;

      id = R.id.time_watch;
      TextView timeWatch = ViewBindings.findChildViewById(rootView, id);
      if (timeWatch == null) {
        break missingId;
      }

      id = R.id.user_badge_icon;
      TextView userBadgeIcon = ViewBindings.findChildViewById(rootView, id);
      if (userBadgeIcon == null) {
        break missingId;
      }

      id = R.id.weekly_chart;
      CartesianChartView weeklyChart = ViewBindings.findChildViewById(rootView, id);
      if (weeklyChart == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeeded; the root is cast again for the private
      // field.
      return new FragmentMyActivityBinding((LinearLayout) rootView, activityList, badgeInformation,
          colorBar, profileHandler, resultLoading, settingsProfilePic, settingsProfileText,
          settingsProfileUid, statusBar, timeWatch, userBadgeIcon, weeklyChart);
    }
    // For example, if weekly_chart is absent, the first ten lookups pass, id holds
    // R.id.weekly_chart, and the message ends with id/weekly_chart.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
