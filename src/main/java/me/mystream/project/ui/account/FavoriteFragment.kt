/*
 * Shows the saved favorites in a swipe-to-refresh list and lets the user open or remove each one.
 * Every resume or pull to refresh starts a coroutine that loads the list on the IO dispatcher.
 * updateFavorites then builds the adapter on the first non-empty list, passes later lists to it,
 * or drops it and shows the empty state. A click opens the results screen, with shared-element
 * transitions when the card has a thumbnail view. A long press opens a removal dialog, and
 * AniList-backed cards get a dialog that can unlike them there. All UI code reads the binding,
 * which exists only between onCreateView and onDestroyView.
 */
package me.mystream.project.ui.account

import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.OneShotPreDrawListener
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.navigation.fragment.FragmentNavigatorExtras
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import me.mystream.project.HomeDataResponse
import me.mystream.project.R
import me.mystream.project.core.data.userdata.FavoritesRepository
import me.mystream.project.core.data.userdata.UserData
import me.mystream.project.databinding.FragmentHomeCollectionBinding
import me.mystream.project.sync.providers.AniListApi
import me.mystream.project.ui.home.ClickCallback
import me.mystream.project.ui.home.HomeChildItemAdapter
import me.mystream.project.ui.results.ResultsFragmentEvent
import me.mystream.project.ui.results.ResultsType
import me.mystream.project.utils.AppUtils
import me.mystream.project.utils.AppUtils.openBrowser
import me.mystream.project.utils.AppUtils.setDefaultFocus
import me.mystream.project.utils.PreferencesUtils
import me.mystream.project.utils.ui.UIHelper
import me.mystream.project.utils.ui.UIHelper.navigate

class FavoriteFragment : Fragment() {
    /**
     * Set in onCreateView and cleared in onDestroyView, so the fragment holds no views after its
     * view is gone.
     */
    private var _binding: FragmentHomeCollectionBinding? = null
    /**
     * Throws while the view is destroyed, so only code that runs while the view exists may read
     * it.
     */
    private val binding get() = _binding!!

    /**
     * Null until the first non-empty list arrives and again after an empty one; createFavorites
     * uses null to decide whether to show the loading placeholders.
     */
    private var favoritesAdapter: HomeChildItemAdapter? = null
    /**
     * The running load, kept so that a new load or the view's destruction can cancel it.
     */
    private var favoritesJob: Job? = null

    private fun createFavorites() {
        // Cancelling first lets only the latest load apply its result, e.g. when a refresh is
        // pulled while the onResume load is still running.
        favoritesJob?.cancel()
        favoritesJob = viewLifecycleOwner.lifecycleScope.launch {
            // Placeholders show only when nothing is displayed yet; a refresh over existing items
            // keeps them visible under the spinner.
            if (favoritesAdapter == null) {
                binding.resultLoading.visibility = View.VISIBLE
                binding.resultShimmer.visibility = View.VISIBLE
                binding.resultCollection.visibility = View.GONE
                binding.resultText.visibility = View.GONE
            }

            // The repository call runs on the IO dispatcher, and the coroutine resumes on the main
            // thread to touch the views.
            val favorites = withContext(Dispatchers.IO) {
                FavoritesRepository.getFavoritesWithAniList()
            }

            // If the fragment was detached while loading, only the spinner stops and the old list
            // stays.
            if (!isAdded) {
                binding.homeCollectionSwipeRefresh.isRefreshing = false
                return@launch
            }

            binding.resultLoading.visibility = View.GONE
            binding.resultShimmer.visibility = View.GONE
            updateFavorites(favorites)
            binding.homeCollectionSwipeRefresh.isRefreshing = false
        }
    }

    private fun handleFavoriteLongPress(card: HomeDataResponse) {
        // AniList-backed cards get their own dialog instead of the local removal one.
        if (card.shouldOpenWithSearch()) {
            showAniListFavoriteDialog(card)
            return
        }

        // Without a context (detached fragment) no dialog is shown.
        val dialogContext = context ?: return
        val dialog = MaterialAlertDialogBuilder(dialogContext).apply {
            setTitle(getString(R.string.remove_favorite_confirm, card.name))
            setMessage(R.string.remove_favorite_confirm_desc)
            setPositiveButton(R.string.yes, AccountDialogClickListener(1, this@FavoriteFragment, card, dialogContext))
            setNeutralButton(R.string.no, ::onDialogPositiveClick)
        }.show()
        dialog.setDefaultFocus()
    }

    private fun navigateToFavorite(item: ClickCallback) {
        val card = item.card
        // Search for AniList favorites and Url for the rest, as chosen by openResultsType.
        val resultsType = card.openResultsType()

        val thumbnail = item.thumbnail
        // With no thumbnail view there is nothing to animate, so it navigates plainly with the
        // same arguments.
        if (thumbnail == null) {
            activity?.let {
                val args = ResultsFragmentEvent.newInstance(
                    card,
                    resultsType,
                )
                it.navigate(
                    R.id.navigation_results,
                    args
                )
            }
            return
        }

        // Names come from the adapter position so each on-screen card gets its own pair, e.g.
        // position 3 gives thumbnail_3 and title_3. They are also put in the bundle so the results
        // screen can use the same names.
        val thumbnailTransitionName = "thumbnail_${item.position}"
        val titleTransitionName = "title_${item.position}"

        thumbnail.transitionName = thumbnailTransitionName
        item.title?.transitionName = titleTransitionName

        val extras = ResultsFragmentEvent.newInstance(
            card,
            resultsType,
        )
        extras.putString("thumbnailTransitionName", thumbnailTransitionName)
        extras.putString("titleTransitionName", titleTransitionName)

        // Pairs each view with its transition name; the title pair is added only when a title view
        // exists.
        val transitionItems = buildList {
            add(thumbnail to thumbnailTransitionName)
            item.title?.let { add(it to titleTransitionName) }
        }.toTypedArray()
        val navigatorExtras = FragmentNavigatorExtras(*transitionItems)

        activity?.let {
            UIHelper.navigateWithSharedElement(
                it,
                R.id.navigation_results,
                extras,
                navigatorExtras
            )
        }
    }

    private fun HomeDataResponse.shouldOpenWithSearch(): Boolean {
        // True only when the card is flagged as an AniList favorite and its url contains
        // anilist.co; a flagged card with another url gets the local dialog.
        return isAniListFavorite && url.contains("anilist.co")
    }

    private fun HomeDataResponse.openResultsType(): ResultsType {
        return if (shouldOpenWithSearch()) ResultsType.Search else ResultsType.Url
    }

    private fun HomeDataResponse.aniListIdOrNull(): Int? {
        // Prefers the stored id and falls back to the number after anilist.co/anime/ in the url,
        // e.g. anilist.co/anime/123 gives 123. Returns null when neither yields a number.
        anilistId?.toIntOrNull()?.let { return it }
        return Regex("""anilist\.co/anime/(\d+)""").find(url)?.groupValues?.getOrNull(1)?.toIntOrNull()
    }

    private fun showAniListFavoriteDialog(card: HomeDataResponse) {
        val dialogContext = context ?: return
        val dialog = MaterialAlertDialogBuilder(dialogContext)
            .setTitle(getString(R.string.remove_anilist_favorite_confirm, card.name))
            .setMessage(R.string.remove_anilist_favorite_confirm_desc)
            .setPositiveButton(
                R.string.remove_from_anilist_favorites
            ) { _, _ ->
                syncFavoriteWithAniList(card, favorite = false)
            }
            .setNegativeButton(R.string.open_in_anilist, HomeResponseDialogListener(dialogContext, card, 1))
            .setNeutralButton(android.R.string.cancel, ::onDialogNegativeClick)
            .show()
        dialog.setDefaultFocus()
    }

    private fun syncFavoriteWithAniList(card: HomeDataResponse, favorite: Boolean) {
        // Without an id nothing happens and the dialog just closes.
        val anilistId = card.aniListIdOrNull() ?: return
        viewLifecycleOwner.lifecycleScope.launch {
            binding.homeCollectionSwipeRefresh.isRefreshing = true
            val synced = withContext(Dispatchers.IO) {
                // Any exception counts as not synced, so the spinner just stops.
                runCatching {
                    val api = AniListApi()
                    // Without login info it returns false and makes no API call.
                    if (api.loginInfo() == null) return@runCatching false
                    // The result of toggleLike becomes synced; when it is true,
                    // requireLibraryRefresh is also set on this api instance.
                    api.toggleLike(anilistId, favorite).also { removed ->
                        if (removed) api.requireLibraryRefresh = true
                    }
                }.getOrDefault(false)
            }
            // A failed sync leaves the shown list unchanged.
            if (!synced) {
                binding.homeCollectionSwipeRefresh.isRefreshing = false
                return@launch
            }

            val favorites = withContext(Dispatchers.IO) {
                // A failing reload yields an empty list, which updateFavorites shows as the empty
                // state.
                runCatching { FavoritesRepository.getFavoritesWithAniList() }
                    .getOrDefault(emptyList())
            }

            if (!isAdded) {
                binding.homeCollectionSwipeRefresh.isRefreshing = false
                return@launch
            }

            updateFavorites(favorites)
            binding.homeCollectionSwipeRefresh.isRefreshing = false
            // The widget is updated only while a context exists.
            context?.let(AppUtils::updateWidget)
        }
    }

    private fun showEmptyState() {
        binding.resultText.visibility = View.VISIBLE
        // Starts the postponed enter transition the first time the empty-state view is about to
        // draw.
        OneShotPreDrawListener.add(binding.resultText) {
            startPostponedEnterTransition()
        }
        (binding.resultText.getChildAt(0) as? TextView)?.setText(R.string.empty_favorites_title)
        (binding.resultText.getChildAt(1) as? TextView)?.setText(R.string.empty_favorites_description)
        binding.resultCollection.visibility = View.GONE
    }

    /**
     * Shows the favorites in the collection, or the empty state when there are none.
     */
    fun updateFavorites(list: List<HomeDataResponse>) {
        if (list.isEmpty()) {
            // Dropping the adapter makes the next non-empty list build a fresh one and makes the
            // next load show the placeholders again.
            favoritesAdapter = null
            binding.resultCollection.adapter = null
            showEmptyState()
            return
        }

        binding.resultCollection.visibility = View.VISIBLE

        if (favoritesAdapter == null) {
            // On the first build the enter transition starts once the list is about to draw.
            OneShotPreDrawListener.add(binding.resultCollection) {
                startPostponedEnterTransition()
            }
            favoritesAdapter = HomeChildItemAdapter(
                list.toMutableList(),
                episodeProgressTextRes = R.string.app_episode_number_text_reversed,
                callback = { item ->
                    // action 0 is a plain click, anything else is treated as a long press
                    if (item.action == 0) {
                        navigateToFavorite(item)
                    } else {
                        handleFavoriteLongPress(item.card)
                    }
                },
            )
            binding.resultCollection.adapter = favoritesAdapter
        } else {
            // After the view is recreated, the new list view has no adapter while favoritesAdapter
            // survives, so it is attached again here.
            if (binding.resultCollection.adapter != favoritesAdapter) {
                binding.resultCollection.adapter = favoritesAdapter
            }
            favoritesAdapter?.updateList(list)
        }

        binding.resultText.visibility = View.GONE
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // After onDestroyView the binding is null, so a fresh view is inflated.
        if (_binding == null) {
            _binding = FragmentHomeCollectionBinding.inflate(inflater, container, false)
        }
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cancelling keeps a pending load from reading the cleared binding.
        favoritesJob?.cancel()
        favoritesJob = null
        _binding = null
    }

    override fun onResume() {
        super.onResume()
        // Reloading on every resume shows changes made on other screens when the user comes back.
        createFavorites()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val title = getString(R.string.favorites_list_name)
        PreferencesUtils.setUpToolbar(this, title)

        UIHelper.fixPaddingStatusbar(binding.homeCollection)

        // The same listener kind is registered as the refresh action and as the scroll-up check,
        // so a swipe starts a refresh only when canListScrollUp reports the list at its top.
        binding.homeCollectionSwipeRefresh.setOnRefreshListener(AccountRefreshListener(this, 0))
        binding.homeCollectionSwipeRefresh.setOnChildScrollUpCallback(AccountRefreshListener(this, 0))
    }

    companion object {
        // The bodies of the page's listeners, for the Java glue that registers them
        // (AccountRefreshListener 0, AccountDialogClickListener 1, HomeResponseDialogListener,
        // DialogClickListener kinds 8 and 9).

        /** Pull to refresh (AccountRefreshListener 0). */
        @JvmStatic
        fun refreshFavorites(fragment: FavoriteFragment) = fragment.createFavorites()

        /**
         * Direction -1 asks about upward scrolling; true means the list is not at its top, so the
         * swipe refresh lets the list scroll instead.
         */
        @JvmStatic
        fun canListScrollUp(fragment: FavoriteFragment, swipeRefreshLayout: SwipeRefreshLayout, view: View?): Boolean =
            fragment.binding.resultCollection.canScrollVertically(-1)

        /** The remove-favourite dialog's Yes (AccountDialogClickListener 1). */
        @JvmStatic
        fun onFavoriteDialogClick(fragment: FavoriteFragment, card: HomeDataResponse, dialogContext: Context, dialog: DialogInterface, which: Int) {
            fragment.viewLifecycleOwner.lifecycleScope.launch {
                // The key is the hash code of the host taken from the card url. Removal runs
                // before the reload, so the new list reflects it.
                UserData.removeFavoritesData(AppUtils.intentHostFromUrl(card.url).hashCode())
                val favorites = withContext(Dispatchers.IO) {
                    FavoritesRepository.getFavoritesWithAniList()
                }
                fragment.updateFavorites(favorites)
                // Refreshes the widget after the removal.
                AppUtils.updateWidget(dialogContext)
            }
        }

        /** The AniList favourite dialog's "open in AniList" (HomeResponseDialogListener 1). */
        @JvmStatic
        fun onItemDialogClick(context: Context, card: HomeDataResponse, dialog: DialogInterface, which: Int) =
            context.openBrowser(card.url)

        /** The remove-favourite dialog's No (DialogClickListener 8): it only closes the dialog. */
        @JvmStatic
        fun onDialogPositiveClick(dialog: DialogInterface, which: Int) {}

        /** The AniList favourite dialog's Cancel (DialogClickListener 9). */
        @JvmStatic
        fun onDialogNegativeClick(dialog: DialogInterface, which: Int) {}
    }
}
