/*
 * Runs the player page: an ExoPlayer inside the page's video holder plus the episode, info and
 * comment views around it. onCreateView inflates the phone or tablet layout and looks up views.
 * onViewCreated then parses the arguments, subscribes to the app-wide events, wires the controls,
 * builds the player and opens the episode. openEpisode resets the shared PlayerMediaState,
 * PlayerState and extractor globals, and loadLinks fills playlistManager's queue from the cache,
 * the host extractor and the mirrors before playing its first link. Listener classes reach the
 * page through the companion's static methods, chosen by an int kind, and onDestroyView
 * unsubscribes the same reference objects.
 */
package me.mystream.project.features.player

import android.animation.ValueAnimator
import android.app.Dialog
import android.app.PictureInPictureParams
import android.content.Intent
import android.content.pm.ActivityInfo
import android.media.AudioManager
import android.media.AudioManager.STREAM_MUSIC
import android.media.audiofx.LoudnessEnhancer
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.util.Rational
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.SurfaceView
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.children
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.lifecycleScope
import androidx.media3.common.AudioAttributes
import androidx.media3.common.C
import androidx.media3.common.MediaItem
import androidx.media3.common.MimeTypes
import androidx.media3.common.Player
import androidx.media3.common.VideoSize
import androidx.media3.common.util.UnstableApi
import androidx.media3.datasource.okhttp.OkHttpDataSource
import androidx.media3.exoplayer.DefaultRenderersFactory
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.source.DefaultMediaSourceFactory
import androidx.media3.ui.AspectRatioFrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.button.MaterialButton
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipGroup
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import java.util.Timer
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.math.abs
import kotlin.math.roundToInt
import me.mystream.project.HomeDataResponse
import me.mystream.project.R
import me.mystream.project.app
import me.mystream.project.core.cache.CachePlayer
import me.mystream.project.core.data.extractors.PlayerDataResponse
import me.mystream.project.core.data.extractors.PlayerEpisode
import me.mystream.project.core.data.extractors.toPlayerEpisode
import me.mystream.project.core.data.models.ResultState
import me.mystream.project.core.extractor.Extractor
import me.mystream.project.core.extractor.ExtractorLink
import me.mystream.project.core.extractor.ExtractorState
import me.mystream.project.core.extractor.currentPlayingTitle
import me.mystream.project.core.extractor.extractorState
import me.mystream.project.core.extractor.isPlayerActive
import me.mystream.project.core.extractor.updatePlaylistEvent
import me.mystream.project.core.model.DecoderPriority
import me.mystream.project.core.model.ScreenOrientation
import me.mystream.project.core.model.VideoZoom
import me.mystream.project.core.model.toVideoZoom
import me.mystream.project.core.network.api.AniskipApi
import me.mystream.project.core.network.ws.WebCast
import me.mystream.project.core.network.DisqusFunction
import me.mystream.project.core.network.TolstoryComments
import me.mystream.project.core.network.Network
import me.mystream.project.databinding.ActivityPlayerBinding
import me.mystream.project.databinding.DialogPlayerBinding
import me.mystream.project.databinding.DialogPlayerSettingsBinding
import me.mystream.project.databinding.DialogStreamBinding
import me.mystream.project.databinding.FragmentPlayerLayoutBinding
import me.mystream.project.databinding.FragmentPlayerLayoutTabletBinding
import me.mystream.project.features.player.PlayerData.toPlayerRemote
import me.mystream.project.features.player.dialogs.PlaybackSpeedControlsDialogFragment
import me.mystream.project.features.player.dialogs.TrackSelectionDialogFragment
import me.mystream.project.features.player.extensions.isPortrait
import me.mystream.project.features.player.extensions.seekForward
import me.mystream.project.features.player.extensions.switchTrack
import me.mystream.project.features.player.extensions.toActivityOrientation
import me.mystream.project.features.player.model.PlayerApi
import me.mystream.project.features.player.model.PlayerMediaState
import me.mystream.project.features.player.model.PlayerSeasonAdapter
import me.mystream.project.features.player.model.PlayerSeasonAdapterTablet
import me.mystream.project.features.player.model.ResultsCache
import me.mystream.project.features.player.model.Subtitle
import me.mystream.project.features.player.utils.PipManager
import me.mystream.project.features.player.utils.PlayerPreferences
import me.mystream.project.features.player.utils.PlayerState
import me.mystream.project.features.player.utils.PlayerPreferences.nextZoom
import me.mystream.project.features.player.utils.PlayerPreferences.shouldFastSeek
import me.mystream.project.features.player.utils.PlaylistManager
import me.mystream.project.features.player.utils.StreamPriorityDialogHelper
import me.mystream.project.sync.AniListProgressSync
import me.mystream.project.toLoadDataResponse
import me.mystream.project.ui.APIHolder
import me.mystream.project.ui.home.ClickCallback
import me.mystream.project.ui.results.EpisodeClickEvent
import me.mystream.project.ui.results.ResultEpisode
import me.mystream.project.ui.results.ResultsEpisodeAdapter
import me.mystream.project.ui.results.ResultsFragment
import me.mystream.project.ui.results.ResultsFragmentEvent
import me.mystream.project.ui.results.ResultsType
import me.mystream.project.utils.AppUtils
import me.mystream.project.utils.AppUtils.toJson
import me.mystream.project.utils.Coroutines.ioSafe
import me.mystream.project.utils.Episode
import me.mystream.project.utils.toResultEpisode
import me.mystream.project.utils.Coroutines.main
import me.mystream.project.utils.Log
import me.mystream.project.utils.data.UserHistoryState
import me.mystream.project.utils.ui.UIHelper
import me.mystream.project.utils.ui.UIHelper.isTablet

/**
 * The player page (navigation_player): gathers the episode's links from its site and the mirrors,
 * plays the best-scored one from where the user left off, goes on to the next link when one fails
 * and to the next episode at the end.
 */
@OptIn(UnstableApi::class)
class PlayerFragment : Fragment() {
    val TAG = "PlayerFragment"

    /**
     * Set from the "episode"/"data" arguments in onViewCreated and replaced on every openEpisode;
     * reading either before onViewCreated has parsed them throws
     * UninitializedPropertyAccessException.
     */
    lateinit var intentInfo: PlayerDataResponse
    lateinit var intentEpisode: PlayerEpisode

    /**
     * Resolved once, without locking, on first access; the store producer, the factory and the
     * extras producer below all read this one lazy, so the three come from the same owner.
     */
    private val viewModelOwner = lazy(LazyThreadSafetyMode.NONE, ViewModelOwnerProducer(ViewModelFragmentProducer(this)))
    /**
     * Created lazily by ViewModelLazy; the first read of viewModel (in openEpisode at the latest)
     * triggers the store lookup and, if needed, PlayerViewModelFactory.
     */
    val viewModel: PlayerViewModel by ViewModelLazy(
        PlayerViewModel::class,
        ViewModelStoreProducer(viewModelOwner),
        PlayerViewModelFactory(this, viewModelOwner),
        ViewModelExtrasProducer(null, viewModelOwner),
    )
    /**
     * The PlayerPreferences object itself, not a copy; onCreate calls init on it before any of
     * this page's reads (createPlayer, gestureInitialize, setOrientation).
     */
    val playerPreferences = PlayerPreferences
    /**
     * The page's own queue of links: openEpisode clears it, loadLinks replaces its contents and
     * updatePlaylist appends links found while extraction runs.
     */
    val playlistManager = PlaylistManager()
    /**
     * Built in createPlayer during onViewCreated. Methods that a callback, a remote key or a save
     * can reach before that or after release check ::player.isInitialized first.
     */
    lateinit var player: ExoPlayer
    val playerApi = PlayerApi()

    /**
     * Set in onCreateView and nulled at the end of onDestroyView; the comment-panel getters and
     * the companion's handlers go through it, so they find no view and do nothing once the view is
     * gone.
     */
    var binding: ViewBinding? = null
    lateinit var playerBinding: ActivityPlayerBinding
    /**
     * This and the next three views sit inside the PlayerView's controller layout, which is why
     * they are found on playerView and not on the page root.
     */
    lateinit var exoContentFrameLayout: AspectRatioFrameLayout
    lateinit var videoTitleTextView: TextView
    lateinit var videoTitleTextPortView: TextView
    lateinit var qualityText: TextView
    /**
     * Nullable because the lookup is on the page root and a layout may lack the chip.
     */
    var resultDownloadChip: Chip? = null
    var surfaceView: SurfaceView? = null

    /**
     * Playback flags shared with the player's listeners; openEpisode resets isFirstFrameRendered
     * and isPlaybackFinished so a new episode starts from a clean state.
     */
    var playWhenReady = true
    var isFrameRendered = false
    var fileLoaded = false
    var isPlaybackFinished = false
    var isFirstFrameRendered = false
    var isSubtitleLauncherHasUri = false
    var loudnessEnhancer: LoudnessEnhancer? = null
    var currentVideoSize: VideoSize? = null
    /**
     * The last state saved with saveHistory set and a non-null result from saveState; null until
     * then, so syncAniListProgress sends nothing before the first such save.
     */
    private var lastHistoryState: UserHistoryState? = null

    // The comments panel (loadComments): its views are looked up in the page's layout.
    var isDisqusFetching = false
    /**
     * Both lateinit; openEpisode resets disqusFunction only after checking isInitialized, because
     * the first episode opens before any comments load has set it.
     */
    lateinit var disqusFunction: DisqusFunction
    lateinit var tolStoryFunction: TolstoryComments
    /**
     * Each getter looks the view up on the current binding at every read, so it follows a new
     * binding and yields null after onDestroyView, at the cost of a findViewById per access.
     */
    val reactHolder: LinearLayout? get() = binding?.root?.findViewById(R.id.react_holder)
    val commentsHolder: LinearLayout? get() = binding?.root?.findViewById(R.id.comments_holder)
    val commentsRecyclerview: RecyclerView? get() = binding?.root?.findViewById(R.id.comments_recyclerview)
    val myDisqusComment: CardView? get() = binding?.root?.findViewById(R.id.my_disqus_comment)
    val myDisqusProfilePicture: ImageView? get() = binding?.root?.findViewById(R.id.my_disqus_profile_picture)
    val myDisqusName: TextView? get() = binding?.root?.findViewById(R.id.my_disqus_name)
    val disqusAddReact: ImageView? get() = binding?.root?.findViewById(R.id.add_reaction)
    val myDisqusLogin: TextView? get() = binding?.root?.findViewById(R.id.my_disqus_login)
    val myDisqusHolder: LinearLayout? get() = binding?.root?.findViewById(R.id.my_disqus_holder)
    val noComments: TextView? get() = binding?.root?.findViewById(R.id.no_comments)

    /**
     * Backed by the shared PlayerMediaState, so code that reads PlayerMediaState.currentStream
     * sees what this page sets and the reverse.
     */
    var currentStream: String?
        get() = PlayerMediaState.currentStream
        set(value) {
            PlayerMediaState.currentStream = value
        }

    // The page's info and episode views (AniList's data, the episode lists); null where the
    // layout has none (phone or tablet).
    var videoHolder: View? = null
    /**
     * Filled by bindPageViews from whichever layout was inflated.
     */
    var playerTitleAlternative: TextView? = null
    var playerDescriptionHolder: View? = null
    var playerDescription: TextView? = null
    var currentDescription: CharSequence? = null
    var titleEnglish: String? = null
    var playerMetaDate: TextView? = null
    var playerMetaDuration: TextView? = null
    var playerMetaStatusHolder: View? = null
    var playerMetaStatusIcon: ImageView? = null
    var playerMetaStatus: TextView? = null
    var playerMetaRatingHolder: View? = null
    var playerMetaRating: TextView? = null
    var playerMetaStudioHolder: View? = null
    var playerMetaStudio: TextView? = null
    var playerMetaPopularityHolder: View? = null
    var playerMetaPopularity: TextView? = null
    var playerMetaAdultHolder: View? = null
    var resultLikesChip: Chip? = null
    var playerNextAiring: TextView? = null
    var playerNextAiringTime: TextView? = null
    var resultNextAiringHolder: View? = null
    var playerCharacterItems: RecyclerView? = null
    var resultEpisodeSelect: MaterialButton? = null
    var resultEpisodes: RecyclerView? = null
    var episodeListChip: ChipGroup? = null

    /** The skip button over the video, shown while the position is inside one of [skipStamps]. */
    lateinit var playerSkipActionButton: MaterialButton
    /** AniSkip's stamps of this episode once asked; null until the duration is known. */
    var skipStamps: List<AniskipApi.SkipStamp>? = null
    /**
     * Non-null once a lookup has been launched for the open episode. onPlayerTicked starts one
     * only while both this and skipStamps are null, so each episode asks at most once. openEpisode
     * cancels and clears it for the next episode.
     */
    private var aniSkipJob: Job? = null
    /**
     * Read by the LockUnlock remote key to flip the state; only setControlsLocked writes it.
     */
    private var isLocked = false
    /**
     * The player's volume (0 to 1) to restore on unmute; starts at full volume, so unmuting before
     * any mute sets 1.
     */
    private var volumeBeforeMute = 1f
    /**
     * Only the views that pipModeChanged hid on entering PiP, so leaving PiP shows those again and
     * leaves views that were hidden before as they were.
     */
    private var pipHiddenViews: List<View> = emptyList()
    /**
     * The open player menu, dismissed when the settings sheet opens and in onDestroyView.
     */
    private var menuDialog: Dialog? = null
    /**
     * Each new swipe step cancels the pending hide and starts another, so the layout stays up
     * while the swipe goes on and hides GESTURE_HIDE_DELAY ms after the last step.
     */
    private var brightnessHideJob: Job? = null
    private var volumeHideJob: Job? = null
    /**
     * Started at the end of onViewCreated and cancelled in onDestroyView.
     */
    private var ticker: Timer? = null

    /**
     * Each listener is held in a field so that onViewCreated's += and onDestroyView's -= get the
     * very same object.
     */
    private val playbackStateListener = PlaybackStateListener(this)
    private val activePlayerTaskReference = ViewCreatedActivePlayerTaskReference(this)
    private val updatePlaylistReference = UpdatePlaylistReference(this)
    private val activityFinishReference = ActivityFinishReference(this)
    private val playerRemoteReference = PlayerRemoteReference(this)
    private val pipModeChangedReference = PipModeChangedReference(this)
    private val cacheTaskReference = CacheTaskReference(this)
    /**
     * The cast only fixes the type at compile time; the object is PlayerFragmentFunction1 with
     * kind 5.
     */
    private val webCastReference = PlayerFragmentFunction1(this, 5) as (WebCast.WebCastEvent) -> Unit

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before onCreateView and onViewCreated, whose code reads the preferences.
        PlayerPreferences.init(requireContext())
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // isTablet picks the layout; both layouts supply player_video_holder and the page's view
        // ids, and ids missing from one of them are looked up as nullable.
        val page: ViewBinding = if (isTablet(requireContext()))
            FragmentPlayerLayoutTabletBinding.inflate(inflater, container, false)
        else FragmentPlayerLayoutBinding.inflate(inflater, container, false)
        binding = page
        val holder = page.root.findViewById<FrameLayout>(R.id.player_video_holder)
        // Attached to player_video_holder, so the player's layout lives inside the page and
        // scrolls or resizes with the holder.
        playerBinding = ActivityPlayerBinding.inflate(inflater, holder, true)
        exoContentFrameLayout = playerBinding.playerView.findViewById(androidx.media3.ui.R.id.exo_content_frame)
        videoTitleTextView = playerBinding.playerView.findViewById(R.id.video_name)
        videoTitleTextPortView = playerBinding.playerView.findViewById(R.id.video_name_portrait)
        qualityText = playerBinding.playerView.findViewById(R.id.quality_text)
        resultDownloadChip = page.root.findViewById(R.id.result_download_chip)
        playerSkipActionButton = playerBinding.playerView.findViewById(R.id.skip_action_button)
        // Set here because the stamp lookup later only toggles the button's visibility and click
        // listener.
        playerSkipActionButton.text = getString(R.string.player_skip_stamp)
        // Runs before onViewCreated, so registerControls and bindEpisodes find these views set.
        bindPageViews(page.root)
        return page.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val args = requireArguments()
        // Either argument missing makes onViewCreated return here, before any event is registered
        // or the player is built; onDestroyView then skips the release because player is not
        // initialized.
        intentInfo = AppUtils.parseJson(args.getString("data") ?: return)
        intentEpisode = AppUtils.parseJson(args.getString("episode") ?: return)
        // Registered before openEpisode so that links and tasks fired while the episode loads
        // already reach this page; each += has its -= in onDestroyView.
        PlayerData.activePlayerTaskEvent += activePlayerTaskReference
        updatePlaylistEvent += updatePlaylistReference
        PlayerData.playerActivityEvent += activityFinishReference
        PlayerData.playerRemoteEvent += playerRemoteReference
        PlayerData.playerPipEvent += pipModeChangedReference
        PlayerFragmentEvent.cacheTaskEvent += cacheTaskReference
        WebCast.webCastEvent += webCastReference
        // Marks the page visible for code that reads PlayerState; onDestroyView sets NONE.
        PlayerState.currentPlayerScreenState = PlayerState.PlayerScreenState.VISIBLE
        // Wires listeners before the player exists; each control's listener only reaches the
        // player when clicked.
        registerControls(view)
        // download_button (onDownloadClicked) pauses the player before any link plays.
        createPlayer()
        openEpisode(intentInfo, intentEpisode)
        // What Results already holds for this title fills the page at once.
        ResultsCache.anilistCache?.let { cacheTaskReference(ResultsCache.CacheType.ANILIST to it.toJson()) }
        ResultsCache.translateEpCache?.let { cacheTaskReference(ResultsCache.CacheType.TRANSLATE_EP to it.toJson()) }
        // The ticker drives onPlayerTicked (the skip-stamp checks) for the life of the view.
        ticker = InitializePlayerTickerCoroutine(this).start()
    }

    override fun onDestroyView() {
        // The same reference objects as in onViewCreated, so every listener added there comes off
        // here.
        PlayerData.activePlayerTaskEvent -= activePlayerTaskReference
        updatePlaylistEvent -= updatePlaylistReference
        PlayerData.playerActivityEvent -= activityFinishReference
        PlayerData.playerRemoteEvent -= playerRemoteReference
        PlayerData.playerPipEvent -= pipModeChangedReference
        PlayerFragmentEvent.cacheTaskEvent -= cacheTaskReference
        WebCast.webCastEvent -= webCastReference
        // Stops the skip lookup, the ticker and the open dialogs before the player goes away, so
        // none of them touches a released player or a gone view.
        aniSkipJob?.cancel()
        ticker?.cancel()
        menuDialog?.dismiss()
        mirrorDialog?.dismiss()
        // The state is saved before release because savePlayerState reads the position, duration
        // and speed from the live player; release comes after.
        if (::player.isInitialized) {
            savePlayerState(PlayerData.intentData, true)
            player.release()
        }
        // The enhancer is released separately from the player, since player.release does not
        // release it.
        loudnessEnhancer?.release()
        // The window is MainActivity's: the page's brightness goes with the page.
        setWindowBrightness(WindowManager.LayoutParams.BRIGHTNESS_OVERRIDE_NONE)
        // Clears the shared globals so other screens reading PlayerMediaState, PlayerState,
        // isPlayerActive, extractorState or currentPlayingTitle see no player running.
        PlayerMediaState.reset()
        PlayerState.resetState()
        PlayerState.currentPlayerScreenState = PlayerState.PlayerScreenState.NONE
        isPlayerActive = false
        extractorState = ExtractorState.None
        currentPlayingTitle = ""
        // Nulled last, after everything that looks views up through binding.
        binding = null
        super.onDestroyView()
    }

    /** The cache and playlist key of the open episode, e.g. "Title/3". */
    private val episodeKey: String
        get() = "${intentInfo.name}/${intentEpisode.episode}"

    private fun openEpisode(info: PlayerDataResponse, episode: PlayerEpisode) {
        // Every piece of per-episode state is reset here in this order: data first, then flags,
        // skip stamps, episode views, the subscribe label and finally the link fetch.
        intentInfo = info
        intentEpisode = episode
        // What onDestroyView and runFragmentTask6 save the playback state against.
        PlayerData.intentData = Pair(info, episode)
        // resetAllToDefaults runs before updateData so nothing of the last episode's state is left
        // in the view model.
        viewModel.resetAllToDefaults()
        viewModel.updateData(info, episode)
        // Clearing the queue first keeps the last episode's links from being played or shown for
        // this one.
        playlistManager.clearQueue()
        isFirstFrameRendered = false
        isPlaybackFinished = false
        PlayerMediaState.state = 1
        PlayerMediaState.wasInitialized = true
        PlayerMediaState.isPlayerActive = true
        isPlayerActive = true
        PlayerState.currentPlayerStatus = PlayerState.PlayerFragmentStatus.LOADING
        PlayerState.currentPlayerState = PlayerState.VideoPlayerState.LOADING
        // Cancelling the lookup and clearing skipStamps lets onPlayerTicked ask again once the new
        // video's duration is known; the button is hidden so a stamp of the last episode does not
        // stay up.
        aniSkipJob?.cancel()
        aniSkipJob = null
        skipStamps = null
        playerSkipActionButton.isVisible = false
        // bindEpisodes marks the new intentEpisode in the lists, so it runs after intentEpisode is
        // set.
        bindEpisodes()
        updateSubscribe()
        // Starts the fetch last, once the queue is cleared and the state is LOADING.
        loadLinks()
        // The episode's comments: the last episode's thread is let go (its pending refresh does nothing).
        if (::disqusFunction.isInitialized) disqusFunction.reset()
        // Reset with the thread so the new episode's loadComments is not held back by the last
        // one's fetch.
        isDisqusFetching = false
        ioSafe { loadComments() }
    }

    private fun loadLinks() {
        // Cancels an earlier episode's fetch so its results cannot replace this episode's queue.
        PlayerMediaState.fetchJob?.cancel()
        PlayerMediaState.fetchJob = lifecycleScope.launch(Dispatchers.IO) {
            extractorState = ExtractorState.Process
            // The title extractor callbacks carry, and the key that updatePlaylist compares
            // against.
            currentPlayingTitle = episodeKey
            // Links cached for this key are queued first, so they are in the queue before the
            // extractors return.
            CachePlayer.getPlayerCache(episodeKey)?.let { playlistManager.setPlaylist(it) }
            // Each async is awaited before the next starts, so the host extraction finishes before
            // the mirror extraction begins.
            val hostLinks = async(block = FetchLinksFirst(this@PlayerFragment)).await()
            val mirrorLinks = async(block = FetchMirrorFirst(this@PlayerFragment)).await()
            // The new queue is whatever was queued so far (cached links and links updatePlaylist
            // added meanwhile), then the host's links, then the mirrors', each list in its
            // comparator's order. For example cached [A], host [B, C] and mirror [D] give A, B, C,
            // D.
            playlistManager.setPlaylist(playlistManager.getQueue() + hostLinks + mirrorLinks)
            // Links with the same url appear once after this, so a cached link that an extractor
            // finds again is not listed twice.
            playlistManager.removeDuplicatesByUrl()
            // Set to Success even when the queue ends up empty; the empty case is reported through
            // the status below.
            extractorState = ExtractorState.Success
            val best = playlistManager.getQueue().firstOrNull()
            // No link from any source: the status turns ERROR and a toast runs on the main thread,
            // and nothing is played.
            if (best == null) {
                PlayerState.currentPlayerStatus = PlayerState.PlayerFragmentStatus.ERROR
                withContext(Dispatchers.Main, NoLinksToastFirst(this@PlayerFragment))
                return@launch
            }
            PlayerState.currentPlayerStatus = PlayerState.PlayerFragmentStatus.SUCCESS
            // playVideo launches its own coroutine, so this fetch job ends here while playback
            // starts.
            playVideo(best)
        }
    }

    suspend fun fetchLinks(): List<ExtractorLink> =
        withContext(Dispatchers.IO) {
            // A null result from the extractor becomes an empty list, so loadLinks can always
            // concatenate.
            Extractor.getHostExtractor(intentEpisode.data, episodeKey)
                ?.sortedWith(PlayerFragmentFetchLinksComparator()) ?: emptyList()
        }

    suspend fun fetchMirror(): List<ExtractorLink> =
        withContext(Dispatchers.IO) {
            // Mirrors are searched by the title cut down by trimMaxWords plus episode and season,
            // under the same episodeKey as the host links.
            Extractor.getMirrorExtractor(
                episodeKey,
                AppUtils.trimMaxWords(intentInfo.name),
                intentEpisode.episode,
                intentEpisode.season
            )?.sortedWith(PlayerFragmentFetchMirrorComparator()) ?: emptyList()
        }

    /** The mirrors' links of this episode under AniList's English [title]. */
    suspend fun fetchAnilistMirror(title: String): List<ExtractorLink> =
        withContext(Dispatchers.IO) {
            // The key here is the AniList title with the episode, not episodeKey, so these links
            // are filed under a different cache key than the site's title.
            Extractor.getMirrorExtractor(
                "$title/${intentEpisode.episode}",
                AppUtils.trimMaxWords(title),
                intentEpisode.episode,
                intentEpisode.season
            )?.sortedWith(PlayerFragmentFetchAnilistMirrorComparator()) ?: emptyList()
        }

    /** A link an extractor found for this episode joins the queue and the player cache, unless it is queued already. */
    fun updatePlaylist(pair: Pair<String, Pair<ExtractorLink, String>>?) {
        // A null pair or a null inner pair is ignored.
        val (link, title) = pair?.second ?: return
        // Drops links found for another episode, such as a fetch still reporting after the page
        // switched episodes.
        if (title != episodeKey) return
        // addCurrent reports whether the link was added; only a newly queued link goes into the
        // player cache, so the cache gets no repeats from this path.
        if (playlistManager.addCurrent(link)) CachePlayer.addPlayerCache(title, link)
    }

    fun playVideo(link: ExtractorLink?) {
        // Runs on the IO dispatcher in the page's lifecycle scope, so it ends with the view's
        // lifecycle; a null link is passed on as it is.
        lifecycleScope.launch(Dispatchers.IO) { playVideoStreams(this, link) }
    }

    /**
     * Another episode asked for while this page is open (fromPlayer). It opens once the player's
     * current callbacks are through, so that what they save still goes to the episode that ended.
     */
    fun activePlayerTask(pair: Pair<PlayerDataResponse, PlayerEpisode>?) {
        // A null pair is ignored.
        val (info, episode) = pair ?: return
        lifecycleScope.launch(Dispatchers.Main) {
            // Stopping first ends the current media before openEpisode resets the state that
            // playback listeners read.
            if (::player.isInitialized) player.stop()
            openEpisode(info, episode)
        }
    }

    fun activityFinish(code: Int?) {
        // The code is not used: every event finishes the page without PiP.
        finish(false)
    }

    /** Leaves the player page; with pip, the activity goes to the background first. */
    fun finish(pip: Boolean) {
        // Nothing happens once the fragment is detached.
        val activity = activity ?: return
        if (pip) activity.moveTaskToBack(true)
        // popCurrentPage runs with or without PiP; with PiP the task is moved to the back first.
        UIHelper.popCurrentPage(activity)
    }

    /** The links' list: the queue best first, the playing one checked; a tap plays that link. */
    fun dialogShowMirror() {
        // Nothing opens when the fragment has no context.
        val context = context ?: return
        val dialogBinding = DialogStreamBinding.inflate(layoutInflater)
        val adapter = PlayerAdapter(
            context,
            mutableListOf(),
            { link -> playVideo(link); mirrorDialog?.dismiss() },
            PlayerFragmentDialogShowMirrorAdapter(dialogBinding.statusFooter)
        )
        dialogBinding.listView.adapter = adapter
        // Kept in the companion so dumpAdapter can fill it; it must be set before the dumpAdapter
        // call at the end, which otherwise returns at once.
        streamAdapter = adapter
        // The dump listener stays registered only while the dialog is open; dismissing removes it
        // and clears streamAdapter and mirrorDialog.
        playerAdapterEvent += PlayerFragmentDialogShowMirrorAdapterDump
        mirrorDialog = MaterialAlertDialogBuilder(context)
            .setView(dialogBinding.root)
            .setOnDismissListener {
                playerAdapterEvent -= PlayerFragmentDialogShowMirrorAdapterDump
                streamAdapter = null
                mirrorDialog = null
            }
            .show()
        // Fills the new, empty adapter with the queue as it is now.
        dumpAdapter(playlistManager.getQueue())
    }

    fun createPlayer() {
        val context = requireContext()
        // Every media request goes through the app's shared OkHttp client with
        // PlayerData.playerHeaders as default request properties.
        val dataSourceFactory = OkHttpDataSource.Factory(app.baseClient)
            .setDefaultRequestProperties(PlayerData.playerHeaders)
        val renderersFactory = DefaultRenderersFactory(context).setExtensionRendererMode(
            when (playerPreferences.decoderPriority) {
                DecoderPriority.DEVICE_ONLY -> DefaultRenderersFactory.EXTENSION_RENDERER_MODE_OFF
                DecoderPriority.PREFER_DEVICE -> DefaultRenderersFactory.EXTENSION_RENDERER_MODE_ON
                DecoderPriority.PREFER_APP -> DefaultRenderersFactory.EXTENSION_RENDERER_MODE_PREFER
            }
        )
        // The preference is in seconds; 10 gives 10000 ms for both seek directions.
        val seekMs = playerPreferences.seekIncrement * 1000L
        player = ExoPlayer.Builder(context, renderersFactory)
            .setMediaSourceFactory(DefaultMediaSourceFactory(dataSourceFactory))
            .setSeekBackIncrementMs(seekMs)
            .setSeekForwardIncrementMs(seekMs)
            .setAudioAttributes(AudioAttributes.DEFAULT, playerPreferences.requireAudioFocus)
            .setHandleAudioBecomingNoisy(playerPreferences.pauseOnHeadsetDisconnect)
            .build()
        // The one listener that drives playback state for this page.
        player.addListener(playbackStateListener)
    }

    fun initializePlayerView() {
        // Attaches the player to the view; the controller's timeout preference is in seconds, so 5
        // gives 5000 ms.
        playerBinding.playerView.player = player
        playerBinding.playerView.controllerShowTimeoutMs = playerPreferences.controllerAutoHideTimeout * 1000
    }

    fun createMediaStream(uri: Uri): MediaItem = MediaItem.Builder().setUri(uri).apply {
        // A url containing ".m3u8" anywhere, for example ".../master.m3u8?token=x", is marked as
        // HLS; any other url leaves the type to be inferred.
        if (uri.toString().contains(".m3u8")) setMimeType(MimeTypes.APPLICATION_M3U8)
    }.build()

    fun createExternalSubtitleStreams(subtitles: List<Subtitle>): List<MediaItem.SubtitleConfiguration> =
        subtitles.map {
            // One SubtitleConfiguration per external subtitle, with its uri, mime type, label and
            // language carried over.
            MediaItem.SubtitleConfiguration.Builder(it.uri)
                .setMimeType(it.mimeType)
                .setLabel(it.name)
                .setLanguage(it.language)
                .build()
        }

    suspend fun applyExtractorLink(extractorLink: ExtractorLink) {
        // dumpAdapter compares each link's url with this to check the one playing.
        PlayerMediaState.currentPlayingLink = extractorLink.url
        updateQualityText(extractorLink)
    }

    fun savePlayerState(data: Pair<PlayerDataResponse?, PlayerEpisode?>, saveHistory: Boolean) {
        // Nothing is saved without a player or before any media item is set.
        if (!::player.isInitialized || player.currentMediaItem == null) return
        // An unset duration counts as 0 and a missing track index as -1; the speed is read from
        // the player's current parameters.
        val state = viewModel.saveState(
            data,
            player.currentPosition,
            player.duration.takeIf { it != C.TIME_UNSET } ?: 0L,
            viewModel.currentAudioTrackIndex ?: -1,
            viewModel.currentSubtitleTrackIndex ?: -1,
            player.playbackParameters.speed
        )
        // Only saves made with saveHistory and a non-null state become what syncAniListProgress
        // sends.
        if (saveHistory && state != null) lastHistoryState = state
    }

    fun syncAniListProgress() {
        // Sends the last history state to AniList's progress sync; without one the call returns.
        AniListProgressSync.onHistoryUpdated(lastHistoryState ?: return)
    }

    /**
     * The swipe gestures, once the player is ready: a vertical swipe on the player's start half sets
     * the window's brightness (stored; with remember brightness on, a page opens at it), on its end
     * half the music stream's volume.
     */
    fun gestureInitialize(player: Player, isReady: Boolean) {
        // The touch listener is set only once the player reports it is ready.
        if (!isReady) return
        // The stored brightness is a percent, so 60 restores a window brightness of 0.6.
        if (playerPreferences.rememberBrightness) setWindowBrightness(playerPreferences.playerBrightness / 100f)
        // The platform's touch slop in pixels, the distance a finger must move before it counts as
        // a swipe.
        val slop = ViewConfiguration.get(requireContext()).scaledTouchSlop
        var downX = 0f
        var downY = 0f
        var start: Float? = null
        // The half is chosen from downX of the last ACTION_DOWN: start half for brightness, end
        // half for volume.
        playerBinding.playerView.setOnTouchListener { view, event ->
            val brightness = downX < view.width / 2
            when (event.actionMasked) {
                // Each touch begins with start cleared, so a new swipe takes a fresh baseline.
                MotionEvent.ACTION_DOWN -> { downX = event.x; downY = event.y; start = null }
                MotionEvent.ACTION_MOVE -> {
                    // Positive when the finger moves up, so swiping up raises the value.
                    val dy = downY - event.y
                    // The swipe only takes over once it is past the slop and more vertical than
                    // horizontal; before that the touch is left to the controls.
                    if (start == null && abs(dy) > slop && abs(dy) > abs(event.x - downX)) {
                        // The baseline is the window's brightness or, with no override set (a
                        // negative value), the system setting over 255 (so 204 gives 0.8); the
                        // volume is the music stream's level over its maximum.
                        start = if (brightness) windowBrightness() else streamVolume()
                    }
                    // The value follows the finger: start 0.5, a view 1000 px high and dy 200 give
                    // 0.7, kept within 0 to 1.
                    start?.let { swipeTo((it + dy / view.height).coerceIn(0f, 1f), brightness) }
                }
            }
            // A swipe keeps its events: the controls do not toggle at its end.
            start != null
        }
    }

    /**
     * Looked up at each read, so it needs the fragment to be attached.
     */
    private val audioManager get() = requireContext().getSystemService(AudioManager::class.java)

    /** The window's brightness from 0 to 1: the page's own, else the system's. */
    private fun windowBrightness() = requireActivity().window.attributes.screenBrightness.takeIf { it >= 0f }
        ?: (Settings.System.getInt(requireContext().contentResolver, Settings.System.SCREEN_BRIGHTNESS, 128) / 255f)

    /**
     * A fraction, for example 7 of 15 steps gives about 0.47.
     */
    private fun streamVolume() = audioManager.run { getStreamVolume(STREAM_MUSIC).toFloat() / getStreamMaxVolume(STREAM_MUSIC) }

    /**
     * No window, no change; the attributes are assigned back because changing the object alone
     * does not reach the window.
     */
    private fun setWindowBrightness(value: Float) {
        val window = activity?.window ?: return
        window.attributes = window.attributes.apply { screenBrightness = value }
    }

    /** A swipe's [value] (0 to 1) of the brightness or the volume, shown in its layout until its hide action runs. */
    private fun swipeTo(value: Float, brightness: Boolean) = with(playerBinding) {
        // The brightness is applied to the window, stored as a percent (0.7 gives 70) and shown.
        if (brightness) {
            setWindowBrightness(value)
            viewModel.setPlayerBrightness(value * 100)
            showGesture(brightnessGestureLayout, brightnessProgressBar, brightnessProgressText, value)
            brightnessHideJob?.cancel()
            brightnessHideJob = lifecycleScope.launch { HideBrightnessGestureLayoutAction(GESTURE_HIDE_DELAY, this@PlayerFragment).hide() }
        } else {
            // The volume is set in whole steps: 0.7 of 15 is 10.5, which rounds to 11; flag 0
            // shows no system volume bar.
            audioManager.run { setStreamVolume(STREAM_MUSIC, (value * getStreamMaxVolume(STREAM_MUSIC)).roundToInt(), 0) }
            // The shown value is read back from the stream, so 11 of 15 shows 73%, the step
            // actually set.
            showGesture(volumeGestureLayout, volumeProgressBar, volumeProgressText, streamVolume())
            volumeHideJob?.cancel()
            volumeHideJob = lifecycleScope.launch { HideVolumeGestureLayoutAction(GESTURE_HIDE_DELAY, this@PlayerFragment).hide() }
        }
    }

    private fun showGesture(layout: View, bar: ProgressBar, text: TextView, value: Float) {
        // The fraction as a whole percent, 0.456 showing 46%.
        val percent = (value * 100).roundToInt()
        bar.progress = percent
        text.text = "$percent%"
        layout.isVisible = true
    }

    fun updatePipController() {
        // Only on Android O or later and while PiP is on, since the params matter only then.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O || !PipManager.isInPipMode) return
        // A missing or zero-sized video sets nothing, since Rational with a zero side is not a
        // usable ratio.
        val size = currentVideoSize?.takeIf { it.width > 0 && it.height > 0 } ?: return
        // The PiP window takes the video's ratio, e.g. 1920 by 1080.
        activity?.setPictureInPictureParams(
            PictureInPictureParams.Builder().setAspectRatio(Rational(size.width, size.height)).build()
        )
    }

    fun applyVideoZoom(videoZoom: VideoZoom, showInfo: Boolean) {
        // HUNDRED_PERCENT maps to FIXED_WIDTH, where the width is fixed and the height follows the
        // video's ratio.
        playerBinding.playerView.resizeMode = when (videoZoom) {
            VideoZoom.BEST_FIT -> AspectRatioFrameLayout.RESIZE_MODE_FIT
            VideoZoom.STRETCH -> AspectRatioFrameLayout.RESIZE_MODE_FILL
            VideoZoom.CROP -> AspectRatioFrameLayout.RESIZE_MODE_ZOOM
            VideoZoom.HUNDRED_PERCENT -> AspectRatioFrameLayout.RESIZE_MODE_FIXED_WIDTH
        }
        // With showInfo the zoom's enum name shows over the video until the hide action runs after
        // GESTURE_HIDE_DELAY.
        if (showInfo) {
            playerBinding.infoText.text = videoZoom.name
            playerBinding.infoLayout.visibility = View.VISIBLE
            lifecycleScope.launch { HidePlayerInfoAction(GESTURE_HIDE_DELAY, this@PlayerFragment).hide() }
        }
    }

    fun setOrientation() {
        // Nothing changes once the fragment is detached.
        val activity = activity ?: return
        val orientation = playerPreferences.playerScreenOrientation
        // VIDEO_ORIENTATION follows the video: portrait for a portrait video, else landscape,
        // including before any size is known.
        activity.requestedOrientation = if (orientation == ScreenOrientation.VIDEO_ORIENTATION) {
            if (currentVideoSize?.isPortrait() == true) ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT
            else ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE
        } else orientation.toActivityOrientation()
    }

    private fun bindPageViews(root: View) {
        // Every lookup may be null where the inflated layout lacks that id.
        videoHolder = root.findViewById(R.id.player_video_holder)
        playerTitleAlternative = root.findViewById(R.id.player_title_alternative)
        playerDescriptionHolder = root.findViewById(R.id.player_description_holder)
        playerDescription = root.findViewById(R.id.player_description)
        playerMetaDate = root.findViewById(R.id.player_meta_date)
        playerMetaDuration = root.findViewById(R.id.player_meta_duration)
        playerMetaStatusHolder = root.findViewById(R.id.player_meta_status_holder)
        playerMetaStatusIcon = root.findViewById(R.id.player_meta_status_icon)
        playerMetaStatus = root.findViewById(R.id.player_meta_status)
        playerMetaRatingHolder = root.findViewById(R.id.player_meta_rating_holder)
        playerMetaRating = root.findViewById(R.id.player_meta_rating)
        playerMetaStudioHolder = root.findViewById(R.id.player_meta_studio_holder)
        playerMetaStudio = root.findViewById(R.id.player_meta_studio)
        playerMetaPopularityHolder = root.findViewById(R.id.player_meta_popularity_holder)
        playerMetaPopularity = root.findViewById(R.id.player_meta_popularity)
        playerMetaAdultHolder = root.findViewById(R.id.player_meta_adult_holder)
        resultLikesChip = root.findViewById(R.id.result_likes_chip)
        playerNextAiring = root.findViewById(R.id.player_next_airing)
        playerNextAiringTime = root.findViewById(R.id.player_next_airing_time)
        resultNextAiringHolder = root.findViewById(R.id.result_next_airing_holder)
        playerCharacterItems = root.findViewById(R.id.player_character_items)
        resultEpisodeSelect = root.findViewById(R.id.result_episode_select)
        resultEpisodes = root.findViewById(R.id.result_episodes)
        episodeListChip = root.findViewById(R.id.episode_list_chip)
    }

    /** Sets each control's glue listener: the kind of PlayerControlClickListener2 is its body. */
    private fun registerControls(page: View) {
        // Controls are looked up on the PlayerView by default; the page's own views pass page as
        // root.
        val controls = playerBinding.playerView
        fun kind(id: Int, kind: Int, root: View = controls) {
            // An id missing from the layout is skipped, so one list can serve both layouts.
            root.findViewById<View>(id)?.setOnClickListener(PlayerControlClickListener2(this, kind))
        }
        // The number after each id is PlayerControlClickListener2's kind; ids with the same kind
        // share a behaviour, e.g. both back buttons.
        listOf(R.id.back_button, R.id.back_button_portrait).forEach { kind(it, 1) }
        // The loading view's go-back area takes the same kind as the back buttons.
        playerBinding.playerLoadingGoBackHolder.setOnClickListener(PlayerControlClickListener2(this, 1))
        kind(R.id.btn_pip, 2)
        listOf(R.id.btn_settings, R.id.btn_settings_portrait).forEach { kind(it, 3) }
        kind(R.id.btn_play_prev, 4)
        kind(R.id.btn_play_rwd, 5)
        kind(R.id.btn_play_fwd, 6)
        listOf(R.id.btn_play_next, R.id.next_episode).forEach { kind(it, 7) }
        kind(R.id.btn_lock_controls, 8)
        kind(R.id.btn_video_zoom, 9)
        kind(R.id.btn_playback_speed, 10)
        kind(R.id.btn_subtitle_track, 11)
        kind(R.id.btn_audio_track, 12)
        kind(R.id.btn_quality, 13)
        // The quality chips live on the page, not on the controls, so page is the root here.
        listOf(R.id.result_quality_chip, R.id.result_quality_chip_pinned).forEach { kind(it, 13, page) }
        kind(R.id.screen_rotate, 14)
        kind(R.id.btn_player_settings, 15)
        listOf(R.id.result_source_chip, R.id.result_source_chip_pinned, R.id.result_source).forEach { kind(it, 16, page) }
        kind(R.id.info_action, 17, page)
        kind(R.id.episode_list_close, 18, page)
        kind(R.id.result_sort, 19, page)
        kind(R.id.result_watch_chip, 20, page)
        kind(R.id.download_button, 21, page)
        playerBinding.webcastRewindButton.setOnClickListener(PlayerControlClickListener2(this, 22))
        playerBinding.webcastForwardButton.setOnClickListener(PlayerControlClickListener2(this, 23))
        kind(R.id.title_pinned, 24, page)
        SUBSCRIBE_CONTROLS.forEach { kind(it, 25, page) }
        // The unlock button uses its own listener with the button bound in.
        controls.findViewById<MaterialButton>(R.id.btn_unlock_controls)?.let {
            it.setOnClickListener(BoundClickListener(it, this, 1))
        }
        // The tablet's tabs; a phone layout without them gets no listener.
        page.findViewById<View>(R.id.tab_episode)?.setOnClickListener(PlayerFragmentClickListener(this, 0))
        page.findViewById<View>(R.id.tab_comment)?.setOnClickListener(PlayerFragmentClickListener(this, 1))
        // The dispatcher is what keeps the companion's controllerVisibility up to date.
        controls.setControllerVisibilityListener(ControllerVisibilityDispatcher())
    }

    /** The episode lists: the chips of the phone page, the tablet's list in ranges of 50, the season pager. */
    private fun bindEpisodes() {
        // Sorted by episode number; all lists below are built from this order.
        val episodes = intentInfo.episodes.sortedBy { it.episode }
        episodeListChip?.let { group ->
            group.removeAllViews()
            episodes.forEach { episode ->
                group.addView(Chip(group.context).apply {
                    text = "${episode.episode}"
                    isCheckable = true
                    isChecked = episode.episode == intentEpisode.episode
                    // As in PlayerSeasonAdapter, the mark stays while taps no longer toggle it.
                    isCheckable = false
                    // Each chip carries its own episode; a tap on the one playing opens nothing
                    // (openOtherEpisode).
                    setOnClickListener(PlayerActionClickListener(episode, this@PlayerFragment, group, 1))
                })
            }
        }
        resultEpisodes?.let { list ->
            list.layoutManager = LinearLayoutManager(list.context)
            list.adapter = ResultsEpisodeAdapter(
                (intentInfo.totalEpisodeData ?: episodes).take(50).map { it.toResultEpisode() }.toMutableList(),
                PlayerFragmentFunction1(this, 6) as (EpisodeClickEvent) -> Unit
            )
        }
        // The pager's adapter matches the layout picked in onCreateView.
        binding?.root?.findViewById<ViewPager2>(R.id.season_viewpager)?.adapter = if (isTablet(requireContext())) {
            PlayerSeasonAdapterTablet(episodes, intentInfo, intentEpisode, activity,
                PlayerFunction1(0) as (Boolean) -> Unit, PlayerFunction1(1) as (ClickCallback) -> Unit)
        } else {
            PlayerSeasonAdapter(episodes, intentInfo, intentEpisode, activity,
                PlayerFunction1(0) as (Boolean) -> Unit, PlayerFunction1(1) as (ClickCallback) -> Unit)
        }
    }

    private fun updateSubscribe() {
        // The subscription is looked up by the title's url each time, so the label follows changes
        // made elsewhere.
        val subscribed = ResultsFragment.isSubscribed(intentInfo.url)
        // Each subscribe control shows the action a tap will take: unsubscribe when subscribed.
        SUBSCRIBE_CONTROLS.forEach {
            binding?.root?.findViewById<TextView>(it)?.setText(if (subscribed) R.string.action_unsubscribe else R.string.action_subscribe)
        }
    }

    /** Opens [episode] of this title on this page; the one playing opens nothing. */
    fun openOtherEpisode(episode: Episode) {
        // The episode playing is not opened again.
        if (episode.episode == intentEpisode.episode) return
        // The new episode is built from the picked one with intentEpisode passed along.
        AppUtils.startPlayerActivity(requireContext(), intentInfo to episode.toPlayerEpisode(intentEpisode), true)
    }

    /** The episode [offset] away from the one playing, when the title has it. */
    private fun openRelativeEpisode(offset: Int) {
        // Playing episode 3 with offset -1 looks for episode 2; no episode number, or no such
        // episode in the title, opens nothing.
        val number = (intentEpisode.episode ?: return) + offset
        openOtherEpisode(intentInfo.episodes.firstOrNull { it.episode == number } ?: return)
    }

    /** AniSkip's stamps of this episode (by the title's MAL id) for a video [duration] ms long. */
    suspend fun getAniSkip(duration: Long) {
        // Without a MAL id for this url nothing is asked and skipStamps stays null.
        val malId = ResultState.currentMalId?.get(intentInfo.url) ?: return
        // The result replaces skipStamps; aniSkipJob stays set afterwards, so onPlayerTicked does
        // not ask again for this episode.
        skipStamps = AniskipApi.getSkipTimes(malId, intentEpisode.episode ?: return, duration)
    }

    /** The stamp the position is in, if any. */
    private fun currentStamp(): AniskipApi.SkipStamp? {
        // Reads the player directly, so it must run on the main thread with the player built.
        val position = player.currentPosition
        // A stamp covers start up to but not including endMs: with start 90000 and endMs 180000,
        // position 179999 is inside and 180000 is not.
        return skipStamps?.firstOrNull { position >= it.start && position < it.endMs }
    }

    /** Each second: asks AniSkip once the duration is known, and shows the skip button inside a stamp. */
    fun onPlayerTicked() {
        // Ticks that arrive after the view is gone or before the player exists do nothing.
        if (binding == null || !::player.isInitialized) return
        val duration = player.duration
        // Asks only once the duration is known, since AniSkip takes the duration.
        if (skipStamps == null && aniSkipJob == null && duration != C.TIME_UNSET) {
            aniSkipJob = ioSafe { AniSkipCoroutine(it, duration).run(this, it) }
        }
        val stamp = currentStamp()
        if (stamp != null) {
            // The listener is set again each tick with the current stamp, so a tap skips the stamp
            // in effect at that moment.
            playerSkipActionButton.setOnClickListener(PlayerActionClickListener(playerSkipActionButton, this, stamp, 0))
        }
        // Hides the button again once the position leaves every stamp.
        displayTimeStamp(stamp != null)
    }

    /** Fades the skip button in or out. */
    private fun displayTimeStamp(show: Boolean) {
        // Without a change in visibility no animation runs, so a call every tick does not restart
        // the fade.
        if (playerSkipActionButton.isVisible == show) return
        // 0 to 1 when showing and 1 to 0 when hiding, over 200 ms.
        ValueAnimator.ofFloat(if (show) 0f else 1f, if (show) 1f else 0f).apply {
            duration = 200
            addUpdateListener(PlayerAnimatorListener(playerSkipActionButton, 2))
            addListener(
                if (show) PlayerFragmentDisplayTimeStampShowListener(true, this@PlayerFragment)
                else PlayerFragmentDisplayTimeStampHideListener(false, this@PlayerFragment)
            )
            start()
        }
    }

    /** Remote keys, the PiP actions and MainActivity's back in fullscreen. */
    fun playerRemote(code: Int) {
        // Keys that arrive before the player exists are dropped.
        if (!::player.isInitialized) return
        // The seek step is in seconds; 10 gives 10000 ms.
        val seekMs = playerPreferences.seekIncrement * 1000L
        when (code.toPlayerRemote()) {
            PlayerData.PlayerEvent.Pause -> player.pause()
            PlayerData.PlayerEvent.Play -> player.play()
            // Kept at 0 or more: at 4000 ms with a 10000 ms step the player goes to 0.
            PlayerData.PlayerEvent.SeekBack -> player.seekTo((player.currentPosition - seekMs).coerceAtLeast(0))
            // shouldFastSeek decides from the duration how seekForward moves to the target.
            PlayerData.PlayerEvent.SeekForward ->
                player.seekForward(player.currentPosition + seekMs, playerPreferences.shouldFastSeek(player.duration))
            // playWhenReady, not isPlaying, decides, so a buffering player that is meant to play
            // counts as playing.
            PlayerData.PlayerEvent.PlayPauseToggle -> if (player.playWhenReady) player.pause() else player.play()
            // Skips only while the position is inside a stamp; otherwise the key does nothing.
            PlayerData.PlayerEvent.SkipOp -> currentStamp()?.let { lifecycleScope.launch { skipToStampEnd(it) } }
            // The volume before muting is kept so unmute restores it, not full volume.
            PlayerData.PlayerEvent.ToggleMute -> if (player.volume > 0f) {
                volumeBeforeMute = player.volume
                player.volume = 0f
            } else {
                player.volume = volumeBeforeMute
            }
            PlayerData.PlayerEvent.LockUnlock -> setControlsLocked(!isLocked)
            PlayerData.PlayerEvent.ShowHideController ->
                if (controllerVisibility == View.VISIBLE) playerBinding.playerView.hideController()
                else playerBinding.playerView.showController()
            PlayerData.PlayerEvent.ToggleFullscreen ->
                setFullscreen(PlayerState.currentPlayerScreenState != PlayerState.PlayerScreenState.FULLSCREEN)
        }
    }

    /** Locked, only the unlock button shows over the video. */
    private fun setControlsLocked(locked: Boolean) {
        // Only one of the lock-controls and unlock-controls containers is visible at a time.
        isLocked = locked
        playerBinding.playerView.findViewById<View>(R.id.player_lock_controls)?.isVisible = !locked
        playerBinding.playerView.findViewById<View>(R.id.player_unlock_controls)?.isVisible = locked
    }

    /** Fullscreen: the video takes the whole page and the screen turns sideways; back leaves it. */
    private fun setFullscreen(fullscreen: Boolean) {
        // The state is set before the view checks, so it changes even when the animation cannot
        // run.
        PlayerState.currentPlayerScreenState =
            if (fullscreen) PlayerState.PlayerScreenState.FULLSCREEN else PlayerState.PlayerScreenState.VISIBLE
        // A holder that is missing or not in a ConstraintLayout is not animated and the
        // orientation is left as it is.
        val holder = videoHolder ?: return
        val params = holder.layoutParams as? ConstraintLayout.LayoutParams ?: return
        // The holder's height is kept when entering, so leaving animates back to it.
        if (fullscreen) normalHolderHeight = holder.height
        // The holder goes from its height to the root's (600 to 2000 px, say) or back to the kept
        // height; a missing root gives 0.
        ValueAnimator.ofInt(holder.height, if (fullscreen) (binding?.root?.height ?: 0) else normalHolderHeight).apply {
            addUpdateListener(LayoutParamsAnimatorListener(params, this@PlayerFragment, 0))
            start()
        }
        // Fullscreen follows the sensor in landscape; leaving hands the orientation back to the
        // system.
        activity?.requestedOrientation =
            if (fullscreen) ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE else ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
    }

    /**
     * 0 until fullscreen is entered once.
     */
    private var normalHolderHeight = 0

    /** In PiP only the video shows: the page's panels, the controls and the skip button hide. */
    fun pipModeChanged(isInPip: Boolean) {
        // Nothing changes when the view is gone or its root is not a ViewGroup.
        val root = binding?.root as? ViewGroup ?: return
        // The controller is off in PiP, so taps on the small window show no controls.
        playerBinding.playerView.useController = !isInPip
        if (isInPip) {
            playerSkipActionButton.isVisible = false
            // Only the root's visible children other than the video holder and the child that
            // contains it are hidden and kept for the way back.
            pipHiddenViews = root.children.filter { it.isVisible && it !== videoHolder && videoHolder?.parent !== it }.toList()
            pipHiddenViews.forEach { it.isVisible = false }
        } else {
            pipHiddenViews.forEach { it.isVisible = true }
            pipHiddenViews = emptyList()
        }
    }

    private fun showTrackDialog(type: Int) {
        // No dialog before the player exists.
        if (!::player.isInitialized) return
        // Only supported groups of the requested type are listed; each is named by its first
        // format's label, else its language, else its 1-based position.
        val names = player.currentTracks.groups.filter { it.type == type && it.isSupported }.mapIndexed { i, group ->
            group.getTrackFormat(0).let { it.label ?: it.language ?: "${i + 1}" }
        }
        // The index the view model remembers is the one checked in the dialog.
        val selected = if (type == C.TRACK_TYPE_AUDIO) viewModel.currentAudioTrackIndex else viewModel.currentSubtitleTrackIndex
        // The dialog's pick goes through switchTrack below.
        TrackSelectionDialogFragment(type, names, selected) { index -> switchTrack(type, index) }
            .show(childFragmentManager, "track")
    }

    /** The track picked in the dialog plays, and the page remembers it for the episode's history. */
    fun switchTrack(type: Int, index: Int) {
        // The view model keeps the index so savePlayerState can store it with the episode's
        // history.
        player.switchTrack(type, index)
        if (type == C.TRACK_TYPE_AUDIO) viewModel.currentAudioTrackIndex = index
        else viewModel.currentSubtitleTrackIndex = index
    }

    private fun showSpeedDialog() {
        // No dialog before the player exists.
        if (!::player.isInitialized) return
        // Opens at the player's current speed; the chosen speed returns through
        // PlayerFragmentFunction1 with kind 0.
        PlaybackSpeedControlsDialogFragment(player.playbackParameters.speed, PlayerFragmentFunction1(this, 0) as (Float) -> Unit)
            .show(childFragmentManager, "speed")
    }

    /** The player menu (speed, subtitle and audio tracks, settings). */
    private fun showPlayerMenu() {
        // No menu without a context.
        val context = context ?: return
        val menu = DialogPlayerBinding.inflate(layoutInflater)
        // Lets each row's listener, built before the dialog exists, close it once element is set
        // below.
        val ref = kotlin.jvm.internal.Ref.ObjectRef<Dialog>()
        menu.playbackSpeed.text = getString(R.string.player_speed_value, viewModel.currentPlaybackSpeed)
        menu.subtitleTrack.text = getString(R.string.player_subtitle_track)
        menu.btnPlaybackSpeed.setOnClickListener(PlayerControlClickListener(ref, this, menu.playbackSpeed, 0))
        menu.btnSubtitleTrack.setOnClickListener(PlayerControlClickListener(ref, this, menu.subtitleTrack, 1))
        menu.btnAudioTrack.setOnClickListener(PlayerControlClickListener(ref, this, menu.btnAudioTrack, 2))
        // Kind 15 is the player-settings control's; showSettingsSheet dismisses menuDialog, which
        // is how this menu closes.
        menu.btnSettings.setOnClickListener(PlayerControlClickListener2(this, 15))
        // The dialog is shown here and its reference filled in for the rows.
        ref.element = BottomSheetDialog(context).apply { setContentView(menu.root); show() }
        // Kept so showSettingsSheet and onDestroyView can dismiss it.
        menuDialog = ref.element
    }

    /** The settings sheet: the player, subtitle and audio settings and the two stream priorities. */
    private fun showSettingsSheet() {
        // No sheet without a context.
        val context = context ?: return
        // The player menu closes before the sheet opens.
        menuDialog?.dismiss()
        val sheet = DialogPlayerSettingsBinding.inflate(layoutInflater)
        val ref = kotlin.jvm.internal.Ref.ObjectRef<Dialog>()
        sheet.playerSettingTitle.text = getString(R.string.player_settings)
        sheet.playerSubtitle.text = getString(R.string.player_subtitle)
        sheet.playerAudio.text = getString(R.string.player_audio)
        sheet.playerStreamPriorityHost.text = getString(R.string.player_stream_priority_host_title)
        sheet.playerStreamPriorityQuality.text = getString(R.string.player_stream_priority_quality_title)
        // The number is PlayerSettingsClickListener's kind, one per row.
        sheet.btnPlayer.setOnClickListener(PlayerSettingsClickListener(ref, this, 0))
        sheet.btnSubtitle.setOnClickListener(PlayerSettingsClickListener(ref, this, 1))
        sheet.btnAudio.setOnClickListener(PlayerSettingsClickListener(ref, this, 2))
        sheet.btnStreamPriorityHost.setOnClickListener(PlayerSettingsClickListener(ref, this, 3))
        sheet.btnStreamPriorityQuality.setOnClickListener(PlayerSettingsClickListener(ref, this, 4))
        sheet.playerSettingTitle.setOnClickListener(PlayerSettingsClickListener(ref, this, 5))
        // The rows reach the dialog through ref, filled in here once it is shown.
        ref.element = BottomSheetDialog(context).apply { setContentView(sheet.root); show() }
    }

    /** The webcast room's state on the page's webcast controls. */
    private fun showWebCast(event: WebCast.WebCastEvent) {
        // Events that arrive after the view is gone are ignored.
        if (binding == null) return
        // The controls show only while connected and the event is neither DISCONNECTED nor STOP.
        playerBinding.webcastControls.isVisible = WebCast.isWebCastConnected() &&
            event != WebCast.WebCastEvent.DISCONNECTED && event != WebCast.WebCastEvent.STOP
        playerBinding.webcastStatus.text = event.name
        // The seek bar and both times use WebCast's duration and maximum, in seconds as
        // formatSeconds reads them.
        playerBinding.webcastSeekBar.max = WebCast.maxDuration
        playerBinding.webcastSeekBar.progress = WebCast.duration
        playerBinding.webcastCurrentTime.text = AppUtils.formatSeconds(WebCast.duration)
        playerBinding.webcastTotalTime.text = AppUtils.formatSeconds(WebCast.maxDuration)
    }

    /**
     * The companion's state is static: one mirror dialog, adapter and controller visibility for
     * all instances.
     */
    companion object {
        private const val GESTURE_HIDE_DELAY = 1000L
        /**
         * Set while the mirror dialog is open and cleared when it is dismissed; dumpAdapter reads
         * it.
         */
        private var streamAdapter: PlayerAdapter? = null
        private var mirrorDialog: AlertDialog? = null

        /** The controller's visibility, as PlayerView last reported it. */
        private var controllerVisibility = View.GONE

        /**
         * Called by the controller-visibility dispatcher; playerRemote's ShowHideController reads
         * the stored value.
         */
        @JvmStatic
        fun onControllerVisibilityChanged(visibility: Int) {
            controllerVisibility = visibility
        }

        @JvmStatic
        fun onSkipStampClick(button: MaterialButton, fragment: PlayerFragment, stamp: AniskipApi.SkipStamp, view: View?) {
            // Runs in the page's lifecycle scope, so it ends with the view.
            fragment.lifecycleScope.launch { fragment.skipToStampEnd(stamp) }
        }

        @JvmStatic
        fun onEpisodeChipClick(episode: Episode, fragment: PlayerFragment, group: ChipGroup, view: View?) {
            fragment.openOtherEpisode(episode)
        }

        /** A speed toggle: the long-press speed while the flag is set, the chosen speed otherwise. */
        @JvmStatic
        fun onSpeedButtonClick(flag: kotlin.jvm.internal.Ref.BooleanRef, fragment: PlayerFragment, button: MaterialButton, view: View?) {
            // Each tap flips the flag, so taps alternate between the two speeds: false to true
            // plays longPressControlsSpeed.
            flag.element = !flag.element
            fragment.player.setPlaybackSpeed(
                if (flag.element) fragment.playerPreferences.longPressControlsSpeed else fragment.viewModel.currentPlaybackSpeed
            )
        }

        /** The unlock button. */
        @JvmStatic
        fun onMaterialButtonClick(button: MaterialButton, fragment: PlayerFragment, view: View?) {
            // Unlocking shows the controls again and hides the unlock button.
            fragment.setControlsLocked(false)
        }

        // The player menu's rows: speed, subtitle track, audio track; each closes the menu first.
        @JvmStatic
        fun onPrimaryClick(ref: kotlin.jvm.internal.Ref.ObjectRef<*>, fragment: PlayerFragment, anchor: View, view: View?) {
            (ref.element as? Dialog)?.dismiss()
            // The menu closes first, then the speed dialog opens.
            fragment.showSpeedDialog()
        }

        @JvmStatic
        fun onSecondaryClick(ref: kotlin.jvm.internal.Ref.ObjectRef<*>, fragment: PlayerFragment, anchor: View, view: View?) {
            (ref.element as? Dialog)?.dismiss()
            // Subtitle tracks are the text track type.
            fragment.showTrackDialog(C.TRACK_TYPE_TEXT)
        }

        @JvmStatic
        fun onTertiaryClick(ref: kotlin.jvm.internal.Ref.ObjectRef<*>, fragment: PlayerFragment, anchor: View, view: View?) {
            (ref.element as? Dialog)?.dismiss()
            fragment.showTrackDialog(C.TRACK_TYPE_AUDIO)
        }

        // The settings sheet's rows: the player, subtitle and audio settings pages, the two
        // stream-priority dialogs, and its title, which closes it.
        private fun fromSheet(ref: kotlin.jvm.internal.Ref.ObjectRef<*>, fragment: PlayerFragment, page: Int) {
            (ref.element as? Dialog)?.dismiss()
            // The sheet closes before the settings page opens.
            UIHelper.navigate(fragment.activity, page)
        }

        /**
         * The player settings row.
         */
        @JvmStatic
        fun onSettingsTap(ref: kotlin.jvm.internal.Ref.ObjectRef<*>, fragment: PlayerFragment, view: View?) =
            fromSheet(ref, fragment, R.id.navigation_settings_player)

        /**
         * The subtitle settings row.
         */
        @JvmStatic
        fun onSettingsSelect(ref: kotlin.jvm.internal.Ref.ObjectRef<*>, fragment: PlayerFragment, view: View?) =
            fromSheet(ref, fragment, R.id.navigation_settings_subtitle)

        /**
         * The audio settings row.
         */
        @JvmStatic
        fun onSettingsApply(ref: kotlin.jvm.internal.Ref.ObjectRef<*>, fragment: PlayerFragment, view: View?) =
            fromSheet(ref, fragment, R.id.navigation_settings_audio)

        /**
         * The stream host priority row.
         */
        @JvmStatic
        fun onSettingsReset(ref: kotlin.jvm.internal.Ref.ObjectRef<*>, fragment: PlayerFragment, view: View?) {
            (ref.element as? Dialog)?.dismiss()
            StreamPriorityDialogHelper.showStreamHostPriorityDialog(fragment.requireContext())
        }

        /**
         * The stream quality priority row.
         */
        @JvmStatic
        fun onSettingsToggle(ref: kotlin.jvm.internal.Ref.ObjectRef<*>, fragment: PlayerFragment, view: View?) {
            (ref.element as? Dialog)?.dismiss()
            StreamPriorityDialogHelper.showStreamQualityPriorityDialog(fragment.requireContext())
        }

        /**
         * The sheet's title only closes the sheet.
         */
        @JvmStatic
        fun onSettingsDismiss(ref: kotlin.jvm.internal.Ref.ObjectRef<*>, fragment: PlayerFragment, view: View?) {
            (ref.element as? Dialog)?.dismiss()
        }

        // The controls of exo_player_control_view and the page, by PlayerControlClickListener2's kind
        // (registerControls); kind 0 is the download chip (PlayerFragmentDownload).
        @JvmStatic fun onControlClick1(fragment: PlayerFragment, view: View?) = fragment.finish(false)

        @JvmStatic
        fun onControlClick2(fragment: PlayerFragment, view: View?) {
            // Premium, as the home key's PiP (MainActivity.onUserLeaveHint).
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && Network.subsex > APIHolder.unixTimeMS) {
                // PiP opens only on Android O or later and while Network.subsex is later than the
                // current time; otherwise the tap does nothing. No aspect ratio is set here;
                // updatePipController sets it.
                fragment.activity?.enterPictureInPictureMode(PictureInPictureParams.Builder().build())
            }
        }

        @JvmStatic fun onControlClick3(fragment: PlayerFragment, view: View?) = fragment.showPlayerMenu()
        /**
         * The previous episode; nothing opens at the first one.
         */
        @JvmStatic fun onControlClick4(fragment: PlayerFragment, view: View?) = fragment.openRelativeEpisode(-1)
        /**
         * Seek buttons go through playerRemote, whose toPlayerRemote maps the event's ordinal back
         * to the event.
         */
        @JvmStatic fun onControlClick5(fragment: PlayerFragment, view: View?) = fragment.playerRemote(PlayerData.PlayerEvent.SeekBack.ordinal)
        @JvmStatic fun onControlClick6(fragment: PlayerFragment, view: View?) = fragment.playerRemote(PlayerData.PlayerEvent.SeekForward.ordinal)
        /**
         * The next episode; nothing opens past the last.
         */
        @JvmStatic fun onControlClick7(fragment: PlayerFragment, view: View?) = fragment.openRelativeEpisode(1)
        @JvmStatic fun onControlClick8(fragment: PlayerFragment, view: View?) = fragment.setControlsLocked(true)
        /**
         * Passes the stored zoom; onVideoZoomChanged applies the one after it.
         */
        @JvmStatic fun onControlClick9(fragment: PlayerFragment, view: View?) = onVideoZoomChanged(fragment, fragment.playerPreferences.playerVideoZoom)
        @JvmStatic fun onControlClick10(fragment: PlayerFragment, view: View?) = fragment.showSpeedDialog()
        @JvmStatic fun onControlClick11(fragment: PlayerFragment, view: View?) = fragment.showTrackDialog(C.TRACK_TYPE_TEXT)
        @JvmStatic fun onControlClick12(fragment: PlayerFragment, view: View?) = fragment.showTrackDialog(C.TRACK_TYPE_AUDIO)
        /**
         * The quality controls open the list of links.
         */
        @JvmStatic fun onControlClick13(fragment: PlayerFragment, view: View?) = fragment.dialogShowMirror()
        @JvmStatic fun onControlClick14(fragment: PlayerFragment, view: View?) = fragment.playerRemote(PlayerData.PlayerEvent.ToggleFullscreen.ordinal)
        @JvmStatic fun onControlClick15(fragment: PlayerFragment, view: View?) = fragment.showSettingsSheet()

        /** The source chip opens the episode's page on its site. */
        @JvmStatic
        fun onControlClick16(fragment: PlayerFragment, view: View?) {
            // Opens the episode's site url in whatever app handles ACTION_VIEW.
            fragment.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(fragment.intentEpisode.data)))
        }

        @JvmStatic
        fun onControlClick17(fragment: PlayerFragment, view: View?) {
            // Closes the info panel.
            fragment.binding?.root?.findViewById<View>(R.id.info_holder)?.isVisible = false
        }

        @JvmStatic
        fun onControlClick18(fragment: PlayerFragment, view: View?) {
            // Closes the episode list panel.
            fragment.binding?.root?.findViewById<View>(R.id.episode_list)?.isVisible = false
        }

        /** The tablet's sort button turns the episode list around. */
        @JvmStatic
        fun onControlClick19(fragment: PlayerFragment, view: View?) {
            // Only the tablet's list uses this adapter; other layouts return here.
            val adapter = fragment.resultEpisodes?.adapter as? ResultsEpisodeAdapter ?: return
            // Each tap reverses the list as it is, so two taps give back the first order.
            adapter.updateList(adapter.cardList.reversed())
        }

        /** The watch chip plays the episode from the page. */
        @JvmStatic
        fun onControlClick20(fragment: PlayerFragment, view: View?) {
            // The page scrolls back to the video before playing.
            fragment.binding?.root?.findViewById<View>(R.id.result_scroll)?.scrollTo(0, 0)
            // play does nothing useful before the player exists, hence the check.
            if (fragment::player.isInitialized) fragment.player.play()
        }

        @JvmStatic
        fun onControlClick21(fragment: PlayerFragment, view: View?) {
            // The download handler needs the clicked view; a null view does nothing.
            onDownloadClicked(fragment, view ?: return)
        }

        // The webcast room's rewind and forward buttons.
        @JvmStatic
        fun onControlClick22(fragment: PlayerFragment, view: View?) =
            WebCast.seekTo((WebCast.duration - fragment.playerPreferences.seekIncrement).coerceAtLeast(0))

        /**
         * The webcast buttons move WebCast's position by the seek step in seconds, kept within 0
         * and maxDuration: at 5 with a step of 10, rewind goes to 0.
         */
        @JvmStatic
        fun onControlClick23(fragment: PlayerFragment, view: View?) =
            WebCast.seekTo((WebCast.duration + fragment.playerPreferences.seekIncrement).coerceAtMost(WebCast.maxDuration))

        /** The pinned title scrolls the page back to its top. */
        @JvmStatic
        fun onControlClick24(fragment: PlayerFragment, view: View?) {
            // Same scroll as the watch chip, without playing.
            fragment.binding?.root?.findViewById<View>(R.id.result_scroll)?.scrollTo(0, 0)
        }

        /**
         * Both subscribe controls, used for their listeners and their labels.
         */
        private val SUBSCRIBE_CONTROLS = listOf(R.id.result_subscribe_chip, R.id.result_subscribe)

        /** Subscribe does what Results' Subscribe does for the title. */
        @JvmStatic
        fun onControlClick25(fragment: PlayerFragment, view: View?) {
            // Toggles the title's subscription, then relabels the controls to match.
            ResultsFragment.toggleSubscribe(fragment.context, fragment.intentInfo.toLoadDataResponse())
            fragment.updateSubscribe()
        }

        // Kinds 26 to 29: no control of this page's layouts is left for them (the like, dislike and
        // reaction chips belong to areas whose code does not name these kinds).
        @JvmStatic fun onControlClick26(fragment: PlayerFragment, view: View?) {}
        /**
         * Left empty on purpose; a click of these kinds changes nothing.
         */
        @JvmStatic fun onControlClick27(fragment: PlayerFragment, view: View?) {}
        @JvmStatic fun onControlClick28(fragment: PlayerFragment, view: View?) {}
        @JvmStatic fun onControlClick29(fragment: PlayerFragment, view: View?) {}

        // The tablet's two tabs: episodes or comments in tab_content.
        private fun showTab(fragment: PlayerFragment, episodes: Boolean) {
            // The episodes tab shows the episode holder and hides the comments; the comments tab
            // does the reverse.
            fragment.binding?.root?.findViewById<View>(R.id.player_episodes_tab_holder)?.isVisible = episodes
            fragment.commentsHolder?.isVisible = !episodes
        }

        @JvmStatic fun onFragmentClick0(fragment: PlayerFragment, view: View?) = showTab(fragment, true)
        @JvmStatic fun onFragmentClick1(fragment: PlayerFragment, view: View?) = showTab(fragment, false)

        /** The speed picked in the speed dialog plays, and the episode's history keeps it. */
        @JvmStatic
        fun onFloatValueChanged(fragment: PlayerFragment, speed: Float) {
            // The speed is set on the player and kept in the view model, where savePlayerState and
            // the speed toggle read it.
            fragment.player.setPlaybackSpeed(speed)
            fragment.viewModel.currentPlaybackSpeed = speed
            // Marks that the user picked a speed for this episode.
            fragment.viewModel.isPlaybackSpeedChanged = true
        }

        /** The zoom button: the zoom after [zoom] is applied, stored and named on the video. */
        @JvmStatic
        fun onVideoZoomChanged(fragment: PlayerFragment, zoom: VideoZoom) {
            // The next zoom after the one given is applied, so a tap on the button steps through
            // the zooms in nextZoom's order.
            val next = zoom.nextZoom()
            fragment.playerPreferences.playerVideoZoom = next
            fragment.applyVideoZoom(next, true)
        }

        /**
         * An unchecked cast: a pair of other types fails only where its parts are used.
         */
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun onPairChanged(fragment: PlayerFragment, pair: Pair<*, *>) =
            fragment.activePlayerTask(pair as Pair<PlayerDataResponse, PlayerEpisode>)

        @JvmStatic fun onExtractorLinkChanged(fragment: PlayerFragment, link: ExtractorLink) = fragment.playVideo(link)

        /** A recommended title opens its page. */
        @JvmStatic
        fun onHomeDataChanged(fragment: PlayerFragment, card: HomeDataResponse) {
            // Opens the title's results page with the card as its data.
            UIHelper.navigate(fragment.activity, R.id.navigation_results, ResultsFragmentEvent.newInstance(card, ResultsType.Url))
        }

        /** Webcast events reach the page's controls on the main thread. */
        @JvmStatic
        fun onWebCastEvent(event: WebCast.WebCastEvent, fragment: PlayerFragment) {
            // The handler runs on the UI thread; with no activity the event is dropped.
            fragment.activity?.runOnUiThread(PlayerFragmentRunnable(event, fragment))
        }

        @JvmStatic fun runWithWebCastEvent(event: WebCast.WebCastEvent, fragment: PlayerFragment) = fragment.showWebCast(event)

        /** An episode of the tablet's list: play opens it here, download opens the download dialog. */
        @JvmStatic
        fun onEpisodeClickEvent(fragment: PlayerFragment, event: EpisodeClickEvent) {
            // A play on the episode playing is ignored; another opens through startPlayerActivity.
            when (event.action) {
                EpisodeClickEvent.ACTION_PLAY -> {
                    val episode = ResultEpisode.toPlayer(event.data)
                    if (episode.episode != fragment.intentEpisode.episode) {
                        AppUtils.startPlayerActivity(fragment.requireContext(), fragment.intentInfo to episode, true)
                    }
                }
                // A download needs the page's view; without one nothing happens.
                EpisodeClickEvent.ACTION_DOWNLOAD -> fragment.view?.let { onDownloadClicked(fragment, it) }
            }
        }

        @JvmStatic fun onIntValueChanged(fragment: PlayerFragment, code: Int) = fragment.playerRemote(code)
        /**
         * The zoom applied is the one after (index - 1).toVideoZoom(): index 1 gives the zoom
         * after entry 0.
         */
        @JvmStatic fun onIntValueSelected(fragment: PlayerFragment, index: Int) = onVideoZoomChanged(fragment, (index - 1).toVideoZoom())

        @JvmStatic
        fun runWithExtractorLink0(fragment: PlayerFragment, link: ExtractorLink) {
            // Runs on the main thread in the lifecycle scope, since applyExtractorLink touches
            // views.
            fragment.lifecycleScope.launch { fragment.applyExtractorLink(link) }
        }

        @JvmStatic fun runWithExtractorLink1(fragment: PlayerFragment, link: ExtractorLink) = fragment.playVideo(link)

        // Deferred page steps, by PlayerFragmentSupplier's kind.
        @JvmStatic fun runFragmentTask0(fragment: PlayerFragment) = fragment.initializePlayerView()
        /**
         * Each task N is the step of PlayerFragmentSupplier's kind N.
         */
        @JvmStatic fun runFragmentTask1(fragment: PlayerFragment) = fragment.setOrientation()
        @JvmStatic fun runFragmentTask2(fragment: PlayerFragment) = fragment.updatePipController()
        @JvmStatic fun runFragmentTask3(fragment: PlayerFragment) = fragment.dialogShowMirror()
        @JvmStatic fun runFragmentTask4(fragment: PlayerFragment) { fragment.setDownloadFunc() }
        @JvmStatic fun runFragmentTask5(fragment: PlayerFragment) = fragment.finish(false)
        /**
         * Saves with history, so the state also becomes what syncAniListProgress sends.
         */
        @JvmStatic fun runFragmentTask6(fragment: PlayerFragment) = fragment.savePlayerState(PlayerData.intentData, true)

        // The season pager's callbacks: its adapters call neither.
        @JvmStatic fun onBooleanResult(value: Boolean?) {}
        @JvmStatic fun onClickCallback(callback: ClickCallback) {}

        /**
         * An index out of range passes null to playVideo.
         */
        @JvmStatic
        fun onListItemSelected(fragment: PlayerFragment, links: List<*>, index: Int) =
            fragment.playVideo(links.getOrNull(index) as? ExtractorLink)

        /**
         * The picked link plays, then the dialog closes.
         */
        @JvmStatic
        fun onDialogLinkSelected(fragment: PlayerFragment, dialog: AlertDialog, link: ExtractorLink) {
            fragment.playVideo(link)
            dialog.dismiss()
        }

        /**
         * Seeks to the given position in ms.
         */
        @JvmStatic fun runWithLongValue(fragment: PlayerFragment, position: Long) = fragment.player.seekTo(position)
        /**
         * Clears PlayerState.
         */
        @JvmStatic fun runStaticTask() = PlayerState.resetState()

        /**
         * Plays the first link of the list, null when it is empty.
         */
        @JvmStatic
        fun onListClick(fragment: PlayerFragment, links: List<*>, view: View?) =
            fragment.playVideo(links.firstOrNull() as? ExtractorLink)

        // The fullscreen animation: the video holder's height (0) and width (1) frame by frame;
        // 2 and 3 move its top and bottom margins.
        private fun updateHolder(
            params: ConstraintLayout.LayoutParams, fragment: PlayerFragment, animator: ValueAnimator,
            set: ConstraintLayout.LayoutParams.(Int) -> Unit,
        ) {
            // The animator's current Int goes into the field the lambda names; the params are
            // assigned back so the view lays out again.
            params.set(animator.animatedValue as Int)
            fragment.videoHolder?.layoutParams = params
        }

        /**
         * Each of the four updates changes a single field: height, width, top margin or bottom
         * margin.
         */
        @JvmStatic
        fun onLayoutParamsAnimationUpdate0(params: ConstraintLayout.LayoutParams, fragment: PlayerFragment, animator: ValueAnimator) =
            updateHolder(params, fragment, animator) { height = it }

        @JvmStatic
        fun onLayoutParamsAnimationUpdate1(params: ConstraintLayout.LayoutParams, fragment: PlayerFragment, animator: ValueAnimator) =
            updateHolder(params, fragment, animator) { width = it }

        @JvmStatic
        fun onLayoutParamsAnimationUpdate2(params: ConstraintLayout.LayoutParams, fragment: PlayerFragment, animator: ValueAnimator) =
            updateHolder(params, fragment, animator) { topMargin = it }

        @JvmStatic
        fun onLayoutParamsAnimationUpdate3(params: ConstraintLayout.LayoutParams, fragment: PlayerFragment, animator: ValueAnimator) =
            updateHolder(params, fragment, animator) { bottomMargin = it }

        // Fades of the info text (0) and the top info text (1) over the video, and the skip button's (2).
        @JvmStatic
        fun onFragmentAnimationUpdate0(fragment: PlayerFragment, animator: ValueAnimator) {
            // Each frame sets the alpha to the animator's Float value.
            fragment.playerBinding.infoLayout.alpha = animator.animatedValue as Float
        }

        @JvmStatic
        fun onFragmentAnimationUpdate1(fragment: PlayerFragment, animator: ValueAnimator) {
            fragment.playerBinding.topInfoLayout.alpha = animator.animatedValue as Float
        }

        /**
         * The skip button's fade from displayTimeStamp.
         */
        @JvmStatic
        fun onButtonAnimationUpdate(button: MaterialButton, animator: ValueAnimator) {
            button.alpha = animator.animatedValue as Float
        }

        /** Shows links in the open mirror dialog, best score first, the playing one checked. */
        fun dumpAdapter(links: List<ExtractorLink>) {
            // With no mirror dialog open nothing is shown.
            val adapter = streamAdapter ?: return
            // The comparator orders the items before the adapter sees them.
            val items = links.sortedWith(PlayerFragmentDialogShowMirrorComparator()).map {
                // The host falls back to the name, then to "". Quality 720 shows "720p". A size of
                // 157286400 bytes shows "150 MB" by whole-number division, and a 0 or missing size
                // shows none.
                StreamItem(
                    host = it.host ?: it.name ?: "",
                    extractor = it,
                    quality = it.quality?.let { q -> "${q}p" },
                    fileSize = it.fileSize?.takeIf { size -> size > 0 }?.let { size -> "${size / (1024 * 1024)} MB" },
                    isSelected = it.url == PlayerMediaState.currentPlayingLink
                )
            }
            // The adapter is updated on the main thread, since dumpAdapter may be called from
            // other threads.
            main(adapter) { it.updateItems(items) }
        }
    }
}
