/*
 * Binds the dynamic poster placeholder: a LinearLayout root that must contain a CardView with the
 * id card_view, exposed through the public cardView field. Both inflate overloads hand the
 * inflated root to bind. Instead of null-checking the root, bind searches beneath it for that id
 * and throws a NullPointerException naming the resource when the card is absent.
 */
package me.mystream.project.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import me.mystream.project.R;

/** Simple loading skeleton poster.
 */
public final class LoadingPosterDynamicBinding implements ViewBinding 
{ @NonNull
    private final LinearLayout rootView;
    
    @NonNull
    public final CardView cardView;

    private LoadingPosterDynamicBinding(@NonNull LinearLayout rootView, @NonNull CardView cardView) 
    { this.rootView = rootView;
        this.cardView = cardView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() 
    { return rootView; }

    @NonNull
    public static LoadingPosterDynamicBinding inflate(@NonNull LayoutInflater inflater) 
    { return inflate(inflater, null, false); }

    @NonNull
    public static LoadingPosterDynamicBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) 
    { View root = inflater.inflate(R.layout.loading_poster_dynamic, parent, false);
        if (attachToParent) 
        { parent.addView(root); }
        return bind(root); 
    }

    @NonNull
    public static LoadingPosterDynamicBinding bind(@NonNull View rootView) 
    { int id;
        id = R.id.card_view;
        CardView cardView = ViewBindings.findChildViewById(rootView, id);
        
        if (cardView == null) 
        { String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId)); }
        
        // Reached only after the card was found; the root must still be a LinearLayout or this
        // cast throws.
        return new LoadingPosterDynamicBinding((LinearLayout) rootView, cardView);
    }
}
