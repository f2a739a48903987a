package me.mystream.project.features.player

import android.app.PictureInPictureParams
import android.content.pm.ActivityInfo
import android.media.audiofx.LoudnessEnhancer
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.util.Rational
import android.view.LayoutInflater
import android.view.SurfaceView
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.cardview.widget.CardView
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
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.google.android.material.chip.Chip
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import me.mystream.project.R
import me.mystream.project.app
import me.mystream.project.core.cache.CachePlayer
import me.mystream.project.core.data.extractors.PlayerDataResponse
import me.mystream.project.core.data.extractors.PlayerEpisode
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
import me.mystream.project.core.network.DisqusFunction
import me.mystream.project.core.network.TolstoryComments
import me.mystream.project.databinding.ActivityPlayerBinding
import me.mystream.project.databinding.DialogStreamBinding
import me.mystream.project.databinding.FragmentPlayerLayoutBinding
import me.mystream.project.databinding.FragmentPlayerLayoutTabletBinding
import me.mystream.project.features.player.extensions.isPortrait
import me.mystream.project.features.player.extensions.toActivityOrientation
import me.mystream.project.features.player.model.PlayerApi
import me.mystream.project.features.player.model.PlayerMediaState
import me.mystream.project.features.player.model.Subtitle
import me.mystream.project.features.player.utils.PipManager
import me.mystream.project.features.player.utils.PlayerPreferences
import me.mystream.project.features.player.utils.PlayerState
import me.mystream.project.features.player.utils.PlaylistManager
import me.mystream.project.sync.AniListProgressSync
import me.mystream.project.utils.AppUtils
import me.mystream.project.utils.Coroutines.ioSafe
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

    lateinit var intentInfo: PlayerDataResponse
    lateinit var intentEpisode: PlayerEpisode

    private val viewModelOwner = lazy(LazyThreadSafetyMode.NONE, ViewModelOwnerProducer(ViewModelFragmentProducer(this)))
    val viewModel: PlayerViewModel by ViewModelLazy(
        PlayerViewModel::class,
        ViewModelStoreProducer(viewModelOwner),
        PlayerViewModelFactory(this, viewModelOwner),
        ViewModelExtrasProducer(null, viewModelOwner),
    )
    val playerPreferences = PlayerPreferences
    val playlistManager = PlaylistManager()
    lateinit var player: ExoPlayer
    val playerApi = PlayerApi()

    var binding: ViewBinding? = null
    lateinit var playerBinding: ActivityPlayerBinding
    lateinit var exoContentFrameLayout: AspectRatioFrameLayout
    lateinit var videoTitleTextView: TextView
    lateinit var videoTitleTextPortView: TextView
    lateinit var qualityText: TextView
    var resultDownloadChip: Chip? = null
    var surfaceView: SurfaceView? = null

    var playWhenReady = true
    var isFrameRendered = false
    var fileLoaded = false
    var isPlaybackFinished = false
    var isFirstFrameRendered = false
    var isSubtitleLauncherHasUri = false
    var loudnessEnhancer: LoudnessEnhancer? = null
    var currentVideoSize: VideoSize? = null
    private var lastHistoryState: UserHistoryState? = null

    // The comments panel (loadComments): its views are looked up in the page's layout.
    var isDisqusFetching = false
    lateinit var disqusFunction: DisqusFunction
    lateinit var tolStoryFunction: TolstoryComments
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

    var currentStream: String?
        get() = PlayerMediaState.currentStream
        set(value) {
            PlayerMediaState.currentStream = value
        }

    private val playbackStateListener = PlaybackStateListener(this)
    private val activePlayerTaskReference = ViewCreatedActivePlayerTaskReference(this)
    private val updatePlaylistReference = UpdatePlaylistReference(this)
    private val activityFinishReference = ActivityFinishReference(this)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        PlayerPreferences.init(requireContext())
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val page: ViewBinding = if (isTablet(requireContext()))
            FragmentPlayerLayoutTabletBinding.inflate(inflater, container, false)
        else FragmentPlayerLayoutBinding.inflate(inflater, container, false)
        binding = page
        val holder = page.root.findViewById<FrameLayout>(R.id.player_video_holder)
        playerBinding = ActivityPlayerBinding.inflate(inflater, holder, true)
        exoContentFrameLayout = playerBinding.playerView.findViewById(androidx.media3.ui.R.id.exo_content_frame)
        videoTitleTextView = playerBinding.playerView.findViewById(R.id.video_name)
        videoTitleTextPortView = playerBinding.playerView.findViewById(R.id.video_name_portrait)
        qualityText = playerBinding.playerView.findViewById(R.id.quality_text)
        resultDownloadChip = page.root.findViewById(R.id.result_download_chip)
        return page.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val args = requireArguments()
        intentInfo = AppUtils.parseJson(args.getString("data") ?: return)
        intentEpisode = AppUtils.parseJson(args.getString("episode") ?: return)
        PlayerData.activePlayerTaskEvent += activePlayerTaskReference
        updatePlaylistEvent += updatePlaylistReference
        PlayerData.playerActivityEvent += activityFinishReference
        PlayerState.currentPlayerScreenState = PlayerState.PlayerScreenState.VISIBLE
        openEpisode(intentInfo, intentEpisode)
    }

    override fun onDestroyView() {
        PlayerData.activePlayerTaskEvent -= activePlayerTaskReference
        updatePlaylistEvent -= updatePlaylistReference
        PlayerData.playerActivityEvent -= activityFinishReference
        if (::player.isInitialized) {
            savePlayerState(PlayerData.intentData, true)
            player.release()
        }
        loudnessEnhancer?.release()
        PlayerMediaState.reset()
        PlayerState.resetState()
        PlayerState.currentPlayerScreenState = PlayerState.PlayerScreenState.NONE
        isPlayerActive = false
        extractorState = ExtractorState.None
        currentPlayingTitle = ""
        binding = null
        super.onDestroyView()
    }

    /** The cache and playlist key of the open episode, e.g. "Title/3". */
    private val episodeKey: String
        get() = "${intentInfo.name}/${intentEpisode.episode}"

    private fun openEpisode(info: PlayerDataResponse, episode: PlayerEpisode) {
        intentInfo = info
        intentEpisode = episode
        PlayerData.intentData = Pair(info, episode)
        viewModel.resetAllToDefaults()
        viewModel.updateData(info, episode)
        playlistManager.clearQueue()
        isFirstFrameRendered = false
        isPlaybackFinished = false
        PlayerMediaState.state = 1
        PlayerMediaState.wasInitialized = true
        PlayerMediaState.isPlayerActive = true
        isPlayerActive = true
        PlayerState.currentPlayerStatus = PlayerState.PlayerFragmentStatus.LOADING
        PlayerState.currentPlayerState = PlayerState.VideoPlayerState.LOADING
        loadLinks()
        // The episode's comments: the last episode's thread is let go (its pending refresh does nothing).
        if (::disqusFunction.isInitialized) disqusFunction.reset()
        isDisqusFetching = false
        ioSafe { loadComments() }
    }

    private fun loadLinks() {
        PlayerMediaState.fetchJob?.cancel()
        PlayerMediaState.fetchJob = lifecycleScope.launch(Dispatchers.IO) {
            extractorState = ExtractorState.Process
            currentPlayingTitle = episodeKey
            CachePlayer.getPlayerCache(episodeKey)?.let { playlistManager.setPlaylist(it) }
            val hostLinks = async(block = FetchLinksFirst(this@PlayerFragment)).await()
            val mirrorLinks = async(block = FetchMirrorFirst(this@PlayerFragment)).await()
            playlistManager.setPlaylist(playlistManager.getQueue() + hostLinks + mirrorLinks)
            playlistManager.removeDuplicatesByUrl()
            extractorState = ExtractorState.Success
            val best = playlistManager.getQueue().firstOrNull()
            if (best == null) {
                PlayerState.currentPlayerStatus = PlayerState.PlayerFragmentStatus.ERROR
                withContext(Dispatchers.Main, NoLinksToastFirst(this@PlayerFragment))
                return@launch
            }
            PlayerState.currentPlayerStatus = PlayerState.PlayerFragmentStatus.SUCCESS
            playVideo(best)
        }
    }

    suspend fun fetchLinks(): List<ExtractorLink> =
        withContext(Dispatchers.IO) {
            Extractor.getHostExtractor(intentEpisode.data, episodeKey)
                ?.sortedWith(PlayerFragmentFetchLinksComparator()) ?: emptyList()
        }

    suspend fun fetchMirror(): List<ExtractorLink> =
        withContext(Dispatchers.IO) {
            Extractor.getMirrorExtractor(
                episodeKey,
                AppUtils.trimMaxWords(intentInfo.name),
                intentEpisode.episode,
                intentEpisode.season
            )?.sortedWith(PlayerFragmentFetchMirrorComparator()) ?: emptyList()
        }

    /** A link an extractor found for this episode joins the queue and the player cache. */
    fun updatePlaylist(pair: Pair<String, Pair<ExtractorLink, String>>?) {
        val (link, title) = pair?.second ?: return
        if (title != episodeKey) return
        playlistManager.addCurrent(link)
        CachePlayer.addPlayerCache(title, link)
    }

    fun playVideo(link: ExtractorLink?) {
        lifecycleScope.launch(Dispatchers.IO) { playVideoStreams(this, link) }
    }

    /**
     * Another episode asked for while this page is open (fromPlayer). It opens once the player's
     * current callbacks are through, so that what they save still goes to the episode that ended.
     */
    fun activePlayerTask(pair: Pair<PlayerDataResponse, PlayerEpisode>?) {
        val (info, episode) = pair ?: return
        lifecycleScope.launch(Dispatchers.Main) {
            if (::player.isInitialized) player.stop()
            openEpisode(info, episode)
        }
    }

    fun activityFinish(code: Int?) {
        finish(false)
    }

    /** Leaves the player page; with pip, the activity goes to the background first. */
    fun finish(pip: Boolean) {
        val activity = activity ?: return
        if (pip) activity.moveTaskToBack(true)
        UIHelper.popCurrentPage(activity)
    }

    /** The links' list: the queue best first, the playing one checked; a tap plays that link. */
    fun dialogShowMirror() {
        val context = context ?: return
        val dialogBinding = DialogStreamBinding.inflate(layoutInflater)
        val adapter = PlayerAdapter(
            context,
            mutableListOf(),
            { link -> playVideo(link); mirrorDialog?.dismiss() },
            PlayerFragmentDialogShowMirrorAdapter(dialogBinding.statusFooter)
        )
        dialogBinding.listView.adapter = adapter
        streamAdapter = adapter
        playerAdapterEvent += PlayerFragmentDialogShowMirrorAdapterDump
        mirrorDialog = MaterialAlertDialogBuilder(context)
            .setView(dialogBinding.root)
            .setOnDismissListener {
                playerAdapterEvent -= PlayerFragmentDialogShowMirrorAdapterDump
                streamAdapter = null
                mirrorDialog = null
            }
            .show()
        dumpAdapter(playlistManager.getQueue())
    }

    fun createPlayer() {
        val context = requireContext()
        val dataSourceFactory = OkHttpDataSource.Factory(app.baseClient)
            .setDefaultRequestProperties(PlayerData.playerHeaders)
        val renderersFactory = DefaultRenderersFactory(context).setExtensionRendererMode(
            when (playerPreferences.decoderPriority) {
                DecoderPriority.DEVICE_ONLY -> DefaultRenderersFactory.EXTENSION_RENDERER_MODE_OFF
                DecoderPriority.PREFER_DEVICE -> DefaultRenderersFactory.EXTENSION_RENDERER_MODE_ON
                DecoderPriority.PREFER_APP -> DefaultRenderersFactory.EXTENSION_RENDERER_MODE_PREFER
            }
        )
        val seekMs = playerPreferences.seekIncrement * 1000L
        player = ExoPlayer.Builder(context, renderersFactory)
            .setMediaSourceFactory(DefaultMediaSourceFactory(dataSourceFactory))
            .setSeekBackIncrementMs(seekMs)
            .setSeekForwardIncrementMs(seekMs)
            .setAudioAttributes(AudioAttributes.DEFAULT, playerPreferences.requireAudioFocus)
            .setHandleAudioBecomingNoisy(playerPreferences.pauseOnHeadsetDisconnect)
            .build()
        player.addListener(playbackStateListener)
    }

    fun initializePlayerView() {
        playerBinding.playerView.player = player
        playerBinding.playerView.controllerShowTimeoutMs = playerPreferences.controllerAutoHideTimeout * 1000
    }

    fun createMediaStream(uri: Uri): MediaItem = MediaItem.Builder().setUri(uri).apply {
        if (uri.toString().contains(".m3u8")) setMimeType(MimeTypes.APPLICATION_M3U8)
    }.build()

    fun createExternalSubtitleStreams(subtitles: List<Subtitle>): List<MediaItem.SubtitleConfiguration> =
        subtitles.map {
            MediaItem.SubtitleConfiguration.Builder(it.uri)
                .setMimeType(it.mimeType)
                .setLabel(it.name)
                .setLanguage(it.language)
                .build()
        }

    suspend fun applyExtractorLink(extractorLink: ExtractorLink) {
        PlayerMediaState.currentPlayingLink = extractorLink.url
        updateQualityText(extractorLink)
    }

    fun savePlayerState(data: Pair<PlayerDataResponse?, PlayerEpisode?>, saveHistory: Boolean) {
        if (!::player.isInitialized || player.currentMediaItem == null) return
        val state = viewModel.saveState(
            data,
            player.currentPosition,
            player.duration.takeIf { it != C.TIME_UNSET } ?: 0L,
            viewModel.currentAudioTrackIndex ?: -1,
            viewModel.currentSubtitleTrackIndex ?: -1,
            player.playbackParameters.speed
        )
        if (saveHistory && state != null) lastHistoryState = state
    }

    fun syncAniListProgress() {
        AniListProgressSync.onHistoryUpdated(lastHistoryState ?: return)
    }

    fun gestureInitialize(player: Player, isReady: Boolean) {
        if (!isReady) return
        lifecycleScope.launch {
            HideBrightnessGestureLayoutAction(GESTURE_HIDE_DELAY, this@PlayerFragment).hide()
        }
        lifecycleScope.launch {
            HideVolumeGestureLayoutAction(GESTURE_HIDE_DELAY, this@PlayerFragment).hide()
        }
    }

    fun updatePipController() {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O || !PipManager.isInPipMode) return
        val size = currentVideoSize?.takeIf { it.width > 0 && it.height > 0 } ?: return
        activity?.setPictureInPictureParams(
            PictureInPictureParams.Builder().setAspectRatio(Rational(size.width, size.height)).build()
        )
    }

    fun applyVideoZoom(videoZoom: VideoZoom, showInfo: Boolean) {
        playerBinding.playerView.resizeMode = when (videoZoom) {
            VideoZoom.BEST_FIT -> AspectRatioFrameLayout.RESIZE_MODE_FIT
            VideoZoom.STRETCH -> AspectRatioFrameLayout.RESIZE_MODE_FILL
            VideoZoom.CROP -> AspectRatioFrameLayout.RESIZE_MODE_ZOOM
            VideoZoom.HUNDRED_PERCENT -> AspectRatioFrameLayout.RESIZE_MODE_FIXED_WIDTH
        }
        if (showInfo) {
            playerBinding.infoText.text = videoZoom.name
            playerBinding.infoLayout.visibility = View.VISIBLE
            lifecycleScope.launch { HidePlayerInfoAction(GESTURE_HIDE_DELAY, this@PlayerFragment).hide() }
        }
    }

    fun setOrientation() {
        val activity = activity ?: return
        val orientation = playerPreferences.playerScreenOrientation
        activity.requestedOrientation = if (orientation == ScreenOrientation.VIDEO_ORIENTATION) {
            if (currentVideoSize?.isPortrait() == true) ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT
            else ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE
        } else orientation.toActivityOrientation()
    }

    companion object {
        private const val GESTURE_HIDE_DELAY = 1000L
        private var streamAdapter: PlayerAdapter? = null
        private var mirrorDialog: AlertDialog? = null

        /** Shows links in the open mirror dialog, best score first, the playing one checked. */
        fun dumpAdapter(links: List<ExtractorLink>) {
            val adapter = streamAdapter ?: return
            val items = links.sortedWith(PlayerFragmentDialogShowMirrorComparator()).map {
                StreamItem(
                    host = it.host ?: it.name ?: "",
                    extractor = it,
                    quality = it.quality?.let { q -> "${q}p" },
                    fileSize = it.fileSize?.takeIf { size -> size > 0 }?.let { size -> "${size / (1024 * 1024)} MB" },
                    isSelected = it.url == PlayerMediaState.currentPlayingLink
                )
            }
            main(adapter) { it.updateItems(items) }
        }
    }
}
