/*
 * Binds the fragment_splash layout, whose root is a FrameLayout, to seven public view fields.
 * inflate creates the tree without attaching it, adds it to parent only when asked, then calls
 * bind. bind looks up six children by id in a fixed order and uses the root itself as
 * loadingHandler. The first lookup that returns null ends the labeled block, and the id it was
 * looking for becomes the resource name in the thrown message.
 */
package me.mystream.project.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import me.mystream.project.R;
import me.mystream.project.core.wave.MultiWaveHeader;

public final class FragmentSplashBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final MaterialButton funcButton;

  @NonNull
  public final TextView information;

  @NonNull
  public final LinearLayout loading;

  @NonNull
  public final TextView loadingFooter;

  @NonNull
  public final FrameLayout loadingHandler;

  @NonNull
  public final MultiWaveHeader multiwave;

  @NonNull
  public final LinearLayout status;

  private FragmentSplashBinding(@NonNull FrameLayout rootView, @NonNull MaterialButton funcButton,
      @NonNull TextView information, @NonNull LinearLayout loading, @NonNull TextView loadingFooter,
      @NonNull FrameLayout loadingHandler, @NonNull MultiWaveHeader multiwave,
      @NonNull LinearLayout status) {
    this.rootView = rootView;
    this.funcButton = funcButton;
    this.information = information;
    this.loading = loading;
    this.loadingFooter = loadingFooter;
    this.loadingHandler = loadingHandler;
    this.multiwave = multiwave;
    this.status = status;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSplashBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root gets no layout params from one, and the binding is left for the
    // caller to attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSplashBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so the error below can name the missing view.
    int id;
    // Worked case: func_button, information and loading are found but loading_footer is not. The
    // break fires with id equal to R.id.loading_footer, so the message names that view and the
    // three views already found are discarded.
    missingId: {
      id = R.id.func_button;
      MaterialButton funcButton = ViewBindings.findChildViewById(rootView, id);
      if (funcButton == null) {
        break missingId;
      }

      id = R.id.information;
      TextView information = ViewBindings.findChildViewById(rootView, id);
      if (information == null) {
        break missingId;
      }

      id = R.id.loading;
      LinearLayout loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.loading_footer;
      TextView loadingFooter = ViewBindings.findChildViewById(rootView, id);
      if (loadingFooter == null) {
        break missingId;
      }

      // loadingHandler aliases the root, so it and getRoot return the same FrameLayout. This cast
      // sits between lookups and never changes id.
      FrameLayout loadingHandler = (FrameLayout) rootView;

      id = R.id.multiwave;
      MultiWaveHeader multiwave = ViewBindings.findChildViewById(rootView, id);
      if (multiwave == null) {
        break missingId;
      }

      id = R.id.status;
      LinearLayout status = ViewBindings.findChildViewById(rootView, id);
      if (status == null) {
        break missingId;
      }

      // Reached only when all six lookups returned non-null, so every @NonNull field holds a view.
      return new FragmentSplashBinding((FrameLayout) rootView, funcButton, information, loading,
          loadingFooter, loadingHandler, multiwave, status);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
