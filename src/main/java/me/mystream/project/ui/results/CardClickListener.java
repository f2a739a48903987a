/*
 * Turns a view click into a call to the static onCardClicked of a card holder, passing the stored
 * callback, the item position and the clicked view. Kind 0 targets the ActorAdaptor holder and any
 * other kind the CharactersAdaptor holder.
 */
package me.mystream.project.ui.results;

import android.view.View;

import kotlin.jvm.functions.Function1;

public final class CardClickListener implements View.OnClickListener {
    // Selects which callback this instance forwards to.
    public final int kind;
    /**
     * The position is fixed when the listener is built, and since it is final it does not follow
     * later changes to the list.
     */
    public final int position;
    public final Function1 callback;

    public CardClickListener(int position, int kind, Function1 function1) {
        this.kind = kind;
        this.callback = function1;
        this.position = position;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                ActorAdaptor.CardViewHolder.onCardClicked(this.callback, this.position, view);
                return;
            default:
                CharactersAdaptor.CardViewHolder.onCardClicked(this.callback, this.position, view);
                return;
        }
    }
}
