/*
 * Binds the vertical loading placeholder, whose root view is a LinearLayout with nothing inside it
 * looked up by id. Both inflate overloads create the tree and finish in bind, which is also the
 * entry point for a root inflated elsewhere.
 */
package me.mystream.project.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import me.mystream.project.R;

/** Simple loading skeleton vertical.
 */
public final class LoadingVerticalBinding implements ViewBinding 
{ @NonNull
    private final LinearLayout rootView;

    private LoadingVerticalBinding(@NonNull LinearLayout rootView) 
    { this.rootView = rootView; }

    @Override
    @NonNull
    public LinearLayout getRoot() 
    { return rootView; }

    @NonNull
    public static LoadingVerticalBinding inflate(@NonNull LayoutInflater inflater) 
    { return inflate(inflater, null, false); }

    @NonNull
    public static LoadingVerticalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) 
    { View root = inflater.inflate(R.layout.loading_vertical, parent, false);
        if (attachToParent) 
        { parent.addView(root); }
        return bind(root); 
    }

    @NonNull
    public static LoadingVerticalBinding bind(@NonNull View rootView) 
    { if (rootView == null) 
    { throw new NullPointerException("rootView"); }
        
        return new LoadingVerticalBinding((LinearLayout) rootView);
    }
}
