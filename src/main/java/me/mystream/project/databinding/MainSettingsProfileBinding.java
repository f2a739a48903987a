/*
 * Binds the profile settings screen: a ConstraintLayout root with twelve required children. They
 * include a logout button, a toolbar with a back image and title, profile picture and name
 * containers, several profile texts and a status bar placeholder. inflate creates the tree and
 * delegates to bind, which resolves every id in a fixed order inside one labeled block. The first
 * id not found ends the search and is reported by name in a NullPointerException, so a binding
 * either holds all twelve views or is never created.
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
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import me.mystream.project.R;

public final class MainSettingsProfileBinding implements ViewBinding 
{ @NonNull private final ConstraintLayout rootView;

    /**
     * A Material Components button; bind casts the view found under logout_button to this type.
     */
    @NonNull public final MaterialButton logoutButton;

    @NonNull public final TextView prefTitleText;

    @NonNull public final ImageView resultBack;

    @NonNull public final Toolbar resultTopBar;

    @NonNull public final LinearLayout settingsMainAccount;

    /**
     * A CardView, while the name button below is a LinearLayout; the layout must use these classes
     * under these ids or the lookups in bind throw ClassCastException.
     */
    @NonNull public final CardView settingsProfileBtn;

    @NonNull public final LinearLayout settingsProfileNameBtn;

    @NonNull public final ImageView settingsProfilePic;

    @NonNull public final TextView settingsProfileText;

    @NonNull public final TextView settingsProfileUid;

    @NonNull public final TextView settingsProfileUsername;

    /**
     * Typed as plain View, so the placeholder may be any view class.
     */
    @NonNull public final View statusBarHolder;

    /**
     * Private; only bind constructs it, after all twelve views were found.
     */
    private MainSettingsProfileBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialButton logoutButton, @NonNull TextView prefTitleText, @NonNull ImageView resultBack, @NonNull Toolbar resultTopBar, @NonNull LinearLayout settingsMainAccount, @NonNull CardView settingsProfileBtn, @NonNull LinearLayout settingsProfileNameBtn, @NonNull ImageView settingsProfilePic, @NonNull TextView settingsProfileText, @NonNull TextView settingsProfileUid, @NonNull TextView settingsProfileUsername, @NonNull View statusBarHolder) 
    { this.rootView = rootView;
        this.logoutButton = logoutButton;
        this.prefTitleText = prefTitleText;
        this.resultBack = resultBack;
        this.resultTopBar = resultTopBar;
        this.settingsMainAccount = settingsMainAccount;
        this.settingsProfileBtn = settingsProfileBtn;
        this.settingsProfileNameBtn = settingsProfileNameBtn;
        this.settingsProfilePic = settingsProfilePic;
        this.settingsProfileText = settingsProfileText;
        this.settingsProfileUid = settingsProfileUid;
        this.settingsProfileUsername = settingsProfileUsername;
        this.statusBarHolder = statusBarHolder;
    }

    @Override @NonNull
    public ConstraintLayout getRoot() 
    { return rootView; }

    @NonNull
    public static MainSettingsProfileBinding inflate(@NonNull LayoutInflater inflater) 
    { return inflate(inflater, null, false); }

    @NonNull
    public static MainSettingsProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) 
    { View root = inflater.inflate(R.layout.main_settings_profile, parent, false);
        // parent must be non-null when attachToParent is true, because addView is called on it.
        if (attachToParent) 
        { parent.addView(root); }
        return bind(root); 
    }

    @NonNull
    public static MainSettingsProfileBinding bind(@NonNull View rootView) 
    { int id;
        // The shared id holds the id of the lookup in progress, so breaking out leaves it naming
        // the view that failed.
        missingId: 
        { id = R.id.logout_button;
            MaterialButton logoutButton = ViewBindings.findChildViewById(rootView, id);
            if (logoutButton == null) break missingId;

            id = R.id.pref_title_text;
            TextView prefTitleText = ViewBindings.findChildViewById(rootView, id);
            if (prefTitleText == null) break missingId;

            id = R.id.result_back;
            ImageView resultBack = ViewBindings.findChildViewById(rootView, id);
            if (resultBack == null) break missingId;

            id = R.id.result_top_bar;
            Toolbar resultTopBar = ViewBindings.findChildViewById(rootView, id);
            if (resultTopBar == null) break missingId;

            id = R.id.settings_main_account;
            LinearLayout settingsMainAccount = ViewBindings.findChildViewById(rootView, id);
            if (settingsMainAccount == null) break missingId;

            id = R.id.settings_profile_btn;
            CardView settingsProfileBtn = ViewBindings.findChildViewById(rootView, id);
            if (settingsProfileBtn == null) break missingId;

            id = R.id.settings_profile_name_btn;
            LinearLayout settingsProfileNameBtn = ViewBindings.findChildViewById(rootView, id);
            if (settingsProfileNameBtn == null) break missingId;

            id = R.id.settings_profile_pic;
            ImageView settingsProfilePic = ViewBindings.findChildViewById(rootView, id);
            if (settingsProfilePic == null) break missingId;

            id = R.id.settings_profile_text;
            TextView settingsProfileText = ViewBindings.findChildViewById(rootView, id);
            if (settingsProfileText == null) break missingId;

            id = R.id.settings_profile_uid;
            TextView settingsProfileUid = ViewBindings.findChildViewById(rootView, id);
            if (settingsProfileUid == null) break missingId;

            id = R.id.settings_profile_username;
            TextView settingsProfileUsername = ViewBindings.findChildViewById(rootView, id);
            // A missing username view ends the search here with id still equal to
            // settings_profile_username, skipping the status bar check.
            if (settingsProfileUsername == null) break missingId;

            id = R.id.status_bar_holder;
            View statusBarHolder = ViewBindings.findChildViewById(rootView, id);
            if (statusBarHolder == null) break missingId;

            // Reached only after all twelve lookups succeeded; the root must be a ConstraintLayout
            // for this cast to succeed.
            return new MainSettingsProfileBinding((ConstraintLayout) rootView, logoutButton, prefTitleText, resultBack, resultTopBar, settingsMainAccount, settingsProfileBtn, settingsProfileNameBtn, settingsProfilePic, settingsProfileText, settingsProfileUid, settingsProfileUsername, statusBarHolder);
        }
        
        // getResourceName turns the numeric id into its full resource name, so the message names
        // the missing view rather than a bare integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
