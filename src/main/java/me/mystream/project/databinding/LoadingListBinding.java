/*
 * Binds the list loading placeholder, whose root is a LinearLayout. No child views are looked up,
 * so the binding holds just that root. Both inflate overloads end in bind, which null-checks and
 * casts the view.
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

/** Simple loading skeleton for list.
 */
public final class LoadingListBinding implements ViewBinding 
{ @NonNull
    private final LinearLayout rootView;

    private LoadingListBinding(@NonNull LinearLayout rootView) 
    {   this.rootView = rootView; }

    @Override
    @NonNull
    public LinearLayout getRoot() 
    { return rootView; }

    @NonNull
    public static LoadingListBinding inflate(@NonNull LayoutInflater inflater) 
    { return inflate(inflater, null, false); }

    @NonNull
    public static LoadingListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) 
    { View root = inflater.inflate(R.layout.loading_list, parent, false);
        if (attachToParent) 
        { parent.addView(root); }
        return bind(root); 
    }

    @NonNull
    public static LoadingListBinding bind(@NonNull View rootView) 
    { if (rootView == null) 
    { throw new NullPointerException("rootView"); }
        
        return new LoadingListBinding((LinearLayout) rootView);
    }
}
