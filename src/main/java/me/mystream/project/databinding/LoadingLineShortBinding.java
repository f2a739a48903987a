/*
 * Wraps the short line placeholder layout, whose root is a CardView, behind the ViewBinding
 * interface. Callers either inflate the layout, optionally attaching it to a parent, or hand an
 * already inflated root to bind. Every path ends in bind, which checks for null and casts before
 * wrapping.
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

public final class LoadingLineShortBinding implements ViewBinding 
{ @NonNull
    private final CardView rootView;

    private LoadingLineShortBinding(@NonNull CardView rootView) 
    {   this.rootView = rootView; }

    @Override
    @NonNull
    public CardView getRoot() 
    { return rootView; }

    @NonNull
    public static LoadingLineShortBinding inflate(@NonNull LayoutInflater inflater) 
    { return inflate(inflater, null, false); }

    @NonNull
    public static LoadingLineShortBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) 
    { View root = inflater.inflate(R.layout.loading_line_short, parent, false);
        if (attachToParent) 
        { parent.addView(root); }
        return bind(root); 
    }

    @NonNull
    public static LoadingLineShortBinding bind(@NonNull View rootView) 
    { if (rootView == null) 
    { throw new NullPointerException("rootView"); }
        
        return new LoadingLineShortBinding((CardView) rootView);
    }
}
