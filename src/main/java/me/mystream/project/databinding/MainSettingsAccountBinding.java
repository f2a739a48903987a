/*
 * Binds the account settings screen: a ConstraintLayout root with eight required children, each
 * held in a public final field. They are a toolbar with a back image and title text, a
 * LinearLayout, a profile picture, two profile texts and a status bar placeholder. inflate builds
 * the tree and passes its root to bind, which looks the ids up one by one and builds the binding
 * only when all are found. One shared id variable and a labeled block let a single throw report
 * whichever lookup failed first.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import me.mystream.project.R;

public final class MainSettingsAccountBinding implements ViewBinding 
{ @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView prefTitleText;

    @NonNull
    public final ImageView resultBack;

    @NonNull
    public final Toolbar resultTopBar;

    @NonNull
    public final LinearLayout settingsMainAccount;

    @NonNull
    public final ImageView settingsProfilePic;

    @NonNull
    public final TextView settingsProfileText;

    @NonNull
    public final TextView settingsProfileUid;

    /**
     * Declared as plain View, so any view class carrying this id satisfies the lookup.
     */
    @NonNull
    public final View statusBarHolder;

    /**
     * Private; bind is the only caller and passes views it has already found to be non-null.
     */
    private MainSettingsAccountBinding(@NonNull ConstraintLayout rootView, @NonNull TextView prefTitleText,
            @NonNull ImageView resultBack, @NonNull Toolbar resultTopBar,
            @NonNull LinearLayout settingsMainAccount, @NonNull ImageView settingsProfilePic, @NonNull TextView settingsProfileText, @NonNull TextView settingsProfileUid, @NonNull View statusBarHolder) 
    {   this.rootView = rootView;
        this.prefTitleText = prefTitleText;
        this.resultBack = resultBack;
        this.resultTopBar = resultTopBar;
        this.settingsMainAccount= settingsMainAccount;
        this.settingsProfilePic = settingsProfilePic;
        this.settingsProfileText = settingsProfileText;
        this.settingsProfileUid = settingsProfileUid;
        this.statusBarHolder = statusBarHolder;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() 
    { return rootView; }

    @NonNull
    public static MainSettingsAccountBinding inflate(@NonNull LayoutInflater inflater) 
    { return inflate(inflater, null, false); }

    @NonNull
    public static MainSettingsAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) 
    { View root = inflater.inflate(R.layout.main_settings_account, parent, false);
        if (attachToParent) 
        { parent.addView(root); }
        return bind(root);
    }

    @NonNull
    public static MainSettingsAccountBinding bind(@NonNull View rootView) 
    { int id;
        // Each failed lookup breaks out of this block with id still set to the id being searched,
        // so the code after the block knows which view was missing.
        missingId: 
        { id = R.id.pref_title_text;
            TextView prefTitleText = ViewBindings.findChildViewById(rootView, id);
            // Lookups stop at the first miss: if both the title and the status bar holder are
            // absent, only pref_title_text is reported.
            if (prefTitleText == null) break missingId;

            id = R.id.result_back;
            ImageView resultBack = ViewBindings.findChildViewById(rootView, id);
            if (resultBack == null) break missingId;

            id = R.id.result_top_bar;
            // The found view is cast to the appcompat Toolbar on assignment, so a different
            // toolbar class under this id throws ClassCastException.
            Toolbar resultTopBar = ViewBindings.findChildViewById(rootView, id);
            if (resultTopBar == null) break missingId;

            id = R.id.settings_main_account;
            LinearLayout settingsMainAccount = ViewBindings.findChildViewById(rootView, id);
            if (settingsMainAccount == null) break missingId;

            id = R.id.settings_profile_pic;
            ImageView settingsProfilePic = ViewBindings.findChildViewById(rootView, id);
            if (settingsProfilePic == null) break missingId;

            id = R.id.settings_profile_text;
            TextView settingsProfileText = ViewBindings.findChildViewById(rootView, id);
            if (settingsProfileText == null) break missingId;

            id = R.id.settings_profile_uid;
            TextView settingsProfileUid = ViewBindings.findChildViewById(rootView, id);
            if (settingsProfileUid == null) break missingId;

            id = R.id.status_bar_holder;
            View statusBarHolder = ViewBindings.findChildViewById(rootView, id);
            if (statusBarHolder == null) break missingId;

            // Reached only when all eight lookups succeeded; the root cast also requires the
            // layout's top view to be a ConstraintLayout.
            return new MainSettingsAccountBinding((ConstraintLayout) rootView, prefTitleText, resultBack, resultTopBar, settingsMainAccount, settingsProfilePic, settingsProfileText, settingsProfileUid, statusBarHolder); 
        }
        
        // Only a break reaches here, so id is the first missing id; getResourceName turns it into
        // a readable name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
