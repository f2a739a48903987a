/*
 * A supplier that takes no input and, based on the selector fixed at construction, returns the
 * result of one of five static no-argument methods.
 */
package app.supply;

import androidx.emoji2.text.flatbuffer.Utf8Old;

import java.util.function.Supplier;

import org.jsoup.nodes.Entities;
import org.schabi.newpipe.extractor.services.bandcamp.extractors.BandcampCommentsExtractor;
import org.schabi.newpipe.extractor.services.bandcamp.extractors.BandcampRadioStreamExtractor;
import org.schabi.newpipe.extractor.services.peertube.linkHandler.PeertubeTrendingLinkHandlerFactory;

public final class ValueSupplier implements Supplier {
    public final int type;

    public ValueSupplier(int i) {
        this.type = i;
    }

    @Override // java.util.function.Supplier
    public final Object get() {
        // Nothing is cached, so each `get` calls the selected method again. Selectors 4 and above,
        // and negative values, use the default branch.
        switch (this.type) {
            case 0:
                return PeertubeTrendingLinkHandlerFactory.b();
            case 1:
                return Utf8Old.a();
            case 2:
                return Entities.a();
            case 3:
                return BandcampCommentsExtractor.b();
            default:
                return BandcampRadioStreamExtractor.c();
        }
    }
}
