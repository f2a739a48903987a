/*
 * Binds the cast_item layout, a card holding views for an actor's image, name and extra text and
 * for a voice actor's image, image holder and name. bind checks six children by id in order, uses
 * the root card itself as episodeHolder, and returns an instance only when every lookup succeeds.
 * Callers get an instance through either inflate method, which forwards to bind, or by calling
 * bind on a view they inflated themselves.
 */
package me.mystream.project.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import me.mystream.project.R;

public final class CastItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView actorExtra;

  @NonNull
  public final ImageView actorImage;

  @NonNull
  public final TextView actorName;

  /**
   * Same object as the root card, not a separate child, so changes made through it apply to the
   * whole item.
   */
  @NonNull
  public final CardView episodeHolder;

  @NonNull
  public final ImageView voiceActorImage;

  @NonNull
  public final CardView voiceActorImageHolder;

  @NonNull
  public final TextView voiceActorName;

  private CastItemBinding(@NonNull CardView rootView, @NonNull TextView actorExtra,
      @NonNull ImageView actorImage, @NonNull TextView actorName, @NonNull CardView episodeHolder,
      @NonNull ImageView voiceActorImage, @NonNull CardView voiceActorImageHolder,
      @NonNull TextView voiceActorName) {
    this.rootView = rootView;
    this.actorExtra = actorExtra;
    this.actorImage = actorImage;
    this.actorName = actorName;
    this.episodeHolder = episodeHolder;
    this.voiceActorImage = voiceActorImage;
    this.voiceActorImageHolder = voiceActorImageHolder;
    this.voiceActorName = voiceActorName;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CastItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CastItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.cast_item, parent, false);
    if (attachToParent) {
      // With attachToParent true, the item is added to parent at once; parent must not be null
      // here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CastItemBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.actor_extra;
      TextView actorExtra = ViewBindings.findChildViewById(rootView, id);
      if (actorExtra == null) {
        break missingId;
      }

      id = R.id.actor_image;
      ImageView actorImage = ViewBindings.findChildViewById(rootView, id);
      if (actorImage == null) {
        break missingId;
      }

      id = R.id.actor_name;
      TextView actorName = ViewBindings.findChildViewById(rootView, id);
      if (actorName == null) {
        break missingId;
      }

      // This cast sits between lookups but does not set id. If the root is not a CardView, a
      // ClassCastException is thrown here rather than the missing-view exception, and only after
      // the first three children were found.
      CardView episodeHolder = (CardView) rootView;

      id = R.id.voice_actor_image;
      ImageView voiceActorImage = ViewBindings.findChildViewById(rootView, id);
      if (voiceActorImage == null) {
        break missingId;
      }

      id = R.id.voice_actor_image_holder;
      CardView voiceActorImageHolder = ViewBindings.findChildViewById(rootView, id);
      if (voiceActorImageHolder == null) {
        break missingId;
      }

      id = R.id.voice_actor_name;
      TextView voiceActorName = ViewBindings.findChildViewById(rootView, id);
      if (voiceActorName == null) {
        break missingId;
      }

      // The root and episodeHolder are passed the same reference.
      return new CastItemBinding((CardView) rootView, actorExtra, actorImage, actorName,
          episodeHolder, voiceActorImage, voiceActorImageHolder, voiceActorName);
    }
    // id names the first lookup that returned null, in the order actor_extra, actor_image,
    // actor_name, voice_actor_image, voice_actor_image_holder, voice_actor_name. With both voice
    // actor images absent, only voice_actor_image is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
