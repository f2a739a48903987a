/*
 * A function that pairs an integer selector with one fixed `String`. `apply` casts its input to
 * the type the selected case needs, then passes the stored string and that input to a static
 * helper and returns the helper's result unchanged.
 */
package app.dispatch;

import com.grack.nanojson.JsonObject;

import java.util.Map;
import java.util.function.Function;

import org.schabi.newpipe.extractor.services.bandcamp.extractors.BandcampExtractorHelper;
import org.schabi.newpipe.extractor.services.media_ccc.extractors.MediaCCCLiveStreamExtractor;
import org.schabi.newpipe.extractor.services.peertube.PeertubeParsingHelper;
import org.schabi.newpipe.extractor.services.soundcloud.SoundcloudParsingHelper;
import org.schabi.newpipe.extractor.services.youtube.YoutubeDescriptionHelper;
import org.schabi.newpipe.extractor.utils.ImageSuffix;
import org.schabi.newpipe.extractor.utils.Utils;

public final class MappingFunction implements Function {
    public final int type;
    /**
     * Every case passes this string as the first argument, ahead of the cast input.
     */
    public final String value;

    public MappingFunction(String str, int i) {
        this.type = i;
        this.value = str;
    }

    @Override // java.util.function.Function
    public final Object apply(Object obj) {
        // Selectors 5 and above, and any negative value, take the default branch, which requires
        // the input to be a `String`; for example, type 7 with an `ImageSuffix` input throws
        // `ClassCastException`.
        switch (this.type) {
            case 0:
                return PeertubeParsingHelper.a(this.value, (JsonObject) obj);
            case 1:
                return SoundcloudParsingHelper.a(this.value, (ImageSuffix) obj);
            case 2:
                return Utils.b(this.value, (Map.Entry) obj);
            case 3:
                return BandcampExtractorHelper.c(this.value, (ImageSuffix) obj);
            case 4:
                return MediaCCCLiveStreamExtractor.d(this.value, (JsonObject) obj);
            default:
                return YoutubeDescriptionHelper.e(this.value, (String) obj);
        }
    }
}
