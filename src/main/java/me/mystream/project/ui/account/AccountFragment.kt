/*
 * Builds the account screen: a profile header, chips that lead to other destinations, and card
 * rows for subscriptions, favourites and watch history read from UserData. onViewCreated looks up
 * the views, stores them in nullable fields, postpones the enter transition and loads the rows;
 * onResume and pull-to-refresh load them again, and onDestroyView clears the fields so later loads
 * return early. Subscriptions and history are filled on the main thread, while favourites come
 * from one cancellable job on the IO dispatcher whose result also decides whether the empty state
 * shows. Tapping a card opens the results screen with shared elements named by position, and a
 * long press opens a dialog that edits UserData or AniList and then refreshes that row.
 */
package me.mystream.project.ui.account

import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.doOnPreDraw
import androidx.core.view.isVisible
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.FragmentNavigatorExtras
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.google.android.material.chip.Chip
import com.google.android.material.dialog.MaterialAlertDialogBuilder

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import java.util.Date

import me.mystream.project.AcraApplication
import me.mystream.project.HomeDataResponse
import me.mystream.project.R
import me.mystream.project.toHomeDataResponse
import me.mystream.project.core.cache.CacheActivity
import me.mystream.project.core.common.extensions.showToast
import me.mystream.project.core.data.userdata.FavoritesRepository
import me.mystream.project.core.data.userdata.UserData
import me.mystream.project.sync.providers.AniListApi
import me.mystream.project.ui.TipsLayout
import me.mystream.project.ui.home.ClickCallback
import me.mystream.project.ui.home.HomeChildItemAdapter
import me.mystream.project.ui.results.ResultsFragmentEvent
import me.mystream.project.ui.results.ResultsType
import me.mystream.project.utils.AppUtils
import me.mystream.project.utils.AppUtils.intentHostFromUrl
import me.mystream.project.utils.AppUtils.openBrowser
import me.mystream.project.utils.AppUtils.setDefaultFocus
import me.mystream.project.utils.AppUtils.updateWidget
import me.mystream.project.utils.Coroutines
import me.mystream.project.utils.data.DataStore.getKey
import me.mystream.project.utils.ui.UIHelper.fixPaddingStatusbar
import me.mystream.project.utils.ui.UIHelper.isTablet
import me.mystream.project.utils.ui.UIHelper.navigate
import me.mystream.project.utils.ui.UIHelper.navigateWithSharedElement
import me.mystream.project.utils.ui.UIHelper.setImage

/**
 * The view fields below are only non-null between onViewCreated and onDestroyView, so each method
 * copies them into locals and stops when one is missing.
 */
class AccountFragment : Fragment() {

    /**
     * Kept across reloads so a later favourites load calls updateList on the same adapter instead
     * of building a new one; it is reset to null when the favourites row empties or the view is
     * destroyed.
     */
    private var accountFavoritesAdapter: HomeChildItemAdapter? = null

    /**
     * The one favourites load in flight. refreshFavoritesSection cancels it before starting
     * another, and loadAccountSections checks isActive so that the spinner is left for the job to
     * stop.
     */
    private var favoritesJob: Job? = null
    /**
     * Visible only when subscriptions, history and favourites are all empty, as decided in
     * setupFavoritesSection.
     */
    private var emptySubscribedView: LinearLayout? = null

    /**
     * Every load path ends by setting isRefreshing to false, and syncFavoriteWithAniList sets it
     * to true while it talks to AniList.
     */
    var accountSwipeRefresh: SwipeRefreshLayout? = null

    private var homeSubscribedHolder: LinearLayout? = null
    private var homeSubscribedChildMoreInfo: FrameLayout? = null
    private var homeSubscribedChildRecyclerview: RecyclerView? = null

    private var homeFavoritesHolder: LinearLayout? = null
    private var homeFavoritesChildMoreInfo: FrameLayout? = null
    private var homeFavoritesChildRecyclerview: RecyclerView? = null

    private var homeHistoryHolder: LinearLayout? = null
    private var homeHistoryChildMoreInfo: FrameLayout? = null
    private var homeHistoryChildRecyclerview: RecyclerView? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // Tablets get their own layout
        val layout = if (context?.isTablet() == true) {
            // onViewCreated looks up the same ids whichever of the two layouts was inflated, and
            // some of those lookups are typed non-null.
            R.layout.fragment_account_tablet
        } else {
            R.layout.fragment_account
        }
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(layout, container, false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cancelling stops a favourites load that is still running from writing to views that are
        // being torn down.
        favoritesJob?.cancel()
        favoritesJob = null

        // With these references cleared, the old view tree can be collected while the fragment
        // instance stays alive, and the null checks in the load methods turn later calls into
        // no-ops.
        accountFavoritesAdapter = null
        emptySubscribedView = null
        homeSubscribedHolder = null
        homeSubscribedChildMoreInfo = null
        homeSubscribedChildRecyclerview = null
        homeFavoritesHolder = null
        homeFavoritesChildMoreInfo = null
        homeFavoritesChildRecyclerview = null
        homeHistoryHolder = null
        homeHistoryChildMoreInfo = null
        homeHistoryChildRecyclerview = null
        accountSwipeRefresh = null
    }

    override fun onResume() {
        super.onResume()
        // Reloads each time the screen comes back, so changes made on other screens show up. A
        // fresh view is loaded by onViewCreated and again here, and the second call cancels the
        // favourites job started by the first.
        loadAccountSections()
    }

    /**
     * The suppression covers the casts of the AccountRecyclerCallback objects to function types
     * below.
     */
    @Suppress("UNCHECKED_CAST")
    private fun loadAccountSections() {
        val holder = homeSubscribedHolder
        val more = homeSubscribedChildMoreInfo
        val recycler = homeSubscribedChildRecyclerview
        val homeHistoryHolder = this.homeHistoryHolder
        val homeHistoryMore = homeHistoryChildMoreInfo
        val homeHistoryChild = homeHistoryChildRecyclerview
        // If any subscription or history view is missing, only the spinner is stopped, and
        // favourites are not loaded either, because refreshFavoritesSection is called further
        // down.
        if (holder == null || more == null || recycler == null ||
            homeHistoryHolder == null || homeHistoryMore == null || homeHistoryChild == null
        ) {
            accountSwipeRefresh?.isRefreshing = false
            return
        }
        // apply changes each returned item itself and returns it, so the map yields the same
        // objects with episode set to null before they reach the adapter.
        val subscribedList = UserData.getAllSubscribeData()
        if (subscribedList.isNotEmpty()) {
            holder.isVisible = true
            // Kind 0 goes to openLibraryPage.
            more.setOnClickListener(AccountClickListener(this, 0))
            // doOnPreDraw runs once, just before the recycler next draws, and releases the
            // transition postponed in onViewCreated once the cards are laid out.
            recycler.doOnPreDraw { startPostponedEnterTransition() }
            // A new adapter is built on every load. The callback object is cast to a function
            // type, which is the unchecked cast that the suppression covers.
            recycler.adapter = HomeChildItemAdapter(
                subscribedList.map { it.apply { episode = null } }.toMutableList(),
                callback = AccountRecyclerCallback(this, recycler, 0) as (ClickCallback) -> Unit,
            )
        } else {
            holder.isVisible = true
            // With no subscriptions the row stays shown, "more" uses kind 8 (openLibraryTab), and
            // removing the adapter clears any cards from the previous load.
            more.setOnClickListener(AccountClickListener(this, 8))
            recycler.adapter = null
        }

        // History is used in the order UserData returns it; nothing here sorts it.
        val sorted = UserData.getAllWatchHistory()
        // Starts the asynchronous favourites load. Its result arrives after this method returns,
        // so the history row below is always set first.
        refreshFavoritesSection()
        if (sorted.isNotEmpty()) {
            homeHistoryHolder.isVisible = true
            homeHistoryMore.setOnClickListener(AccountClickListener(this, 9))
            homeHistoryChild.doOnPreDraw { startPostponedEnterTransition() }
            // History cards use HistoryChildItemAdapter, and callback kind 1 routes taps and long
            // presses to onHistoryItemClick.
            homeHistoryChild.adapter = HistoryChildItemAdapter(
                sorted.toMutableList(),
                callback = AccountRecyclerCallback(this, homeHistoryChild, 1) as (HistoryClickCallback) -> Unit,
            )
        } else {
            // Unlike the subscriptions row, the history row is hidden when it is empty.
            homeHistoryHolder.isVisible = false
            homeHistoryChild.adapter = null
        }
        // While the favourites job is running, it stops the spinner itself once its row is set;
        // stopping it here would end the spinner before favourites appear. With no active job
        // (null, finished or cancelled), the spinner stops here.
        if (favoritesJob?.isActive != true) {
            accountSwipeRefresh?.isRefreshing = false
        }
    }

    private fun refreshFavoritesSection() {
        // Returns quietly if any favourites view is missing, leaving favoritesJob unchanged.
        val holder = homeFavoritesHolder ?: return
        val more = homeFavoritesChildMoreInfo ?: return
        val recycler = homeFavoritesChildRecyclerview ?: return
        val emptyState = emptySubscribedView ?: return

        // Only the latest load may reach the views. For example, a pull-to-refresh during the load
        // started by onResume cancels the older job.
        favoritesJob?.cancel()
        // viewLifecycleOwner is only available while a view exists. The fields checked above are
        // non-null only in that window, and the job is cancelled together with the view lifecycle.
        favoritesJob = viewLifecycleOwner.lifecycleScope.launch {
            // Subscription and history emptiness are read again on the IO dispatcher, not taken
            // from loadAccountSections, so all three values come from the same moment. The Triple
            // holds favourites, then subscriptions-empty, then history-empty.
            val snapshot = withContext(Dispatchers.IO) {
                // Get favorites from both local and AniList sources
                val favoritesFromNodes = FavoritesRepository.getFavoritesWithAniList()
                val subscribedEmpty = UserData.getAllSubscribeData().isEmpty()
                val historyEmpty = UserData.getAllWatchHistory().isEmpty()
                Triple(favoritesFromNodes, subscribedEmpty, historyEmpty)
            }
            // The views are updated only after the IO work returns. The spinner stops after the
            // row is set, which matches the isActive check in loadAccountSections.
            Coroutines.main(this) {
                setupFavoritesSection(
                    favorites = snapshot.first,
                    holder = holder,
                    more = more,
                    recycler = recycler,
                    isSubscribedEmpty = snapshot.second,
                    isHistoryEmpty = snapshot.third,
                    emptyState = emptyState,
                )
                accountSwipeRefresh?.isRefreshing = false
            }
        }
    }

    /**
     * Example: no subscriptions, no history and no favourites shows the empty state and hides the
     * row. The first non-empty result builds the adapter; later non-empty results call updateList
     * on it. An empty result hides the row and drops the adapter, so the next non-empty load
     * builds a new one and registers a new preDraw hook.
     */
    private fun setupFavoritesSection(
        favorites: List<HomeDataResponse>,
        holder: LinearLayout,
        more: FrameLayout,
        recycler: RecyclerView,
        isSubscribedEmpty: Boolean,
        isHistoryEmpty: Boolean,
        emptyState: LinearLayout,
    ) {
        emptyState.isVisible = isSubscribedEmpty && isHistoryEmpty && favorites.isEmpty()
        // No list will draw in this case, so the postponed transition has to be released here or
        // the screen would stay held.
        if (emptyState.isVisible) startPostponedEnterTransition()
        if (favorites.isNotEmpty()) {
            holder.isVisible = true
            // Kind 10 goes to openFavorites.
            more.setOnClickListener(AccountClickListener(this, 10))
            if (accountFavoritesAdapter == null) {
                recycler.doOnPreDraw { startPostponedEnterTransition() }
                // Action 0 is a tap and any other action is a long press. Favourites pass a
                // reversed episode-number string resource, which the other rows do not pass.
                accountFavoritesAdapter = HomeChildItemAdapter(
                    favorites.toMutableList(),
                    callback = { click ->
                        if (click.action == 0) {
                            navigateToFavorite(click)
                        } else {
                            handleAccountFavoriteLongPress(click)
                        }
                    },
                    episodeProgressTextRes = R.string.app_episode_number_text_reversed
                )
                recycler.adapter = accountFavoritesAdapter
            } else {
                // updateList keeps the existing adapter and the callback it captured.
                accountFavoritesAdapter?.updateList(favorites)
            }
        } else {
            holder.isVisible = false
            recycler.adapter = null
            accountFavoritesAdapter = null
        }
    }

    /**
     * Follows the same steps as onSubscribedItemClick, except that the results type may be Search.
     * Example: for a card at position 3, "thumbnail_3" and "title_3" are written to both the views
     * and the event bundle, so the results screen can match its shared elements.
     */
    private fun navigateToFavorite(click: ClickCallback) {
        val resultsType =
            if (shouldOpenWithSearch(click.card)) ResultsType.Search else ResultsType.Url
        val thumbnail = click.thumbnail
        // Without a thumbnail view, there is no shared element and the screen is opened plainly.
        if (thumbnail == null) {
            activity?.navigate(
                R.id.navigation_results, ResultsFragmentEvent.newInstance(
                    click.card,
                    resultsType
                )
            )
            return
        }
        val thumbnailTransitionName = "thumbnail_${click.position}"
        val titleTransitionName = "title_${click.position}"
        thumbnail.transitionName = thumbnailTransitionName
        click.title?.transitionName = titleTransitionName
        val event = ResultsFragmentEvent.newInstance(click.card, resultsType).apply {
            putString("thumbnailTransitionName", thumbnailTransitionName)
            putString("titleTransitionName", titleTransitionName)
        }
        // listOfNotNull drops the title pair when the title view is null, leaving only the
        // thumbnail as a shared element.
        val extras = FragmentNavigatorExtras(
            *listOfNotNull(
                thumbnail to thumbnailTransitionName,
                click.title?.let { it to titleTransitionName }
            ).toTypedArray()
        )
        activity?.navigateWithSharedElement(R.id.navigation_results, event, extras)
    }

    /**
     * Both conditions must hold. A local favourite whose url contains "AniList.co" still returns
     * false, and because of ignoreCase any letter case matches.
     */
    private fun shouldOpenWithSearch(card: HomeDataResponse): Boolean {
        // AniList favorites pointing at anilist.co are opened by searching for their name
        return card.isAniListFavorite && card.url.contains("anilist.co", ignoreCase = true)
    }

    private fun handleAccountFavoriteLongPress(click: ClickCallback) {
        val card = click.card
        // AniList-sourced cards get the AniList dialog; all other cards get a local-removal
        // confirmation.
        if (shouldOpenWithSearch(card)) {
            showAniListFavoriteDialog(card)
            return
        }

        // If the fragment is detached there is no Context, and no dialog is shown.
        val localContext = context ?: return
        MaterialAlertDialogBuilder(localContext)
            .setTitle(getString(R.string.remove_favorite_confirm, card.name))
            .setMessage(R.string.remove_favorite_confirm_desc)
            .setPositiveButton(R.string.yes) { _, _ ->
                UserData.removeFavoritesData(card.url.intentHostFromUrl().hashCode())
                // The section loads again, with subscription and history emptiness read anew, so
                // the empty-state decision reflects the current data.
                refreshFavoritesSection()
                localContext.updateWidget()
            }
            .setNeutralButton(R.string.no, ::onDialogNeutralClick)
            .show().setDefaultFocus()
    }

    /**
     * Remove calls syncFavoriteWithAniList with false, "open in AniList" uses
     * HomeResponseDialogListener kind 0 to open the card's url in a browser, and Cancel only
     * closes the dialog.
     */
    private fun showAniListFavoriteDialog(card: HomeDataResponse) {
        val localContext = context ?: return
        MaterialAlertDialogBuilder(localContext)
            .setTitle(getString(R.string.remove_anilist_favorite_confirm, card.name))
            .setMessage(R.string.remove_anilist_favorite_confirm_desc)
            .setPositiveButton(R.string.remove_from_anilist_favorites) { _, _ ->
                syncFavoriteWithAniList(card, shouldBeFavorite = false)
            }
            .setNegativeButton(R.string.open_in_anilist, HomeResponseDialogListener(localContext, card, 0))
            .setNeutralButton(android.R.string.cancel, ::onDialogItemClick)
            .show().setDefaultFocus()
    }

    private fun syncFavoriteWithAniList(card: HomeDataResponse, shouldBeFavorite: Boolean) {
        // Without a usable id, nothing happens and the spinner is not touched.
        val anilistId = extractAniListId(card) ?: return
        viewLifecycleOwner.lifecycleScope.launch {
            // The spinner stays on until either the reload below stops it or the failure branch
            // does.
            accountSwipeRefresh?.isRefreshing = true
            val success = withContext(Dispatchers.IO) {
                // Any exception becomes false through getOrDefault. A null loginInfo also returns
                // false without calling AniList.
                runCatching {
                    val api = AniListApi()
                    api.loginInfo() ?: return@runCatching false
                    // requireLibraryRefresh is set only when toggleLike reports a change.
                    api.toggleLike(anilistId, shouldBeFavorite).also { changed ->
                        if (changed) {
                            api.requireLibraryRefresh = true
                        }
                    }
                }.getOrDefault(false)
            }
            // On success, the favourites reload stops the spinner when it finishes. On failure the
            // spinner stops right away and no message is shown.
            if (success && isAdded) {
                refreshFavoritesSection()
                context?.updateWidget()
            } else {
                accountSwipeRefresh?.isRefreshing = false
            }
        }
    }

    private fun extractAniListId(card: HomeDataResponse): Int? {
        // Example: an anilistId of "123" gives 123 directly. A null or non-numeric id falls back
        // to the url, where "anilist.co/anime/123" yields group 1, "123". A url with no such path,
        // such as one containing anilist.co/manga/, gives null.
        card.anilistId?.toIntOrNull()?.let { return it }
        return Regex("anilist\\.co/anime/(\\d+)").find(card.url)?.groupValues?.getOrNull(1)
            ?.toIntOrNull()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Held until one of the section lists is about to draw, or the empty state shows. Each
        // branch that sets a list adapter resumes it.
        postponeEnterTransition()
        // Typed non-null, so both layouts must contain this id.
        val swipeRefresh: SwipeRefreshLayout = view.findViewById(R.id.account_swipe_refresh)
        accountSwipeRefresh = swipeRefresh
        val rootView: NestedScrollView? = view.findViewById(R.id.account_root)
        // Kind 1 goes to reloadAccountSections.
        swipeRefresh.setOnRefreshListener(AccountRefreshListener(this, 1))
        emptySubscribedView = view.findViewById(R.id.empty_subscribed)

        homeSubscribedHolder = view.findViewById(R.id.home_subscribed_holder)
        homeSubscribedChildMoreInfo = view.findViewById(R.id.home_subscribed_child_more_info)
        homeSubscribedChildRecyclerview = view.findViewById(R.id.home_subscribed_child_recyclerview)

        homeFavoritesHolder = view.findViewById(R.id.home_favorites_holder)
        homeFavoritesChildMoreInfo = view.findViewById(R.id.home_favorites_child_more_info)
        homeFavoritesChildRecyclerview = view.findViewById(R.id.home_favorites_child_recyclerview)

        homeHistoryHolder = view.findViewById(R.id.home_history_holder)
        homeHistoryChildMoreInfo = view.findViewById(R.id.home_history_child_more_info)
        homeHistoryChildRecyclerview = view.findViewById(R.id.home_history_child_recyclerview)

        fixPaddingStatusbar(swipeRefresh)
        // If there is no account, the picture and the name both receive null.
        val account = UserData.getAccount()
        context?.let { context ->
            view.findViewById<TextView>(R.id.settings_profile_uid)
                .text = AppUtils.getGreeting(context, Date(AppUtils.unixTimeMs).hours)

            val settingsProfilePicLocal = view.findViewById<ImageView>(R.id.settings_profile_pic)
            // Kind 1 on the picture and kind 3 on its frame both open My Activity.
            settingsProfilePicLocal.setImage(account?.photo)
            settingsProfilePicLocal.setOnClickListener(AccountClickListener(this, 1))

            view.findViewById<TextView>(R.id.settings_profile_text).text = account?.name

            view.findViewById<FrameLayout>(R.id.settings_main_account).setOnClickListener(AccountClickListener(this, 2))

            // Show user level badge based on highest weekly activity
            val highestData = CacheActivity.WeeklyDataStorage().getHighestData()
            // The greeting above is replaced, and the icon shown, only when there is a highest
            // weekly entry and its name maps to a badge. A null name is passed as an empty string.
            // Otherwise the icon keeps whatever visibility the layout gives it.
            if (highestData != null) {
                val badge = CacheActivity.getBadgeByName(highestData.first ?: "")
                if (badge != null) {
                    view.findViewById<TextView>(R.id.settings_profile_uid).text = "Si ${badge.title}"
                    view.findViewById<TextView>(R.id.user_badge_icon).apply {
                        visibility = View.VISIBLE
                        text = badge.emoji
                    }
                }
            }

            view.findViewById<CardView>(R.id.settings_profile_pic_holder).setOnClickListener(AccountClickListener(this, 3))

            view.findViewById<LinearLayout>(R.id.profile_handler).setOnClickListener(AccountClickListener(this, 4))

            view.findViewById<Chip>(R.id.account_notifications).setOnClickListener(AccountClickListener(this, 5))

            // The switch-profile and download chips capture the Context and only show a toast.
            view.findViewById<Chip>(R.id.account_switch_profile).setOnClickListener(AccountContextClickListener(context, 0))

            view.findViewById<Chip>(R.id.account_download).setOnClickListener(AccountContextClickListener(context, 1))

            view.findViewById<Chip>(R.id.account_my_account).setOnClickListener(AccountClickListener(this, 6))
            view.findViewById<Chip>(R.id.account_settings).setOnClickListener(AccountClickListener(this, 7))
        }

        // START Library Tips Card
        val tipsShown = AcraApplication.context?.getKey<Boolean>(
            "tips",
            "library_tips",
            true
        )

        // The key falls back to true, so the card is offered until a false value is stored. If
        // AcraApplication.context is null, tipsShown is null and the card never shows.
        if (tipsShown == true) {
            // The card appears after a 1000 ms delay posted on the main looper.
            Handler(Looper.getMainLooper()).postDelayed({
                Coroutines.main(this) {
                    // if the tips card has not been dismissed yet show it
                    val tipsCard: ConstraintLayout = view.findViewById(R.id.tips_card)
                    with(TipsLayout) { tipsCard.initializeTipsCard() }

                    with(TipsLayout) { tipsCard.showTipsCard() }
                    // Kind 2 receives the tips card itself, not a Context.
                    view.findViewById<ImageView>(R.id.close_tips).setOnClickListener(AccountContextClickListener(tipsCard, 2))
                }
            }, 1000)
        }
        // END Library Tips Card

        loadAccountSections()
    }

    companion object {
        // The bodies of the screen's listeners, for the Java glue that registers them
        // (AccountClickListener, AccountContextClickListener, AccountRecyclerCallback,
        // AccountDialogClickListener, AccountRefreshListener, HomeResponseDialogListener,
        // DialogClickListener kinds 4 to 7).

        /** Subscriptions' "more" (AccountClickListener 0). */
        @JvmStatic
        fun openLibraryPage(fragment: AccountFragment, view: View) = fragment.activity.navigate(R.id.navigation_library)

        /** The profile picture (AccountClickListener 1). */
        @JvmStatic
        fun openMyActivityFromHeader(fragment: AccountFragment, view: View) = fragment.activity.navigate(R.id.navigation_my_activity)

        /** The account row (AccountClickListener 2). */
        @JvmStatic
        fun openSettingsPage(fragment: AccountFragment, view: View) = fragment.activity.navigate(R.id.navigation_settings)

        /** The picture's frame (AccountClickListener 3). */
        @JvmStatic
        fun openMyActivity(fragment: AccountFragment, view: View) = fragment.activity.navigate(R.id.navigation_my_activity)

        /** The profile row (AccountClickListener 4). */
        @JvmStatic
        fun openMyActivityFromCard(fragment: AccountFragment, view: View) = fragment.activity.navigate(R.id.navigation_my_activity)

        /** The notifications chip (AccountClickListener 5). */
        @JvmStatic
        fun openNotifications(fragment: AccountFragment, view: View) = fragment.activity.navigate(R.id.navigation_notifications)

        /** The my-account chip (AccountClickListener 6). */
        @JvmStatic
        fun openAccountSettings(fragment: AccountFragment, view: View) = fragment.activity.navigate(R.id.navigation_settings_account)

        /** The settings chip (AccountClickListener 7). */
        @JvmStatic
        fun openProfileSettings(fragment: AccountFragment, view: View) = fragment.activity.navigate(R.id.navigation_settings)

        /** Subscriptions' "more" while there are none (AccountClickListener 8). */
        @JvmStatic
        fun openLibraryTab(fragment: AccountFragment, view: View) = fragment.activity.navigate(R.id.navigation_library)

        /** History's "more" (AccountClickListener 9). */
        @JvmStatic
        fun openHistory(fragment: AccountFragment, view: View) = fragment.activity?.navigate(R.id.navigation_history)

        /** Favourites' "more" (AccountClickListener 10). */
        @JvmStatic
        fun openFavorites(fragment: AccountFragment, view: View) = fragment.activity.navigate(R.id.navigation_favorites)

        /** The switch-profile chip (AccountContextClickListener 0). */
        @JvmStatic
        fun showMultiAccountUnsupported(context: Context, view: View) = context.showToast("Multi-account not yet supported")

        /** The download chip (AccountContextClickListener 1). */
        @JvmStatic
        fun showDownloadUnsupported(context: Context, view: View) = context.showToast("Download not yet supported")

        /** Pull to refresh (AccountRefreshListener, any kind but 0). */
        @JvmStatic
        fun reloadAccountSections(fragment: AccountFragment) = fragment.loadAccountSections()

        /** A subscription card's tap or long press (AccountRecyclerCallback 0). */
        @JvmStatic
        fun onSubscribedItemClick(fragment: AccountFragment, recycler: RecyclerView, click: ClickCallback): Any {
            // Subscriptions always open with ResultsType.Url, unlike favourites, and use the same
            // position-based transition names as navigateToFavorite.
            if (click.action == 0) {
                val thumbnail = click.thumbnail
                if (thumbnail == null) {
                    fragment.activity?.navigate(
                        R.id.navigation_results, ResultsFragmentEvent.newInstance(
                            click.card,
                            ResultsType.Url
                        )
                    )
                    return Unit
                }
                val thumbnailTransitionName = "thumbnail_${click.position}"
                val titleTransitionName = "title_${click.position}"
                thumbnail.transitionName = thumbnailTransitionName
                click.title?.transitionName = titleTransitionName
                val event = ResultsFragmentEvent.newInstance(click.card, ResultsType.Url).apply {
                    putString("thumbnailTransitionName", thumbnailTransitionName)
                    putString("titleTransitionName", titleTransitionName)
                }
                val extras = FragmentNavigatorExtras(
                    *listOfNotNull(
                        thumbnail to thumbnailTransitionName,
                        click.title?.let { it to titleTransitionName }
                    ).toTypedArray()
                )
                fragment.activity?.navigateWithSharedElement(R.id.navigation_results, event, extras)
            } else {
                // The recycler's Context is used for the dialog. The title is built by formatting
                // the string resource with the card name.
                val localContext = recycler.context ?: return Unit
                MaterialAlertDialogBuilder(localContext)
                    .setTitle(fragment.getString(R.string.unsubscribe_confirm).format(click.card.name))
                    .setMessage(R.string.unsubscribe_confirm_desc)
                    .setPositiveButton(R.string.yes, AccountDialogClickListener(0, click, recycler, localContext))
                    .setNeutralButton(R.string.no, ::onDialogPositiveClick)
                    .show().setDefaultFocus()
            }
            return Unit
        }

        /**
         * The unsubscribe dialog's Yes (AccountDialogClickListener 0). After unsubscribing, the
         * list is reloaded from UserData rather than edited in place, and the widget is refreshed.
         */
        @JvmStatic
        fun unsubscribeItem(click: ClickCallback, recycler: RecyclerView, localContext: Context, dialog: DialogInterface, which: Int) {
            // The subscription is removed by its intentHostFromUrl string, not a hash of it. The
            // list is then reloaded. If the adapter is not a HomeChildItemAdapter, the safe cast
            // yields null and the cards stay as they were. Removing the last one leaves an empty
            // but visible row until the next loadAccountSections.
            UserData.unSubscribeData(click.card.url.intentHostFromUrl())
            (recycler.adapter as? HomeChildItemAdapter)?.updateList(
                UserData.getAllSubscribeData()
            )
            localContext.updateWidget()
        }

        /** A history card's tap or long press (AccountRecyclerCallback 1). */
        @JvmStatic
        fun onHistoryItemClick(fragment: AccountFragment, recycler: RecyclerView, click: HistoryClickCallback): Any {
            // History cards are converted with toHomeDataResponse before they are passed to the
            // results screen, and they always open by Url.
            if (click.action == 0) {
                val thumbnail = click.thumbnail
                if (thumbnail == null) {
                    fragment.activity?.navigate(
                        R.id.navigation_results, ResultsFragmentEvent.newInstance(
                            click.card.toHomeDataResponse(),
                            ResultsType.Url
                        )
                    )
                    return Unit
                }
                val thumbnailTransitionName = "thumbnail_${click.position}"
                val titleTransitionName = "title_${click.position}"
                thumbnail.transitionName = thumbnailTransitionName
                click.title?.transitionName = titleTransitionName
                val event = ResultsFragmentEvent.newInstance(
                    click.card.toHomeDataResponse(),
                    ResultsType.Url
                ).apply {
                    putString("thumbnailTransitionName", thumbnailTransitionName)
                    putString("titleTransitionName", titleTransitionName)
                }
                val extras = FragmentNavigatorExtras(
                    *listOfNotNull(
                        thumbnail to thumbnailTransitionName,
                        click.title?.let { it to titleTransitionName }
                    ).toTypedArray()
                )
                fragment.activity?.navigateWithSharedElement(R.id.navigation_results, event, extras)
            } else {
                val localContext = recycler.context ?: return Unit
                MaterialAlertDialogBuilder(localContext)
                    .setTitle(fragment.getString(R.string.delete_history).format(click.card.name))
                    .setMessage(R.string.delete_history_desc)
                    .setPositiveButton(R.string.yes) { _, _ ->
                        if (click.card.id == 0) {
                            // Example: a card whose id is 0 is deleted by the hashCode of
                            // intentHostFromUrl of its uri; a card with id 42 is deleted by 42.
                            // The list is then reloaded from UserData, and an emptied row stays
                            // visible until the next full load.
                            UserData.deleteWatchHistory(click.card.uri.intentHostFromUrl().hashCode())
                        } else {
                            UserData.deleteWatchHistory(click.card.id)
                        }
                        (recycler.adapter as? HistoryChildItemAdapter)?.updateList(
                            UserData.getAllWatchHistory()
                        )
                    }
                    .setNeutralButton(R.string.no, ::onDialogNegativeClick)
                    .show().setDefaultFocus()
            }
            return Unit
        }

        /** The AniList favourite dialog's "open in AniList" (HomeResponseDialogListener 0). */
        @JvmStatic
        fun openAniListPage(context: Context, response: HomeDataResponse, dialog: DialogInterface, which: Int) =
            context.openBrowser(response.url)

        /** The unsubscribe dialog's No (DialogClickListener 4): it only closes the dialog. */
        @JvmStatic
        fun onDialogPositiveClick(dialog: DialogInterface, which: Int) {}

        /** The delete-history dialog's No (DialogClickListener 5). */
        @JvmStatic
        fun onDialogNegativeClick(dialog: DialogInterface, which: Int) {}

        /** The remove-favourite dialog's No (DialogClickListener 6). */
        @JvmStatic
        fun onDialogNeutralClick(dialog: DialogInterface, which: Int) {}

        /** The AniList favourite dialog's Cancel (DialogClickListener 7). */
        @JvmStatic
        fun onDialogItemClick(dialog: DialogInterface, which: Int) {}
    }
}
