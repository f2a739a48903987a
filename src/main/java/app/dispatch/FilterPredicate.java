/*
 * A predicate whose check is fixed by an integer selector chosen at construction. `test` casts its
 * argument to the type the selected case expects, then either forwards it to a static helper or
 * checks it for null or for being a `JsonObject`.
 */
package app.dispatch;

import com.fasterxml.jackson.databind.deser.std.StdKeyDeserializers;
import com.fasterxml.jackson.databind.introspect.AnnotatedAndMetadata;
import com.grack.nanojson.JsonObject;

import java.util.function.Predicate;

import org.jsoup.nodes.Element;
import org.schabi.newpipe.extractor.services.bandcamp.extractors.BandcampChannelExtractor;
import org.schabi.newpipe.extractor.services.bandcamp.extractors.BandcampExtractorHelper;
import org.schabi.newpipe.extractor.services.peertube.PeertubeParsingHelper;
import org.schabi.newpipe.extractor.utils.Parser;
import org.schabi.newpipe.extractor.utils.Utils;

/**
 * The raw `Predicate` type means `test` receives a plain `Object`, so an argument of the wrong
 * type for the selected case fails at the cast with a `ClassCastException`.
 */
public final class FilterPredicate implements Predicate {
    public final int type;

    public FilterPredicate(int type) {
        this.type = type;
    }

    @Override // java.util.function.Predicate
    public final boolean test(Object obj) {
        // Any selector outside 0–7, negative values included, reaches the default branch and is
        // treated as a `String` for `BandcampExtractorHelper`.
        switch (type) {
            case 0:
                return PeertubeParsingHelper.b((JsonObject) obj);
            case 1:
                return Parser.b((String[]) obj);
            case 2:
                // Casting null succeeds, so a null argument gives false here, while a non-null
                // argument that is not a `String` throws before the comparison.
                return ((String) obj) != null;
            case 3:
                return Utils.c((String) obj);
            case 4:
                return StdKeyDeserializers.a((AnnotatedAndMetadata) obj);
            case 5:
                return BandcampChannelExtractor.d((String) obj);
            case 6:
                return ((Element) obj) != null;
            case 7:
                // `isInstance` never throws, so this case accepts any argument and returns false
                // for null.
                return JsonObject.class.isInstance(obj);
            default:
                return BandcampExtractorHelper.d((String) obj);
        }
    }
}
