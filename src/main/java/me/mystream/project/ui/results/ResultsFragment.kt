/*
 * Inflates the phone or the tablet layout and reaches each view by id through the current binding,
 * so every getter is null once the view is gone or when that layout lacks the view. Data come in
 * through two fragment-scoped view models: the loaded title, its episode cards, the sync result
 * and the similar-title search are observed in onViewCreated and bound on the main thread.
 * Loading, sync lookups, translation and link extraction run in the background. Page-wide values
 * sit in ResultState and ResultsCache, and subscriptions and favourites are kept in UserData under
 * storedId.
 */
package me.mystream.project.ui.results

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.Spanned
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.mediarouter.app.MediaRouteButton
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.google.android.gms.cast.framework.CastButtonFactory
import com.google.android.material.button.MaterialButton
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipGroup
import com.google.android.material.progressindicator.CircularProgressIndicator
import com.google.android.material.tabs.TabLayout
import com.google.android.material.textfield.TextInputEditText
import kotlinx.coroutines.launch
import me.mystream.project.AcraApplication
import me.mystream.project.HomeDataResponse
import me.mystream.project.LoadDataResponse
import me.mystream.project.MainAPI
import me.mystream.project.MainActivity
import me.mystream.project.R
import me.mystream.project.ResultResume
import me.mystream.project.core.data.models.ResultState
import me.mystream.project.core.extractor.Extractor
import me.mystream.project.core.hosts.MainHost
import me.mystream.project.core.network.GoogleTranslate
import me.mystream.project.core.data.userdata.UserData
import me.mystream.project.databinding.DialogEditAnilistBinding
import me.mystream.project.databinding.FragmentResultBinding
import me.mystream.project.databinding.FragmentResultTabletBinding
import me.mystream.project.features.player.PlayerFragmentEvent
import me.mystream.project.features.player.PlayerViewModel
import me.mystream.project.features.player.model.ResultsCache
import me.mystream.project.features.player.utils.PlayerPreferences
import me.mystream.project.resumeApps
import me.mystream.project.sync.SyncAPI
import me.mystream.project.sync.providers.AniListApi
import me.mystream.project.sync.providers.Kitsu
import me.mystream.project.toHomeDataResponse
import me.mystream.project.toPlayerDataResponse
import me.mystream.project.ui.cast.DialogChromecast
import me.mystream.project.ui.search.SearchObserver
import me.mystream.project.utils.AppUtils
import me.mystream.project.utils.AppUtils.intentHostFromUrl
import me.mystream.project.utils.Coroutines.ioSafe
import me.mystream.project.utils.Coroutines.main
import me.mystream.project.utils.Episode
import me.mystream.project.utils.observe
import me.mystream.project.utils.toResultEpisode
import me.mystream.project.utils.ui.UIHelper
import me.mystream.project.utils.ui.UIHelper.isTablet
import java.util.Collections
import java.util.concurrent.CountDownLatch

/**
 * The title details page (navigation_results): the title found by URL or by name, its tags,
 * episodes and characters, the sync data (AniList, Kitsu) with a translated synopsis, a tab of
 * similar titles, and the subscribe and favourite toggles.
 */
class ResultsFragment : Fragment() {
    /**
     * Success is the only state, and taskDone ignores any pair that does not carry it.
     */
    enum class StateTask {
        Success,
    }

    /**
     * taskDone compares these ordinals with plain Ints, so reordering the entries changes which
     * task sets what.
     */
    enum class ThreadTask {
        Translate,
        TranslateEp,
    }

    val LOG: String = ResultsFragment::class.java.simpleName

    /**
     * Holds either of the two layout bindings, so it is typed as ViewBinding and its views are
     * found by id. It is null outside onCreateView to onDestroyView.
     */
    var binding: ViewBinding? = null
    /**
     * The description as parsed from HTML, kept from the last load.
     */
    var currentDescription: Spanned? = null
    /**
     * Set by taskDone when a Translate task succeeds. It is reset by reloadResult and by picking a
     * new AniList entry, so the synopsis is translated again.
     */
    var isSynopsisTranslated = false
    /**
     * onResume asks for the sync data again only while this is true.
     */
    var isLoaded = false

    /**
     * Both view models are created in onViewCreated. Reading them before that throws.
     */
    lateinit var resultsViewModel: ResultsObserver
    lateinit var searchViewModel: SearchObserver

    // Added in onCreate and removed in onDestroy: the same instance, so the removal finds it.
    private val taskDoneCallback = TaskDoneCallbackOnCreate(this)

    /**
     * The lookup runs on every access against the current root, so a getter never holds a view
     * from an earlier binding.
     */
    private fun <T : View> view(id: Int): T? = binding?.root?.findViewById(id)

    val resultTitle: TextView? get() = view(R.id.result_title)
    val resultTitleAlternative: TextView? get() = view(R.id.result_title_alternative)
    val resultPoster: ImageView? get() = view(R.id.result_poster)
    val resultPosterBackground: ImageView? get() = view(R.id.result_poster_background)
    val resultDescription: TextView? get() = view(R.id.result_description)
    val descriptionHolder: FrameLayout? get() = view(R.id.description_holder)
    val resultTag: ChipGroup? get() = view(R.id.result_tag)
    val resultMetaType: TextView? get() = view(R.id.result_meta_type)
    val resultMetaDuration: TextView? get() = view(R.id.result_meta_duration)
    val resultMetaDate: TextView? get() = view(R.id.result_meta_date)
    val resultMetaStudioHolder: LinearLayout? get() = view(R.id.result_meta_studio_holder)
    val resultMetaStudio: TextView? get() = view(R.id.result_meta_studio)
    val resultMetaStatusHolder: LinearLayout? get() = view(R.id.result_meta_status_holder)
    val resultMetaStatusIcon: ImageView? get() = view(R.id.result_meta_status_icon)
    val resultMetaStatus: TextView? get() = view(R.id.result_meta_status)
    val resultStatusBtn: MaterialButton? get() = view(R.id.result_status_btn)
    val resultMetaRatingHolder: LinearLayout? get() = view(R.id.result_meta_rating_holder)
    val resultMetaRating: TextView? get() = view(R.id.result_meta_rating)
    val resultMetaPopularityHolder: LinearLayout? get() = view(R.id.result_meta_popularity_holder)
    val resultMetaPopularity: TextView? get() = view(R.id.result_meta_popularity)
    val resultMetaAdultHolder: LinearLayout? get() = view(R.id.result_meta_adult_holder)
    val resultNextAiringHolder: LinearLayout? get() = view(R.id.result_next_airing_holder)
    val resultNextAiring: TextView? get() = view(R.id.result_next_airing)
    val resultNextAiringTime: TextView? get() = view(R.id.result_next_airing_time)
    val resultTotalEpisodes: TextView? get() = view(R.id.result_total_episodes)
    val resultEpisodes: RecyclerView? get() = view(R.id.result_episodes)
    val resultEpisodeSelect: MaterialButton? get() = view(R.id.result_episode_select)
    val resultCharacterItems: RecyclerView? get() = view(R.id.result_character_items)
    val resultSyncHolder: LinearLayout? get() = view(R.id.result_sync_holder)
    val resultSync: ImageView? get() = view(R.id.result_sync)
    val resultSubscribeBtn: MaterialButton? get() = view(R.id.result_subscribe_btn)
    val resultFavoriteBtn: MaterialButton? get() = view(R.id.result_favorite_btn)
    val resultPlayBtn: MaterialButton? get() = view(R.id.result_play_btn)
    val resultResumeParent: LinearLayout? get() = view(R.id.result_resume_parent)
    val resultResumeSeriesTitle: TextView? get() = view(R.id.result_resume_series_title)
    val episodeLayout: LinearLayout? get() = view(R.id.episodeLayout)
    val similarLayout: LinearLayout? get() = view(R.id.similarLayout)
    val similarResults: RecyclerView? get() = view(R.id.similar_results)
    val similarProgress: View? get() = view(R.id.similar_progress)
    val similarNotFound: TextView? get() = view(R.id.similar_not_found)
    val tabLayout: TabLayout? get() = view(R.id.tabLayout)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // ResultState keeps values only while its state is positive: this page is open.
        ResultState.state = 1
        // The same taskDoneCallback instance is removed in onDestroy.
        ResultsFragmentEvent.resultTaskEvent += taskDoneCallback
    }

    override fun onDestroy() {
        ResultsFragmentEvent.resultTaskEvent -= taskDoneCallback
        super.onDestroy()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // A page without a context counts as not a tablet and gets the phone layout.
        val tablet = context?.isTablet() == true
        val newBinding: ViewBinding = if (tablet) {
            FragmentResultTabletBinding.inflate(inflater, container, false)
        } else {
            FragmentResultBinding.inflate(inflater, container, false)
        }
        // The binding is stored before returning, so the view getters already work in
        // onViewCreated.
        binding = newBinding
        return newBinding.root
    }

    override fun onDestroyView() {
        // After this, every view getter returns null, and late work that touches views through
        // them does nothing.
        binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // ViewModelProvider(this) scopes both models to this fragment. They must exist before the
        // observe calls below.
        resultsViewModel = ViewModelProvider(this)[ResultsObserver::class.java]
        searchViewModel = ViewModelProvider(this)[SearchObserver::class.java]
        // Each new title response first goes through the HomeDataResponse step when it converts,
        // and is then bound by onResultLoaded.
        observe(resultsViewModel.dataResponse) { data ->
            data.toHomeDataResponse()?.let { HomeDataResponseFunction(data, 0).invoke(it) }
            onResultLoaded(data)
        }
        observe(resultsViewModel.episodes, ResultsFragmentCallback(this, 2)::invoke)
        observe(resultsViewModel.syncResult, ResultsFragmentCallback(this, 3)::invoke)
        observe(searchViewModel.searchResponse, ResultsFragmentCallback(this, 1)::invoke)

        view.findViewById<View>(R.id.result_back)?.setOnClickListener(ResultsFragmentClickListener(this, 4))
        resultPlayBtn?.setOnClickListener(ResultsFragmentClickListener(this, 5))
        resultResumeParent?.setOnClickListener(ResultsFragmentClickListener(this, 0))
        // The cast button: result_cast_btn on tablets, the cast icon beside the route button on phones.
        listOf(R.id.result_cast_btn, R.id.cast).forEach { view.findViewById<View>(it)?.setOnClickListener(ResultsFragmentClickListener(this, 1)) }
        resultStatusBtn?.setOnClickListener(ResultsFragmentClickListener(this, 3))
        view.findViewById<View>(R.id.result_add_sync)?.setOnClickListener(ResultsFragmentClickListener(this, 2))
        // The close button's listener is built around the tips card. If the layout has no tips
        // card, the listener is null, which clears any click listener.
        view.findViewById<View>(R.id.close_tips)?.setOnClickListener(
            view.findViewById<View>(R.id.tips_card)?.let { ResultsFragmentClickListener(it, 6) }
        )
        view.findViewById<MediaRouteButton>(R.id.result_cast_route_button)?.let {
            ResultsSourceSupplier(it, 1).invoke()
        }
        resultEpisodes?.layoutManager = LinearLayoutManager(context)
        // The adapter starts empty; its cards arrive through the episodes observer.
        resultEpisodes?.adapter = ResultsEpisodeAdapter(mutableListOf()) { ResultsFragmentCallback(this, 4).invoke(it) }
        resultCharacterItems?.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        FragmentQueryFunction(this, 4).invoke()
        // Loading starts only after the observers and adapters are in place, so the first reply
        // has somewhere to land.
        loadResult()
    }

    override fun onResume() {
        super.onResume()
        // Returning to a loaded page asks the sync data again (it comes from the cache when kept).
        if (isLoaded) FragmentQueryFunction(this, 1).invoke()
    }

    // ---- load ----

    fun loadResult() {
        // lifecycleScope is cancelled when the fragment is destroyed, so an unfinished load stops
        // with the page.
        lifecycleScope.launch(kotlinx.coroutines.Dispatchers.IO) { LoadResultBlock(this@ResultsFragment).run(this) }
    }

    /** Shows the loading state of the page while the title's details are asked. */
    fun startLoading() = main {
        // Switches to the main thread because loading calls this from the background block.
        view<View>(R.id.result_info_loading)?.isVisible = true
        view<View>(R.id.result_episode_loading)?.isVisible = true
    }

    fun reloadResult() {
        // Clearing the cache makes the next load ask the server and the sync services again
        // instead of reusing the last results.
        ResultsCache.cleanCache()
        isSynopsisTranslated = false
        loadResult()
    }

    fun runOnResumeLoad() {
        lifecycleScope.launch(kotlinx.coroutines.Dispatchers.IO) { OnResumeCacheLoader(this@ResultsFragment).run(this) }
    }

    /**
     * Hides all four loaders at once. It is called from onResultLoaded, which runs on the main
     * thread through the observer.
     */
    fun hideLoadingState() {
        view<View>(R.id.result_info_loading)?.isVisible = false
        view<View>(R.id.result_episode_loading)?.isVisible = false
        view<View>(R.id.result_action_loading)?.isVisible = false
        view<View>(R.id.result_character_loading)?.isVisible = false
    }

    /** Waits for the poster and title to be drawn before the shared-element transition starts. */
    fun initViewCreatedHandler() {
        val thumbnail = resultPoster ?: return
        // The names come from the arguments so that they match the names the previous page gave
        // its card; shared elements pair up only by equal names.
        thumbnail.transitionName = arguments?.getString("thumbnailTransitionName")
        resultTitle?.transitionName = arguments?.getString("titleTransitionName")
        UIHelper.setImage(thumbnail, arguments?.getString("posterUrl"))
        // The entering transition is held until it is started again.
        postponeEnterTransition()
        thumbnail.post(PreDrawRunnable(requireView(), thumbnail, resultTitle, this))
    }

    private fun onResultLoaded(data: LoadDataResponse) {
        hideLoadingState()
        resultTitle?.text = data.name
        // A blank alternative title leaves that view's visibility untouched.
        data.otherName?.takeIf { it.isNotBlank() }?.let {
            resultTitleAlternative?.isVisible = true
            resultTitleAlternative?.text = it
        }
        UIHelper.setImage(resultPoster, data.posterUrl, data.posterHeaders)
        UIHelper.setImage(resultPosterBackground, data.posterUrl, data.posterHeaders)
        // A blank description leaves the holder as it was, and currentDescription keeps its
        // earlier value.
        if (!data.description.isNullOrBlank()) {
            descriptionHolder?.isVisible = true
            currentDescription = AppUtils.html(data.description)
            resultDescription?.text = currentDescription
        }
        // Old chips are removed first, so a reload does not add the tags a second time.
        resultTag?.removeAllViews()
        data.tags?.forEach { tag ->
            resultTag?.addView(Chip(requireContext()).apply { text = tag })
        }
        data.type?.let { resultMetaType?.text = it.name }
        // The count is of all episodes, not of the cards shown. For example, 120 episodes give
        // "120 " followed by the episodes string.
        resultTotalEpisodes?.text = "${data.episodes.size} ${getString(R.string.episodes)}"
        // With 120 episodes, the range button is shown and only the first 50 become cards. With
        // exactly 50, the button stays hidden.
        resultEpisodeSelect?.isVisible = data.episodes.size > EPISODE_RANGE
        resultEpisodeSelect?.setOnClickListener(SearchResultClickListener(this, data.episodes, 1))
        resultsViewModel.updateEpisodes(data.episodes.take(EPISODE_RANGE).map { it.toResultEpisode() })
        view<View>(R.id.result_subscribe_btn)?.setOnClickListener(LoadDataClickListener(this, data))
        view<View>(R.id.result_download_batch)?.setOnClickListener(LoadDataClickListener(this, data, 2))
        view<View>(R.id.result_share_btn)?.setOnClickListener { onShareClick(data) }
        // The handler returns true, so the long press is consumed and the play button's click does
        // not follow.
        view<View>(R.id.result_play_btn)?.setOnLongClickListener {
            LoadDataClickListener(this, data, 0).onClick(it)
            true
        }
        tabLayout?.let { tabs ->
            if (tabs.tabCount == 0) {
                tabs.addTab(tabs.newTab().setText(R.string.episodes))
                tabs.addTab(tabs.newTab().setText(R.string.result_similar))
            }
            // Old listeners are removed first, so a reload does not stack listeners that each hold
            // an older response.
            tabs.clearOnTabSelectedListeners()
            tabs.addOnTabSelectedListener(TabSelectedListener(this, data))
        }
        updateSubscribe(data.url)
        updateFavorite(data.url)
        updateResume(data)
    }

    private fun updateResume(data: LoadDataResponse) {
        // The history key is the hash of the URL's intentHostFromUrl form. onResumeClick and
        // showCastSelection read it with the same key.
        val history = UserData.getWatchHistory(data.url.intentHostFromUrl().hashCode())
        resultResumeParent?.isVisible = history != null
        // For example, a stored episode 7 shows "Episode 7". No history leaves the text null and
        // the row hidden.
        resultResumeSeriesTitle?.text = history?.episode?.let { "Episode $it" }
    }

    fun taskDone(taskDone: Pair<Pair<Int, StateTask>, String?>) {
        val (task, value) = taskDone
        // A pair whose state is not Success changes nothing.
        if (task.second != StateTask.Success) return
        when (task.first) {
            ThreadTask.Translate.ordinal -> isSynopsisTranslated = true
            // Stores the translated episode names, which translateEpisode then reuses instead of
            // asking again.
            ThreadTask.TranslateEp.ordinal -> ResultsCache.translateEpCache = value
        }
    }

    // ---- sync ----

    /**
     * Finds the title on AniList (by its sync id, the id stored for its URL, or by name) and hands
     * the result to the page; the cached result is used while it belongs to this title.
     */
    suspend fun loadAnilist(title: String?, alt: String, data: LoadDataResponse? = null) {
        val url = ResultState.currentLoadUrl
        val cached = ResultsCache.anilistCache
        // Any cached result is handed straight to the page, with no search and no change to
        // isVerifiedSync.
        if (cached != null) {
            resultsViewModel.updateSyncResult(cached)
            return
        }
        val syncIds = arguments?.getStringArrayList(ResultsFragmentEvent.SYNC_BUNDLE)
        // The id is taken from the response's aniListId first, then the first sync id in the
        // arguments, then the id stored for this URL.
        val knownId = data?.aniListId ?: syncIds?.firstOrNull() ?: url?.let { ResultState.currentAnilistId[it] }
        // Without a known id, the title and then the alternative name are searched, skipping blank
        // ones, and the first hit's id is used. If both are blank or have no hits, the method ends
        // without any sync data.
        val id = knownId ?: listOf(title.orEmpty(), alt).filter { it.isNotBlank() }.firstNotNullOfOrNull {
            searchAniListEntries(it).firstOrNull()?.syncId
        } ?: return
        // An id found by search is stored for the URL too, so the next load treats it as known and
        // marks the sync as verified.
        if (url != null) ResultState.currentAnilistId = ResultState.currentAnilistId.apply { put(url, id) }
        // If the fetch fails, nothing is cached and the page gets no sync result.
        val result = fetchAniListResult(id) ?: return
        ResultsCache.anilistCache = result
        // The sync is verified only when the id did not come from a name search.
        isVerifiedSync = knownId != null
        resultsViewModel.updateSyncResult(result)
    }

    /**
     * Read by handleSyncResult and onSyncClick. Set by loadAnilist and by a pick in the edit
     * dialog.
     */
    private var isVerifiedSync = false

    suspend fun loadKitsu(id: String) {
        // If Kitsu returns nothing, the method ends and nothing is cached, so the next call asks
        // Kitsu again.
        val episodes = ResultsCache.kitsuCache ?: Kitsu.getEpisodes(id) ?: return
        ResultsCache.kitsuCache = episodes
        // No cards yet (the cached sync data came before the episodes): nothing to name, and an empty
        // list handed back would wipe the episodes that follow.
        val cards = (resultEpisodes?.adapter as? ResultsEpisodeAdapter)?.cardList?.takeIf { it.isNotEmpty() } ?: return
        // Cards are matched by episode number. Only a missing name or poster is filled; values the
        // cards already have are kept.
        cards.forEach { card ->
            episodes[card.episode]?.let { node ->
                card.name = card.name ?: node.title
                card.poster = card.poster ?: node.thumbnail
            }
        }
        // The same list goes back through updateList, which copies it and redraws every card.
        main { (resultEpisodes?.adapter as? ResultsEpisodeAdapter)?.updateList(cards) }
    }

    fun handleSyncResult(result: SyncAPI.SyncResult) {
        // The player asks AniSkip by the MAL id AniList gives for the title's address.
        val url = ResultState.currentLoadUrl
        // The MAL id map is created on first use and keyed by the loaded URL. A result without a
        // MAL id leaves it as it was.
        if (url != null && result.malId != null) ResultState.currentMalId = (ResultState.currentMalId ?: mutableMapOf()).apply { put(url, result.malId) }
        ResultsDeferredCall(this, result).invoke()
        // An empty or null cast list leaves the cast rows untouched.
        result.actors?.takeIf { it.isNotEmpty() }?.let { ActorsUpdate(this, it).run() }
        // The state shown is the flag as it stands now. A later pick in the edit dialog updates it
        // through a new sync result.
        updateResultSyncState(isVerifiedSync)
        // Both steps run in one coroutine, so the synopsis is translated before the AniList data
        // are applied.
        lifecycleScope.launch {
            translateSynopsisIfNeeded(result)
            applyAniListSync(result)
        }
    }

    fun onSyncResultUpdated(result: SyncAPI.SyncResult) = SyncResultUpdate(this, result).run()

    /** A dialog to pick the AniList entry of this title by name; the pick is stored for its URL. */
    fun showEditAniListDialog(verified: Boolean) {
        val context = context ?: return
        val dialogBinding = DialogEditAnilistBinding.inflate(layoutInflater)
        // The selection callback does nothing. The OK button reads the pick later from
        // adapter.selected.
        val adapter = AniListSearchAdapter { }
        dialogBinding.editAnilistResults.layoutManager = LinearLayoutManager(context)
        dialogBinding.editAnilistResults.adapter = adapter
        // Shows the id stored for the loaded URL. With no URL or no stored id, the text is null.
        dialogBinding.editAnilistCurrentInfo.text = ResultState.currentLoadUrl?.let { ResultState.currentAnilistId[it] }
            ?.let { getString(R.string.result_edit_anilist_id_format, it) }
        val query = ResultState.currentLoadName.orEmpty()
        dialogBinding.editAnilistSearchInput.setText(query)
        // The input is read and trimmed when the search runs, not when the dialog opens, so edits
        // in the field are searched.
        fun runSearch(autoSelectFirst: Boolean) = lifecycleScope.launch {
            performAniListSearch(
                dialogBinding.editAnilistEmpty, adapter, autoSelectFirst, dialogBinding.editAnilistLoading,
                dialogBinding.editAnilistSearchButton, dialogBinding.editAnilistSearchInput,
                dialogBinding.editAnilistSearchInput.text?.toString().orEmpty().trim()
            )
        }
        dialogBinding.editAnilistSearchButton.setOnClickListener { runSearch(false) }
        AlertDialog.Builder(context)
            .setView(dialogBinding.root)
            .setPositiveButton(android.R.string.ok) { _, _ ->
                val selected = adapter.selected ?: return@setPositiveButton
                val url = ResultState.currentLoadUrl ?: return@setPositiveButton
                ResultState.currentAnilistId = ResultState.currentAnilistId.apply { put(url, selected.syncId) }
                // The cache and the translation flag are cleared first, so the next sync result
                // and synopsis come from the new entry.
                ResultsCache.anilistCache = null
                isSynopsisTranslated = false
                ioSafe { fragment ->
                    fetchAniListResult(selected.syncId)?.let {
                        ResultsCache.anilistCache = it
                        // A hand-picked entry counts as verified.
                        isVerifiedSync = true
                        resultsViewModel.updateSyncResult(it)
                    }
                }
            }
            .setNegativeButton(android.R.string.cancel, null)
            .show()
        // The dialog searches the stored name on its own only when the current match is
        // unverified, and then selects the first result.
        if (!verified && query.isNotBlank()) runSearch(true)
    }

    /**
     * Any failure in the search becomes an empty list, so callers treat it as no hits.
     */
    suspend fun searchAniListEntries(query: String): List<SyncAPI.SyncSearchResult> =
        runCatching { AniListApi().search(query) }.getOrNull().orEmpty()

    fun updateLoadingState(
        loadingIndicator: CircularProgressIndicator,
        searchButton: MaterialButton,
        searchInput: TextInputEditText,
        isLoading: Boolean,
    ) {
        // The button and the input are disabled while a search runs and enabled again when it
        // ends.
        loadingIndicator.isVisible = isLoading
        searchButton.isEnabled = !isLoading
        searchInput.isEnabled = !isLoading
    }

    fun onSyncClick(view: View) = showEditAniListDialog(isVerifiedSync)

    // ---- translate ----

    private val userLanguage: String
        get() = context?.let { AppUtils.getUserLocale(it).language } ?: "id"

    fun translateSynopsis(text: String) {
        // A cached translation is used as it is, even for a different text. A null translation
        // shows nothing.
        ioSafe { fragment ->
            val translated = ResultsCache.translateCache ?: GoogleTranslate.translate(text, userLanguage) ?: return@ioSafe
            main { translateSynopsisResult(translated) }
        }
    }

    fun translateEpisode(cards: List<ResultEpisode>) {
        // One request carries every name, one line per card in card order. A card without a name
        // still gives an empty line.
        val names = cards.joinToString("\n") { it.name.orEmpty() }
        ioSafe { fragment ->
            val translated = ResultsCache.translateEpCache ?: GoogleTranslate.translate(names, userLanguage) ?: return@ioSafe
            main { translateEpisodeResult(cards, translated) }
        }
    }

    // ---- episodes and buttons ----

    fun onEpisodesChanged(episodes: List<ResultEpisode>) {
        (resultEpisodes?.adapter as? ResultsEpisodeAdapter)?.updateList(episodes)
        // The episode loader is hidden even when the new list is empty.
        view<View>(R.id.result_episode_loading)?.isVisible = false
    }

    /** The episode ranges of a long list, each picked into the cards. */
    fun onEpisodeListClick(episodes: List<Episode>, view: View) {
        // For example, 120 episodes numbered 1 to 120 give the ranges "1-50", "51-100" and
        // "101-120". Picking one replaces the cards with that range.
        val ranges = episodes.chunked(EPISODE_RANGE)
        val names = ranges.map { "${it.first().episode}-${it.last().episode}" }
        AlertDialog.Builder(view.context)
            .setItems(names.toTypedArray()) { _, which ->
                resultEpisodeSelect?.text = names[which]
                resultsViewModel.updateEpisodes(ranges[which].map { it.toResultEpisode() })
            }
            .show()
    }

    fun handleEpisodeClick(event: EpisodeClickEvent) {
        when (event.action) {
            EpisodeClickEvent.ACTION_PLAY -> playEpisode(event.data)
            // The download action does not use the tapped card; it goes to onDownloadClick with
            // the loaded title.
            EpisodeClickEvent.ACTION_DOWNLOAD -> ResultState.currentLoadedData?.let { onDownloadClick(it, requireView()) }
            EpisodeClickEvent.ACTION_LONG_CLICK -> showEpisodeOptions(event.data)
        }
    }

    /** A long press's options (episode_long_click_options): play here, or in an external player. */
    private fun showEpisodeOptions(episode: ResultEpisode) {
        // The values array runs parallel to the options array, so index which names the same entry
        // in both.
        val values = resources.getStringArray(R.array.episode_long_click_options_values)
        AlertDialog.Builder(requireContext()).setItems(R.array.episode_long_click_options) { _, which ->
            if (values[which] == "external") showMediaPlayers(episode) else playEpisode(episode)
        }.show()
    }

    /** The players of action_media_player that are installed; the one picked opens the episode. */
    private fun showMediaPlayers(episode: ResultEpisode) {
        val names = resources.getStringArray(R.array.action_media_player)
        // Each player's index is kept while filtering, so the name shown still matches its
        // package. getPackageInfo throws for a package that is not installed, and that player is
        // dropped.
        val installed = resources.getStringArray(R.array.action_media_player_value).withIndex()
            .filter { runCatching { requireContext().packageManager.getPackageInfo(it.value, 0) }.isSuccess }
        AlertDialog.Builder(requireContext()).setItems(installed.map { names[it.index] }.toTypedArray()) { _, which ->
            openInMediaPlayer(resumeApps.first { it.packageString == installed[which].value }, episode)
        }.show()
    }

    /**
     * Hands the episode's best link, its title and stored position to [player] through MainActivity's
     * launcher for it. The episode is recorded in the history first: the player's result
     * (CommonActivity.onResumeResult) updates that newest entry.
     */
    private fun openInMediaPlayer(player: ResultResume, episode: ResultEpisode) {
        // With no loaded title, nothing opens.
        val data = ResultState.currentLoadedData ?: return
        val stored = UserData.getWatchEpisode(episode.data.intentHostFromUrl().hashCode(), episode.episode ?: 0)
        // A negative stored position is clamped, so -1 becomes 0. An episode with no record starts
        // at 0.
        val position = stored?.position?.coerceAtLeast(0) ?: 0L
        // The best link as the player page picks it, by the stream priorities it reads.
        ioSafe { fragment ->
            val link = Extractor.getHostExtractor(episode.data, "${data.name}/${episode.episode}")
                ?.maxByOrNull(PlayerPreferences::getStreamScore) ?: return@ioSafe
            main {
                // The state is saved on the main thread before the launch, so the history's newest
                // entry is this episode when the player returns.
                PlayerViewModel().saveState(data.toPlayerDataResponse() to ResultEpisode.toPlayer(episode), position, stored?.duration ?: 0L, 0, 0, 1f)
                val intent = Intent(player.action).setDataAndType(Uri.parse(link.url), "video/*").setPackage(player.packageString)
                    .putExtra("title", mapEpisodeTitle(episode)).putExtra("position", position)
                (activity as? MainActivity)?.resumeLaunchers?.get(resumeApps.indexOf(player))?.launch(intent)
            }
        }
    }

    private fun playEpisode(episode: ResultEpisode) {
        // With no loaded title, the tap does nothing.
        val data = ResultState.currentLoadedData ?: return
        UIHelper.navigate(
            activity, R.id.navigation_player,
            // Oldest first, as the player's next episode (index = this episode's number) reads the list.
            PlayerFragmentEvent.newInstance(
                data.toPlayerDataResponse().apply { episodes = episodes.sortedBy { it.episode } }, ResultEpisode.toPlayer(episode)
            )
        )
    }

    fun onPlayClick(view: View) {
        val data = ResultState.currentLoadedData ?: return
        // The resume row's visibility decides, which is the same as whether a watch history exists
        // for the title.
        if (resultResumeParent?.isVisible == true) onResumeClick(view) else onFirstEpisodePlayClick(data, view)
    }

    fun onFirstEpisodePlayClick(data: LoadDataResponse, view: View) {
        // Episodes without a number sort last, because Int.MAX_VALUE stands in for them.
        data.episodes.minByOrNull { it.episode ?: Int.MAX_VALUE }?.let { playEpisode(it.toResultEpisode()) }
    }

    fun onResumeClick(view: View) {
        val data = ResultState.currentLoadedData ?: return
        val watched = UserData.getWatchHistory(data.url.intentHostFromUrl().hashCode())?.episode
        // If the watched episode is no longer in the list, playback falls back to the first
        // episode.
        val episode = data.episodes.firstOrNull { it.episode == watched } ?: return onFirstEpisodePlayClick(data, view)
        playEpisode(episode.toResultEpisode())
    }

    /** The status button shows the episodes tab. */
    fun onWatchClick(view: View) {
        tabLayout?.getTabAt(0)?.select()
    }

    /** Subscribes to the title, or ends the subscription. */
    fun onLoadedDataClick(data: LoadDataResponse, view: View) {
        // The button's text is updated right after toggling, from the stored state.
        toggleSubscribe(context, data)
        updateSubscribe(data.url)
    }

    /** Hands the title's name and its page's link to the system's share sheet. */
    fun onShareClick(data: LoadDataResponse) {
        // The shared text is the name, a line break, then the page's URL.
        val send = Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, "${data.name}\n${data.url}")
        startActivity(Intent.createChooser(send, data.name))
    }

    /** Downloads belong to the download area; here only its tips card is shown while it is on. */
    fun onDownloadClick(data: LoadDataResponse, view: View) {
        // The key defaults to true, so the tips card shows until that setting is turned off.
        if (AcraApplication.getKey("tips", "download_tips", true) == true) {
            this.view?.let { TipsCardInitializer(it).run() }
        }
    }

    fun onCastButtonClick(view: View) {
        activity?.let { showCastSelection(it) }
    }

    fun onBackClick(view: View) {
        // Leaves through the activity's back dispatcher, so any registered back callbacks run
        // first.
        activity?.onBackPressedDispatcher?.onBackPressed()
    }

    // ---- similar ----

    /** Asks every host for the query; the found titles fill the similar tab as they come. */
    fun search(query: String) {
        // The similar tab shows its progress before any host is asked.
        loadingSearchLayout(true)
        val hosts = MainHost.allHosts
        // The hosts answer on their own threads, each adding to this one list.
        val results = Collections.synchronizedList(mutableListOf<HomeDataResponse>())
        // The latch counts one per host. With no hosts it starts at zero, and the page is updated
        // at once with an empty list.
        val latch = CountDownLatch(hosts.size)
        hosts.forEach { host -> searchApi(host, query, results, latch) }
        ioSafe { fragment ->
            latch.await()
            main { updateSearchResults(results) }
        }
    }

    fun searchApi(host: MainAPI, query: String, results: MutableList<HomeDataResponse>, latch: CountDownLatch) {
        // Each host runs in its own background coroutine and adds its titles to the shared list.
        ioSafe { fragment -> collectSearchResults(host, query, results, latch) }
    }

    /**
     * found defaults to true. While loading, only progress shows. When done with nothing found,
     * progress and results are hidden and the not-found text shows.
     */
    fun loadingSearchLayout(isLoading: Boolean, found: Boolean = true) {
        similarProgress?.isVisible = isLoading
        similarNotFound?.isVisible = !isLoading && !found
        similarResults?.isVisible = found
    }

    fun onSimilarListLoaded(list: List<HomeDataResponse>) {
        // The list is shown from a lifecycleScope coroutine, so it stops with the page.
        lifecycleScope.launch { showSimilarResults(list) }
    }

    fun hideSimilarSection() {
        // Hides both the similar section and the tabs, so the episodes are no longer behind a tab.
        similarLayout?.isVisible = false
        tabLayout?.isVisible = false
    }

    // ---- subscribe and favourite ----

    fun updateSubscribe(url: String?) {
        // A null URL counts as not subscribed.
        val subscribed = url != null && isSubscribed(url)
        resultSubscribeBtn?.setText(if (subscribed) R.string.action_unsubscribe else R.string.action_subscribe)
    }

    private fun updateFavorite(url: String) {
        // A favourite is keyed by the hash of storedId, while a subscription is keyed by the
        // storedId string itself.
        val favorite = UserData.getFavoritesData(storedId(url).hashCode()) != null
        resultFavoriteBtn?.setText(if (favorite) R.string.action_remove_from_favorites else R.string.action_add_to_favorites)
        // The listener is rebuilt on every update with the current state, so the next tap knows
        // whether to add or remove.
        resultFavoriteBtn?.setOnClickListener(ResultSyncStateClickListener(favorite, this))
    }

    /** Adds the title to the favourites (state false) or takes it out (state true). */
    fun onFavoriteClick(state: Boolean, view: View) {
        val data = ResultState.currentLoadedData ?: return
        val id = storedId(data.url).hashCode()
        if (state) {
            UserData.removeFavoritesData(id)
        } else {
            // If the card cannot be built from the response, nothing is added, but the button is
            // still refreshed.
            savedCard(data)?.let { UserData.setFavoritesData(id, it) }
        }
        updateFavorite(data.url)
        // AniList is told only when an id is stored for the URL and it parses as an Int. !state is
        // true when adding.
        val aniListId = ResultState.currentAnilistId[data.url]?.toIntOrNull() ?: return
        ioSafe { fragment -> syncFavoriteWithAniList(aniListId, !state) }
    }

    companion object {
        /**
         * The key of a title's subscription (its hash for a favourite): the address as UserData
         * keeps it, without a trailing '/', so the account pages' removal finds the same entry.
         */
        fun storedId(url: String) = url.removeSuffix("/").intentHostFromUrl()

        /**
         * A URL with or without a trailing '/' gives the same key, so both find one entry.
         */
        fun isSubscribed(url: String) = UserData.getSubscribeData(storedId(url)) != null

        /** Subscribes to [data]'s title, or ends its subscription: Subscribe on this page and the player's. */
        fun toggleSubscribe(context: Context?, data: LoadDataResponse) {
            val id = storedId(data.url)
            // If the card cannot be built, no subscription is made, and the widget is still asked
            // to update.
            if (UserData.getSubscribeData(id) != null) {
                UserData.unSubscribeData(id)
            } else {
                savedCard(data)?.let { UserData.setSubscribeData(id, it) }
            }
            // The widget lists the subscriptions: it reads them again, as after the account pages' removal.
            context?.let(AppUtils::updateWidget)
        }

        /** The card the account lists keep for the loaded title. */
        private fun savedCard(data: LoadDataResponse): HomeDataResponse? =
            data.toHomeDataResponse()?.also { applyHomeResponse(it, data) }

        /**
         * The number of cards shown at once and the size of each range in the range picker.
         */
        private const val EPISODE_RANGE = 50

        /** What the ResultsDefaultSupplier runs: the view-created work needs nothing more. */
        @JvmStatic
        fun runOnViewCreated() {
        }

        /** The card saved for a title keeps the sync id and poster the loaded page knows. */
        @JvmStatic
        fun applyHomeResponse(card: HomeDataResponse, data: LoadDataResponse) {
            // Only missing values are filled: the card's own id first, then the response's AniList
            // id, then the id stored for the URL.
            card.anilistId = card.anilistId ?: data.aniListId ?: ResultState.currentAnilistId[data.url]
            card.posterUrl = card.posterUrl ?: data.posterUrl
        }

        /** A stored card keeps its dates when the page saves it again. */
        @JvmStatic
        fun onHomeResponseUpdated(card: HomeDataResponse, stored: HomeDataResponse) {
            // Dates already stored win, so saving a card again keeps the first favourite and
            // bookmark dates.
            card.favoriteDate = stored.favoriteDate ?: card.favoriteDate
            card.bookmarkedDate = stored.bookmarkedDate ?: card.bookmarkedDate
        }

        @JvmStatic
        fun mapEpisodeTitle(episode: ResultEpisode): String = episode.name ?: "Episode ${episode.episode ?: ""}".trim()

        /** The route button picks a Chromecast device; without Play services there is none, and it hides. */
        @JvmStatic
        fun configureCastButton(button: MediaRouteButton) {
            // Without the Cast API available, the route button is hidden instead of being set up.
            if (AppUtils.isCastApiAvailable(button.context)) {
                CastButtonFactory.setUpMediaRouteButton(button.context, button)
            } else {
                button.isVisible = false
            }
        }

        /**
         * The cast chooser: Chromecast, with the streams of the episode the play button opens (the
         * one watched last, else the first), or WebCast's page.
         */
        @JvmStatic
        fun showCastSelection(activity: FragmentActivity) {
            // The cast episode is the one last watched, otherwise the lowest-numbered one. With no
            // episodes, no chooser opens.
            val data = ResultState.currentLoadedData ?: return
            val watched = UserData.getWatchHistory(data.url.intentHostFromUrl().hashCode())?.episode
            val episode = (data.episodes.firstOrNull { it.episode == watched } ?: data.episodes.minByOrNull { it.episode ?: Int.MAX_VALUE })
                ?.let { ResultEpisode.toPlayer(it.toResultEpisode()) } ?: return
            val info = data.toPlayerDataResponse()
            val options = arrayOf(activity.getString(R.string.cast_option_chromecast), activity.getString(R.string.cast_option_webcast))
            // Choice 0 is Chromecast and 1 is WebCast, following the order of options.
            AlertDialog.Builder(activity).setTitle(R.string.cast_select_option_title).setItems(options) { _, which ->
                if (which == 0) {
                    DialogChromecast(activity, info, episode) { AppUtils.castChromecastStream(activity, info, episode, it) }.show()
                } else {
                    UIHelper.navigate(activity, R.id.navigation_webcast)
                }
            }.show()
        }
    }
}
