/*
 * A kiosk extractor factory bound to one `MediaCCCService` and its conferences list link handler
 * factory. The selector chooses which of three static `MediaCCCService` methods builds the kiosk;
 * the service, factory and the request's service, URL and kiosk id are handed through unchanged.
 */
package app.kiosk;

import org.schabi.newpipe.extractor.StreamingService;
import org.schabi.newpipe.extractor.exceptions.ParsingException;
import org.schabi.newpipe.extractor.kiosk.KioskExtractor;
import org.schabi.newpipe.extractor.kiosk.KioskList;
import org.schabi.newpipe.extractor.linkhandler.ListLinkHandlerFactory;
import org.schabi.newpipe.extractor.services.media_ccc.MediaCCCService;
import org.schabi.newpipe.extractor.services.media_ccc.linkHandler.MediaCCCConferencesListLinkHandlerFactory;

public final class MediaCCCKioskFactory implements KioskList.KioskExtractorFactory {
    public final int type;
    public final MediaCCCService mediaCCCService;
    /**
     * Declared as the general `ListLinkHandlerFactory`, but the constructor accepts only the
     * conferences subtype, so this field always holds that subtype or null.
     */
    public final ListLinkHandlerFactory linkHandlerFactory;

    public MediaCCCKioskFactory(MediaCCCService mediaCCCService, MediaCCCConferencesListLinkHandlerFactory linkHandlerFactory, int type) {
        this.type = type;
        this.mediaCCCService = mediaCCCService;
        this.linkHandlerFactory = linkHandlerFactory;
    }

    @Override // org.schabi.newpipe.extractor.kiosk.KioskList.KioskExtractorFactory
    public final KioskExtractor createNewKiosk(StreamingService service, String url, String kioskId) throws ParsingException {
        // Type 0 uses `c`, 1 uses `b`, and any other value, negatives included, uses `a`. All
        // three receive identical arguments, and any `ParsingException` reaches the caller.
        switch (type) {
            case 0:
                return MediaCCCService.c(this.mediaCCCService, this.linkHandlerFactory, service, url, kioskId);
            case 1:
                return MediaCCCService.b(this.mediaCCCService, this.linkHandlerFactory, service, url, kioskId);
            default:
                return MediaCCCService.a(this.mediaCCCService, this.linkHandlerFactory, service, url, kioskId);
        }
    }
}
