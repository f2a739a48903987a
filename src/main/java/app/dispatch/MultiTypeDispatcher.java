/*
 * One class implements ten callback interfaces, and each instance carries two captured objects
 * plus an integer selector. Each callback method casts `first` and `second` to the types its
 * chosen case expects, then hands them with the callback's own arguments to a static method,
 * returning its result if there is one. The creator must pair a selector with objects of the
 * matching types and register the instance only where the matching interface is used, because
 * calling another method usually fails at a cast. `onNavigationItemSelected`, `onGenerated`, `run`
 * and the two-argument `invoke` have a single path and ignore the selector.
 */
package app.dispatch;

import android.content.SharedPreferences;
import android.view.MenuItem;

import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.media3.common.AudioAttributes;
import androidx.media3.common.DeviceInfo;
import androidx.media3.common.FlagSet;
import androidx.media3.common.Metadata;
import androidx.media3.common.PlaybackParameters;
import androidx.media3.common.Player;
import androidx.media3.common.TrackSelectionParameters;
import androidx.media3.common.Tracks;
import androidx.media3.common.VideoSize;
import androidx.media3.common.text.CueGroup;
import androidx.media3.common.util.ListenerSet;
import androidx.media3.exoplayer.analytics.AnalyticsListener;
import androidx.media3.exoplayer.analytics.DefaultAnalyticsCollector;
import androidx.navigation.NavController;
import androidx.navigation.ui.NavigationUI;
import androidx.palette.graphics.Palette;
import androidx.preference.Preference;
import androidx.preference.PreferenceScreen;
import androidx.preference.SwitchPreference;
import androidx.privacysandbox.ads.adservices.java.internal.CoroutineAdapterKt;
import androidx.work.WorkerKt;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;
import com.google.android.material.navigation.NavigationView;

import java.util.HashMap;
import java.util.List;
import java.util.concurrent.Executor;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.Deferred;

import me.mystream.project.ui.preferences.PreferencesData;
import me.mystream.project.ui.preferences.PreferencesSubtitle;
import me.mystream.project.ui.preferences.PreferencesTheme;
import me.mystream.project.utils.ui.UIHelper;

import org.mozilla.javascript.Context;
import org.mozilla.javascript.ContextAction;
import org.mozilla.javascript.Script;
import org.mozilla.javascript.optimizer.OptRuntime;
import org.schabi.newpipe.extractor.StreamingService;
import org.schabi.newpipe.extractor.exceptions.ParsingException;
import org.schabi.newpipe.extractor.kiosk.KioskExtractor;
import org.schabi.newpipe.extractor.kiosk.KioskList;
import org.schabi.newpipe.extractor.linkhandler.ListLinkHandlerFactory;
import org.schabi.newpipe.extractor.services.peertube.PeertubeService;
import org.schabi.newpipe.extractor.services.peertube.linkHandler.PeertubeTrendingLinkHandlerFactory;
import org.schabi.newpipe.extractor.services.soundcloud.SoundcloudService;
import org.schabi.newpipe.extractor.services.soundcloud.linkHandler.SoundcloudChartsLinkHandlerFactory;
import org.schabi.newpipe.extractor.services.youtube.YoutubeService;

/**
 * Selector values are shared across interfaces. For example, 0 means a PeerTube kiosk in
 * `createNewKiosk` but falls to the `CueGroup` default in the one-argument `invoke`.
 */
public final class MultiTypeDispatcher implements KioskList.KioskExtractorFactory, ListenerSet.Event, ListenerSet.IterationFinishedEvent, NavigationView.OnNavigationItemSelectedListener, CallbackToFutureAdapter.Resolver, SynchronizationGuard.CriticalSection, Preference.OnPreferenceClickListener, Preference.OnPreferenceChangeListener, Palette.PaletteAsyncListener, ContextAction {
    /**
     * Not validated: a value that no case lists goes to each method's default branch.
     */
    public final int type;
    /**
     * Stored untyped; each method casts to the types of its chosen case, so the pair must match
     * the selector.
     */
    public final Object first;
    public final Object second;

    /**
     * Unlike the other constructors here, the selector comes last, after the two captured objects.
     */
    public MultiTypeDispatcher(Object obj, Object obj2, int i) {
        this.type = i;
        this.first = obj;
        this.second = obj2;
    }

    @Override // com.google.android.datatransport.runtime.synchronization.SynchronizationGuard.CriticalSection
    public final Object execute() {
        // With type 16, `second` must be an `Iterable`; with every other value it must be a
        // `HashMap`. In both branches `first` is the `Uploader`.
        switch (this.type) {
            case 16:
                Uploader uploader = (Uploader) this.first;
                Iterable persistedEvents = (Iterable) this.second;
                return Uploader.e(uploader, persistedEvents);
            default:
                Uploader uploader2 = (Uploader) this.first;
                HashMap eventsByBackend = (HashMap) this.second;
                return Uploader.h(uploader2, eventsByBackend);
        }
    }

    @Override // org.schabi.newpipe.extractor.kiosk.KioskList.KioskExtractorFactory
    public final KioskExtractor createNewKiosk(StreamingService streamingService, String url, String kioskId) throws ParsingException {
        // Type 0 expects a `PeertubeService` with its trending link handler factory, type 1 a
        // `SoundcloudService` with its charts factory, and any other value a `YoutubeService` with
        // a generic `ListLinkHandlerFactory`. The service, URL and kiosk id pass through
        // untouched, and `ParsingException` propagates to the caller.
        switch (this.type) {
            case 0:
                return PeertubeService.a((PeertubeService) this.first, (PeertubeTrendingLinkHandlerFactory) this.second, streamingService, url, kioskId);
            case 1:
                return SoundcloudService.a((SoundcloudService) this.first, (SoundcloudChartsLinkHandlerFactory) this.second, streamingService, url, kioskId);
            default:
                return YoutubeService.a((YoutubeService) this.first, (ListLinkHandlerFactory) this.second, streamingService, url, kioskId);
        }
    }

    @Override // com.google.android.material.navigation.NavigationView.OnNavigationItemSelectedListener
    public final boolean onNavigationItemSelected(MenuItem item) {
        NavController navController = (NavController) this.first;
        NavigationView navigationView = (NavigationView) this.second;
        // The selector is ignored; the returned boolean comes straight from the delegate.
        return NavigationUI.a(navController, navigationView, item);
    }

    @Override // androidx.preference.Preference.OnPreferenceChangeListener
    public final boolean onPreferenceChange(Preference pref, Object newValue) {
        // The slot order differs from `onPreferenceClick`. Here type 19 holds a `SwitchPreference`
        // first and `PreferencesData` second, whereas type 18 there holds `PreferencesData` first.
        // Any other type expects a `String` key and a `PreferencesTheme`.
        switch (this.type) {
            case 19:
                SwitchPreference backup = (SwitchPreference) this.first;
                PreferencesData preferencesData = (PreferencesData) this.second;
                // Whether the new value is accepted is whatever this returns; false makes the
                // preference framework keep the old value.
                return PreferencesData.onSwitchPreferenceChange(backup, preferencesData, pref, newValue);
            default:
                String key = (String) this.first;
                PreferencesTheme preferencesTheme = (PreferencesTheme) this.second;
                return PreferencesTheme.onThemePreferenceChange(key, preferencesTheme, pref, newValue);
        }
    }

    @Override // androidx.preference.Preference.OnPreferenceClickListener
    public final boolean onPreferenceClick(Preference preference) {
        // Type 18 expects `PreferencesData` and a `Preference`; every other value expects
        // `SharedPreferences` and a `PreferenceScreen`. The clicked preference is passed last in
        // both cases.
        switch (this.type) {
            case 18:
                PreferencesData preferencesData = (PreferencesData) this.first;
                Preference resetCache = (Preference) this.second;
                return PreferencesData.onPreferenceClicked(preferencesData, resetCache, preference);
            default:
                SharedPreferences playerPrefs = (SharedPreferences) this.first;
                PreferenceScreen mainSettings = (PreferenceScreen) this.second;
                return PreferencesSubtitle.onSubtitlePreferenceClick(playerPrefs, mainSettings, preference);
        }
    }

    @Override // androidx.palette.graphics.Palette.PaletteAsyncListener
    public final void onGenerated(Palette it) {
        String mImage = (String) this.first;
        Function1 listener = (Function1) this.second;
        // The selector is ignored; the image string and `Function1` captured at construction are
        // passed along with the palette produced asynchronously.
        UIHelper.onPaletteGenerated(mImage, listener, it);
    }

    @Override // org.mozilla.javascript.ContextAction
    public final Object run(Context context) {
        String[] names = (String[]) this.first;
        Script expression = (Script) this.second;
        // The selector is ignored; the names array and compiled `Script` are forwarded with the
        // active `Context`, and the delegate's return value becomes the action's result.
        return OptRuntime.b(names, expression, context);
    }

    @Override // androidx.concurrent.futures.CallbackToFutureAdapter.Resolver
    public final Object attachCompleter(CallbackToFutureAdapter.Completer completer) {
        // With type 14, `second` is passed on uncast, so any object is accepted there. Every other
        // value expects an `Executor` and a `Function0`. The returned object serves as the
        // resolver's description of the future.
        switch (this.type) {
            case 14:
                return CoroutineAdapterKt.a((Deferred) this.first, this.second, completer);
            default:
                return WorkerKt.c((Executor) this.first, (Function0) this.second, completer);
        }
    }

    @Override // androidx.media3.common.util.ListenerSet.Event
    public final void invoke(Object obj) {
        // In every case `first` is the `AnalyticsListener.EventTime`, `obj` is the listener being
        // notified, and the type of `second` depends on the selector. For example, type 11 treats
        // `second` as a `VideoSize`.
        switch (this.type) {
            case 2:
                AnalyticsListener.EventTime eventTime = (AnalyticsListener.EventTime) this.first;
                PlaybackParameters playbackParameters = (PlaybackParameters) this.second;
                DefaultAnalyticsCollector.I(eventTime, playbackParameters, (AnalyticsListener) obj);
                return;
            case 3:
                AnalyticsListener.EventTime eventTime2 = (AnalyticsListener.EventTime) this.first;
                TrackSelectionParameters trackSelectionParameters = (TrackSelectionParameters) this.second;
                DefaultAnalyticsCollector.a(eventTime2, trackSelectionParameters, (AnalyticsListener) obj);
                return;
            case 4:
                AnalyticsListener.EventTime eventTime3 = (AnalyticsListener.EventTime) this.first;
                Player.Commands availableCommands = (Player.Commands) this.second;
                DefaultAnalyticsCollector.d0(eventTime3, availableCommands, (AnalyticsListener) obj);
                return;
            // Java allows `default` in the middle of a switch. Types 5, 13 and every unlisted
            // value (such as 0, 1 or 12) treat `second` as a `CueGroup`, while 6 through 11 still
            // reach their own cases below.
            case 5:
            case 13:
            default:
                AnalyticsListener.EventTime eventTime4 = (AnalyticsListener.EventTime) this.first;
                CueGroup cueGroup = (CueGroup) this.second;
                DefaultAnalyticsCollector.l0(eventTime4, cueGroup, (AnalyticsListener) obj);
                return;
            case 6:
                AnalyticsListener.EventTime eventTime5 = (AnalyticsListener.EventTime) this.first;
                AudioAttributes audioAttributes = (AudioAttributes) this.second;
                DefaultAnalyticsCollector.h(eventTime5, audioAttributes, (AnalyticsListener) obj);
                return;
            case 7:
                AnalyticsListener.EventTime eventTime6 = (AnalyticsListener.EventTime) this.first;
                Metadata metadata = (Metadata) this.second;
                DefaultAnalyticsCollector.E(eventTime6, metadata, (AnalyticsListener) obj);
                return;
            case 8:
                AnalyticsListener.EventTime eventTime7 = (AnalyticsListener.EventTime) this.first;
                Tracks tracks = (Tracks) this.second;
                DefaultAnalyticsCollector.v(eventTime7, tracks, (AnalyticsListener) obj);
                return;
            case 9:
                AnalyticsListener.EventTime eventTime8 = (AnalyticsListener.EventTime) this.first;
                List list = (List) this.second;
                DefaultAnalyticsCollector.M(eventTime8, list, (AnalyticsListener) obj);
                return;
            case 10:
                AnalyticsListener.EventTime eventTime9 = (AnalyticsListener.EventTime) this.first;
                DeviceInfo deviceInfo = (DeviceInfo) this.second;
                DefaultAnalyticsCollector.w(eventTime9, deviceInfo, (AnalyticsListener) obj);
                return;
            case 11:
                AnalyticsListener.EventTime eventTime10 = (AnalyticsListener.EventTime) this.first;
                VideoSize videoSize = (VideoSize) this.second;
                DefaultAnalyticsCollector.o(eventTime10, videoSize, (AnalyticsListener) obj);
                return;
        }
    }

    @Override // androidx.media3.common.util.ListenerSet.IterationFinishedEvent
    public final void invoke(Object obj, FlagSet flagSet) {
        // The selector is ignored; this runs once a listener iteration ends, passing the
        // collector, the player, the listener and the flags gathered for that iteration.
        DefaultAnalyticsCollector defaultAnalyticsCollector = (DefaultAnalyticsCollector) this.first;
        Player player = (Player) this.second;
        DefaultAnalyticsCollector.A(defaultAnalyticsCollector, player, (AnalyticsListener) obj, flagSet);
    }
}
