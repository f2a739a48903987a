/*
 * Supplier that holds a graph or network plus two further values, and makes the matching helper
 * call only when get runs, returning that call's result.
 */
package com.google.common.graph;

import com.google.common.base.Supplier;

/** Supplier that forwards to a graph or network lambda selected by {@code a}. */
public final class a implements Supplier {
    public final int a;
    public final Object d;
    public final Object b;
    public final Object c;

    public a(int kind, Object graph, Object nodeU, Object nodeV) {
        this.a = kind;
        this.d = graph;
        this.b = nodeU;
        this.c = nodeV;
    }

    @Override // com.google.common.base.Supplier
    public final Object get() {
        // Kind 0 casts d to AbstractBaseGraph, and any other kind casts it to AbstractNetwork, so
        // the object stored in d must match the kind.
        switch (this.a) {
            case 0:
                return AbstractBaseGraph.a((AbstractBaseGraph) this.d, this.b, this.c);
            default:
                return AbstractNetwork.f((AbstractNetwork) this.d, this.b, this.c);
        }
    }
}
