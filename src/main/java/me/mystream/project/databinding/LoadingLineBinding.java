/*
 * Gives typed access to a loading placeholder layout whose root is a CardView. Both inflate
 * overloads build the view tree and pass its root to bind, which rejects null, casts the root and
 * wraps it. The layout has no child views to look up, so getRoot is the only accessor.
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
 * Simple loading skeleton line.
 */
public final class LoadingLineBinding implements ViewBinding 
{ @NonNull
    private final CardView rootView;

    private LoadingLineBinding(@NonNull CardView rootView) 
    { this.rootView = rootView; }

    @Override
    @NonNull
    public CardView getRoot() 
    { return rootView; }

    @NonNull
    public static LoadingLineBinding inflate(@NonNull LayoutInflater inflater) 
    { return inflate(inflater, null, false); }

    @NonNull
    public static LoadingLineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) 
    { View root = inflater.inflate(R.layout.loading_line, parent, false);
        // A true attachToParent calls addView on parent, so it needs a non-null parent.
        if (attachToParent) 
        { parent.addView(root); }
        return bind(root); 
    }

    @NonNull
    public static LoadingLineBinding bind(@NonNull View rootView) 
    { if (rootView == null) 
    { throw new NullPointerException("rootView"); }
        
        return new LoadingLineBinding((CardView) rootView);
    }
}
