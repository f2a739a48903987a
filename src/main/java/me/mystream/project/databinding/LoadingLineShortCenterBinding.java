/*
 * Binds the centered short line placeholder layout, a CardView root with no named children.
 * inflate creates the tree and delegates to bind, and bind can also be called directly on a root
 * inflated elsewhere.
 */
package me.mystream.project.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import me.mystream.project.R;

public final class LoadingLineShortCenterBinding implements ViewBinding 
{ @NonNull private final CardView rootView;

    private LoadingLineShortCenterBinding(@NonNull CardView rootView) 
    {   this.rootView = rootView; }

    @Override
    @NonNull
    public CardView getRoot() 
    { return rootView; }

    @NonNull
    public static LoadingLineShortCenterBinding inflate(@NonNull LayoutInflater inflater) 
    { return inflate(inflater, null, false); }

    @NonNull
    public static LoadingLineShortCenterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) 
    { View root = inflater.inflate(R.layout.loading_line_short_center, parent, false);
        if (attachToParent) 
        { parent.addView(root); }
        return bind(root); 
    }

    @NonNull
    public static LoadingLineShortCenterBinding bind(@NonNull View rootView) 
    { if (rootView == null) 
    { throw new NullPointerException("rootView"); }
        
        // A root that is not a CardView fails this cast with a ClassCastException, so the layout
        // file and this type must agree on the root class.
        return new LoadingLineShortCenterBinding((CardView) rootView);
    }
}
