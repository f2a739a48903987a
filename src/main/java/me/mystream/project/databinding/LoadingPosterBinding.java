/*
 * Binds the poster loading placeholder, a layout whose root is a CardView. inflate builds the view
 * from that layout resource. bind, used by both inflate overloads and by direct callers, checks
 * that the root is non-null and wraps the cast CardView.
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

/**
 * Simple loading skeleton for poster.
 */
public final class LoadingPosterBinding implements ViewBinding 
{ @NonNull
    private final CardView rootView;

    private LoadingPosterBinding(@NonNull CardView rootView) 
    {   this.rootView = rootView; }

    @Override
    @NonNull
    public CardView getRoot() 
    { return rootView; }

    @NonNull
    public static LoadingPosterBinding inflate(@NonNull LayoutInflater inflater) 
    { return inflate(inflater, null, false); }

    @NonNull
    public static LoadingPosterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) 
    { View root = inflater.inflate(R.layout.loading_poster, parent, false);
        // With attachToParent true, parent must be non-null; the root is then added at the end of
        // parent's children by addView.
        if (attachToParent) 
        { parent.addView(root); }
        return bind(root); 
    }

    @NonNull
    public static LoadingPosterBinding bind(@NonNull View rootView) 
    { if (rootView == null) 
    { throw new NullPointerException("rootView"); }
        
        return new LoadingPosterBinding((CardView) rootView);
    }
}
