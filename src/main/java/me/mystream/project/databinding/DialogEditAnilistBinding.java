/*
 * Binds the views of the dialog_edit_anilist layout, a NestedScrollView holding a search input, a
 * search button, a loading indicator, a results list, an empty-state text and a text for current
 * information. inflate creates the hierarchy and passes its root to bind, which fetches seven
 * children by id one after another and builds the binding only when all are present. The fields
 * are final and set once in the private constructor, so a binding keeps pointing at the same views
 * for its lifetime; callers are expected to show or hide the loading, empty and results views
 * themselves.
 */
package me.mystream.project.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import me.mystream.project.R;

public final class DialogEditAnilistBinding implements ViewBinding {
  /**
   * Kept as a NestedScrollView because bind casts the given root to that class; any other root
   * type throws ClassCastException.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final TextView editAnilistCurrentInfo;

  @NonNull
  public final TextView editAnilistEmpty;

  /**
   * The TextInputLayout wrapper and the TextInputEditText inside it are bound as two separate
   * fields, so text is read from the input field while hints and errors belong to the layout.
   */
  @NonNull
  public final TextInputLayout editAnilistInputLayout;

  /**
   * Material CircularProgressIndicator found under R.id.edit_anilist_loading; bind leaves its
   * state as the layout defines it.
   */
  @NonNull
  public final CircularProgressIndicator editAnilistLoading;

  /**
   * Results list under R.id.edit_anilist_results; bind attaches no adapter, so it shows nothing
   * until the caller sets one.
   */
  @NonNull
  public final RecyclerView editAnilistResults;

  @NonNull
  public final MaterialButton editAnilistSearchButton;

  @NonNull
  public final TextInputEditText editAnilistSearchInput;

  /**
   * Reachable only from bind, which guarantees that none of these arguments is null.
   */
  private DialogEditAnilistBinding(@NonNull NestedScrollView rootView,
      @NonNull TextView editAnilistCurrentInfo, @NonNull TextView editAnilistEmpty,
      @NonNull TextInputLayout editAnilistInputLayout,
      @NonNull CircularProgressIndicator editAnilistLoading,
      @NonNull RecyclerView editAnilistResults, @NonNull MaterialButton editAnilistSearchButton,
      @NonNull TextInputEditText editAnilistSearchInput) {
    this.rootView = rootView;
    this.editAnilistCurrentInfo = editAnilistCurrentInfo;
    this.editAnilistEmpty = editAnilistEmpty;
    this.editAnilistInputLayout = editAnilistInputLayout;
    this.editAnilistLoading = editAnilistLoading;
    this.editAnilistResults = editAnilistResults;
    this.editAnilistSearchButton = editAnilistSearchButton;
    this.editAnilistSearchInput = editAnilistSearchInput;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with a null parent and false, yielding a detached root.
   */
  @NonNull
  public static DialogEditAnilistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is inflated without attaching so that bind receives the layout root and not the
   * parent; if attachToParent is true the root is then added to parent, which must not be null.
   */
  @NonNull
  public static DialogEditAnilistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_edit_anilist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The seven ids are resolved in the order they are listed, and the first one missing decides the
   * message: for example, if both edit_anilist_empty and edit_anilist_search_input are absent, the
   * exception names edit_anilist_empty. The search happens below rootView among its children,
   * through ViewBindings.findChildViewById.
   */
  @NonNull
  public static DialogEditAnilistBinding bind(@NonNull View rootView) {
    // The first missing view breaks out to the error below with its id.
    int id;
    missingId: {
      id = R.id.edit_anilist_current_info;
      TextView editAnilistCurrentInfo = ViewBindings.findChildViewById(rootView, id);
      if (editAnilistCurrentInfo == null) {
        break missingId;
      }

      id = R.id.edit_anilist_empty;
      TextView editAnilistEmpty = ViewBindings.findChildViewById(rootView, id);
      if (editAnilistEmpty == null) {
        break missingId;
      }

      id = R.id.edit_anilist_input_layout;
      TextInputLayout editAnilistInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (editAnilistInputLayout == null) {
        break missingId;
      }

      id = R.id.edit_anilist_loading;
      CircularProgressIndicator editAnilistLoading = ViewBindings.findChildViewById(rootView, id);
      if (editAnilistLoading == null) {
        break missingId;
      }

      id = R.id.edit_anilist_results;
      RecyclerView editAnilistResults = ViewBindings.findChildViewById(rootView, id);
      if (editAnilistResults == null) {
        break missingId;
      }

      id = R.id.edit_anilist_search_button;
      MaterialButton editAnilistSearchButton = ViewBindings.findChildViewById(rootView, id);
      if (editAnilistSearchButton == null) {
        break missingId;
      }

      id = R.id.edit_anilist_search_input;
      TextInputEditText editAnilistSearchInput = ViewBindings.findChildViewById(rootView, id);
      if (editAnilistSearchInput == null) {
        break missingId;
      }

      return new DialogEditAnilistBinding((NestedScrollView) rootView, editAnilistCurrentInfo,
          editAnilistEmpty, editAnilistInputLayout, editAnilistLoading, editAnilistResults,
          editAnilistSearchButton, editAnilistSearchInput);
    }
    // The failing id is converted to its resource name so the exception shows the layout id and
    // not a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
