/*
 * Adapts a one-argument function call into an item-click call on a results adapter. The adapter
 * and item position are fixed at construction, and invoke supplies the Integer argument. A kind of
 * 0 routes to ActorAdaptor and every other kind routes to CharactersAdaptor, so the adapter passed
 * in must match the kind or the cast in invoke fails.
 */
package me.mystream.project.ui.results;

import kotlin.Unit;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.functions.Function1;

public final class AdapterPositionCallback implements Function1 {
    // Selects which callback this instance forwards to.
    public final int kind;
    public final int position;
    public final RecyclerView.Adapter adapter;

    public AdapterPositionCallback(RecyclerView.Adapter adapter, int position, int kind) {
        this.kind = kind;
        this.adapter = adapter;
        this.position = position;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // The Integer argument is unboxed and passed with the stored position, so position 3 and
        // argument 7 become handleItemClick(3, 7). Unit.INSTANCE is returned because Function1
        // must produce a value.
        switch (this.kind) {
            case 0:
                ActorAdaptor actorAdaptor = (ActorAdaptor) this.adapter;
                int intValue = ((Integer) obj).intValue();
                actorAdaptor.handleItemClick(this.position, intValue);
                return Unit.INSTANCE;
            default:
                CharactersAdaptor charactersAdaptor = (CharactersAdaptor) this.adapter;
                int characterValue = ((Integer) obj).intValue();
                charactersAdaptor.handleItemClick(this.position, characterValue);
                return Unit.INSTANCE;
        }
    }
}
