/*
 * Binds the expanded poster placeholder, a layout with a LinearLayout root and no looked-up
 * children. inflate produces the root from that layout resource. Every path, including direct
 * calls, goes through bind, which refuses a null view and casts it.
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

public final class LoadingPosterExpandedBinding implements ViewBinding 
{ @NonNull
    private final LinearLayout rootView;

    private LoadingPosterExpandedBinding(@NonNull LinearLayout rootView) 
    {   this.rootView = rootView;}

    @Override
    @NonNull
    public LinearLayout getRoot() 
    { return rootView; }

    @NonNull
    public static LoadingPosterExpandedBinding inflate(@NonNull LayoutInflater inflater) 
    { return inflate(inflater, null, false); }

    @NonNull
    public static LoadingPosterExpandedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) 
    { View root = inflater.inflate(R.layout.loading_poster_expanded, parent, false);
        if (attachToParent) 
        { parent.addView(root); }
        return bind(root); 
    }

    @NonNull
    public static LoadingPosterExpandedBinding bind(@NonNull View rootView) 
    { if (rootView == null) 
    { throw new NullPointerException("rootView"); }
        
        // A root that is neither a LinearLayout nor a subclass of it makes this cast throw
        // ClassCastException.
        return new LoadingPosterExpandedBinding((LinearLayout) rootView);
    }
}
