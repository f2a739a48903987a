/*
 * Forwards focus changes on a card view to the view holder it was built with. With kind 0 the
 * holder is cast to an ActorAdaptor card holder and with any other kind to a CharactersAdaptor
 * card holder. A holder of the other type makes the cast in onFocusChange throw.
 */
package me.mystream.project.ui.results;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class CardFocusChangeListener implements View.OnFocusChangeListener {
    // Selects which callback this instance forwards to.
    public final int kind;
    public final RecyclerView.ViewHolder holder;

    public CardFocusChangeListener(RecyclerView.ViewHolder viewHolder, int kind) {
        this.kind = kind;
        this.holder = viewHolder;
    }

    @Override // android.view.View.OnFocusChangeListener
    public final void onFocusChange(View view, boolean hasFocus) {
        switch (this.kind) {
            // The view and its new focus flag are handed over unchanged, and the listener keeps no
            // state beyond the holder.
            case 0:
                ((ActorAdaptor.CardViewHolder) this.holder).onCardFocusChanged(view, hasFocus);
                return;
            default:
                ((CharactersAdaptor.CardViewHolder) this.holder).onCardFocusChanged(view, hasFocus);
                return;
        }
    }
}
