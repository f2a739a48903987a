/*
 * Builds the home screen from the banner and home lists held in CacheHome, passing them through
 * the HomeObserver view model and back into the views. onViewCreated inflates a phone or tablet
 * banner layout into a placeholder and looks up its views into nullable fields. It then wires
 * click, refresh and LiveData observers, and calls initializeHomeData, which starts two background
 * threads. Handlers for MainHost.mainPageEvent and onNotificationReceived are added in
 * onCreateView and removed in onDestroyView. That method also nulls binding, so the UI updates
 * posted by updateBannerUI, updateHomeUI and showNotification read it again and return early once
 * the view is gone.
 */
package me.mystream.project.ui.home

import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.os.Bundle
import android.os.Parcelable
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.doOnPreDraw
import androidx.fragment.app.Fragment
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.FragmentNavigatorExtras
import androidx.viewpager2.widget.ViewPager2
import com.facebook.shimmer.ShimmerFrameLayout
import com.google.android.material.imageview.ShapeableImageView
import kotlin.concurrent.thread
import kotlinx.coroutines.delay
import me.mystream.project.ForegroundService
import me.mystream.project.HomeDataResponse
import me.mystream.project.R
import me.mystream.project.core.cache.CacheHome
import me.mystream.project.core.data.userdata.BackupUtils
import me.mystream.project.core.data.userdata.UserData
import me.mystream.project.core.hosts.HomePageDataResponse
import me.mystream.project.core.hosts.MainHost
import me.mystream.project.core.hosts.MuseID
import me.mystream.project.core.network.Network
import me.mystream.project.core.network.api.Youtube
import me.mystream.project.databinding.FragmentHomeBinding
import me.mystream.project.features.notification.data.NotificationData
import me.mystream.project.features.notification.data.onNotificationReceived
import me.mystream.project.ui.APIHolder
import me.mystream.project.ui.TipsLayout
import me.mystream.project.ui.TipsLayout.hideTipsCard
import me.mystream.project.utils.AppUtils
import me.mystream.project.utils.Coroutines
import me.mystream.project.utils.observe
import me.mystream.project.utils.ProjectUtils
import me.mystream.project.utils.ui.UIHelper
import java.util.ArrayList
import java.util.Date

    class HomeFragment : Fragment() {

/**
 * Assigned in onCreateView, so fetchBanner and mainPageLoaded must not run before the view is
 * created. It is scoped to the fragment, so it outlives each view.
 */
private lateinit var homeViewModel: HomeObserver
    /**
     * Set in onCreateView and nulled in onDestroyView. Code reads it through a local copy or a
     * safe call so that a late update after the view is destroyed does nothing.
     */
    internal var binding: FragmentHomeBinding? = null

    /**
     * The delay onResume uses to post runnable on handler. handler is nullable, so onResume,
     * onPause, onDestroyView and refreshHomeContent do nothing with it while it is null.
     */
    internal val delayMillis: Long = 5000 // 5 seconds
    internal lateinit var runnable: Runnable
    internal var handler: Handler? = null

    internal lateinit var imageAdapter: ImageAdapter
    /**
     * Cleared by refreshHomeContent. fetchHome and fetchHomeResume declare a local of the same
     * name read from CacheHome.homeCache, so they never read this field.
     */
    internal var homeList: MutableList<HomePageDataResponse> = mutableListOf()

    /**
     * These views come from the banner layout inflated in onViewCreated, not from the binding.
     * They stay null if the chosen layout lacks an id, which is why updateBannerUI touches them
     * only through safe calls.
     */
    internal var homeBannerShimmer: ShimmerFrameLayout? = null
    internal  var  homeBannerError: LinearLayout? = null
    internal  var  homeGenreButton: FrameLayout? = null
    internal  var  homeGenreImage: ShapeableImageView? = null
    internal  var  homeResumeButton: FrameLayout? = null
    internal  var  homeResumeImage: ShapeableImageView? = null
    internal  var  homePreviewViewpager: ViewPager2? = null
    internal  var  homeExtraHolder: ConstraintLayout? = null
    internal  var  homeExtraShimmer: ShimmerFrameLayout? = null

    /**
     * Reads only the cache and makes no request. With a null cache, the second call hides both
     * shimmers, shows the banner error view and stops the swipe spinner. Otherwise the list goes
     * to the view model, and its bannerDataResponse observer takes over.
     */
    internal fun fetchBanner() {
        updateBannerUI(isLoading = true, isError = false)
        val bannerList = CacheHome.bannerCache
        if (bannerList == null) {
            updateBannerUI(isLoading = false, isError = true)
        } else {
            this@HomeFragment.homeViewModel.updateBannerResponse(bannerList)
        }
    }

    /**
     * The Muse check runs before the null check. So under MuseID a null cache gives resultSize 0
     * and shows the host alert rather than the plain error. Both error branches release the
     * postponed enter transition themselves, because the RecyclerView pre-draw that normally does
     * it is never reached.
     */
    private fun fetchHome() {
        updateHomeUI(isLoading = true, isVisible = false, isError = false)
        val homeList = CacheHome.homeCache

        if (isInvalidMuseHost(homeList)) {
            showMuseHostError()
        } else if (homeList == null) {
            updateHomeUI(isLoading = false, isVisible = false, isError = true)
            startPostponedEnterTransition()
        } else {
            // The adapter is set before the loading state is cleared and the notification is
            // shown, all in one main-thread block.
            Coroutines.main(this) {
                setupHomeRecyclerView(homeList)

                updateHomeUI(isLoading = false, isVisible = true, isError = false)

                showNotification()
            }
        }
    }

    /**
     * The cache is read on the calling thread, and the value, possibly null, is handed to
     * applyHomeResume on the main thread.
     */
    private fun fetchHomeResume() {
        val homeList = CacheHome.homeCache
        Coroutines.main(this) {
            applyHomeResume(homeList)
        }

    }

    /**
     * Each thread runs a HomeFragmentSupplier with a different mode number. This is called from
     * onViewCreated, on every onResume and from clearCachesAndReload.
     */
    internal fun initializeHomeData() {
        thread(block = HomeFragmentSupplier(this, 2)::invoke)

        thread(block = HomeFragmentSupplier(this, 3)::invoke)

    }

    /**
     * Public entry points for the private fetches, used by code outside the class.
     */
    fun initBannerFetch() {
        fetchBanner()
    }

    fun initHomeFetch() {
        fetchHome()
    }


    /**
     * Always false for hosts other than MuseID. For MuseID it is true when the list is null or
     * empty, or when its first item's result is null or empty. For example, a first item with 3
     * results gives false.
     */
    private fun isInvalidMuseHost(homeList: List<HomePageDataResponse>?): Boolean {
        if (MainHost.mainHost != MuseID) return false
        val resultSize = homeList?.firstOrNull()?.result?.size ?: 0
        return resultSize <= 0
    }

    /**
     * Subscribed to MainHost.mainPageEvent in onCreateView. Each page is pushed into the view
     * model, whose homeDataResponse observer handles it.
     */
    internal fun mainPageLoaded(data: HomePageDataResponse?) {
        this.homeViewModel.updateHomeResponse(data)
    }

    /**
     * Without a thumbnail this is a plain navigation. With one, the transition names are built
     * from position second and then first, so position (2, 5) gives "thumbnail_5_2" and
     * "title_5_2".
     */
    fun onHomeItemClick(item: HomeClickCallback) {
        val thumbnailView = item.thumbnail
        if (thumbnailView == null) {
            val act = activity ?: return
            UIHelper.navigate(act, item.action, item.value)
            return
        }

        val thumbTN = "thumbnail_${item.position?.second}_${item.position?.first}"
        val titleTN = "title_${item.position?.second}_${item.position?.first}"

        thumbnailView.transitionName = thumbTN
        item.title?.transitionName = titleTN

        val sharedElements = mutableListOf<Pair<View, String>>().apply {
            add(thumbnailView to thumbTN)
            item.title?.let { add(it to titleTN) }
        }

        val extras = FragmentNavigatorExtras(*sharedElements.toTypedArray())

        // apply writes the names into item.value itself, so the destination receives them in its
        // arguments and can give its views matching transition names.
        val returnValue = item.value.apply {
            putString("thumbnailTransitionName", thumbTN)
            putString("titleTransitionName", titleTN)
        }


        // If the fragment is detached, nothing navigates, but the transition names have already
        // been set on the views.
        val act = activity ?: return
        UIHelper.navigateWithSharedElement(
            activity = act,
            action = item.action,
            value = returnValue,
            extras
        )
    }

    /**
     * Runs on the main thread because requireContext and the popup need the UI. Afterwards it
     * shows the same error state as a null cache and releases the postponed transition.
     */
    private fun showMuseHostError() {
        Coroutines.main(this) {
            UIHelper.alertPopup(
                requireContext(),
                "Tidak dapat terkoneksi",
                "Host Muse Indonesia hanya tersedia pada koneksi IP Indonesia.\n\nNon-aktifkan VPN dan gunakan data provider Indonesia, atau pakai VPN indonesia untuk menggunakan host ini"
            )
            updateHomeUI(isLoading = false, isVisible = false, isError = true)
            startPostponedEnterTransition()
        }
    }


    /**
     * Only the first unread notification is shown. With none, the image holder and the
     * notification card are hidden. The list is read on the calling thread, before anything is
     * posted.
     */
    internal fun showNotification() {

        val allNotif = NotificationData.allUnreadNotifications

        if (allNotif.isNotEmpty()) {
            val firstNotification = allNotif.first()

            Coroutines.main(this) {
                ShowNotificationAction(this@HomeFragment, firstNotification).show()
            }

        } else {

            Coroutines.main(this) {
                val binding = this@HomeFragment.binding ?: return@main

                binding.imageHolder.visibility = View.GONE
                binding.homeNotificationCard.hideTipsCard()
            }
        }
    }



    /**
     * The spinner stops unless loading without an error. So (true, false) keeps it spinning, while
     * (false, false) and any isError true stop it. Both shimmers follow isLoading.
     */
    private fun updateBannerUI(isLoading: Boolean, isError: Boolean) {
        Coroutines.main(this) {
            val binding = this@HomeFragment.binding ?: return@main

            homeBannerShimmer?.visibility = if (isLoading) View.VISIBLE else View.GONE
            homeExtraShimmer?.visibility = if (isLoading) View.VISIBLE else View.GONE
            homeBannerError?.visibility = if (isError) View.VISIBLE else View.GONE

            if (!isLoading || isError) {
                binding.homeSwipeRefresh.isRefreshing = false
            }
        }
    }

    /**
     * Same spinner rule as updateBannerUI. The homeNotification view is shown only when isVisible
     * is true, and the loading holder and error view follow their own flags.
     */
    private fun updateHomeUI(isLoading: Boolean, isVisible: Boolean, isError: Boolean) {
        Coroutines.main(this) {
            val binding = this@HomeFragment.binding ?: return@main

            binding.homeLoadingHolder.visibility = if (isLoading) View.VISIBLE else View.GONE
            binding.homeNotification.visibility = if (isVisible) View.VISIBLE else View.GONE
            binding.homeWatchError.visibility = if (isError) View.VISIBLE else View.GONE

            if (!isLoading || isError) {
                binding.homeSwipeRefresh.isRefreshing = false
            }
        }
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = FragmentHomeBinding.inflate(inflater, container, false)
        this.binding = binding

        homeViewModel = ViewModelProvider(this)[HomeObserver::class.java]
        // Kotlin bound references to the same member on the same instance are equal, so the -=
        // calls in onDestroyView pass values equal to these.
        MainHost.mainPageEvent += this@HomeFragment::mainPageLoaded
        onNotificationReceived += this@HomeFragment::receivedNotification

        return binding.root

    }

    /**
     * binding is nulled first so that any still-pending posted update returns early. The handlers
     * are then removed so that events no longer reach this view.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
        MainHost.mainPageEvent -= this@HomeFragment::mainPageLoaded
        onNotificationReceived -= this@HomeFragment::receivedNotification
        handler?.removeCallbacksAndMessages(null)
    }

    /**
     * Removes every pending post on handler. onResume posts runnable again after delayMillis.
     */
    override fun onPause() {
        super.onPause()
        handler?.removeCallbacksAndMessages(null)
    }


    /**
     * Data and the notification state are reloaded on every resume, not only the first time.
     */
    override fun onResume() {
        super.onResume()
        handler?.postDelayed(runnable, delayMillis)
        val mainHome = binding?.root?.findViewById<LinearLayout>(R.id.home_header)

        UIHelper.fixPaddingStatusbarIfNot(mainHome)
        initializeHomeData()
        showNotification()
    }

    /**
     * The banner layout must be added to the placeholder before the findViewById lookups below, or
     * every banner field stays null.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        Youtube()

        activity?.let { ForegroundService.runService(it) }
        // The enter transition is started when the home RecyclerView pre-draws in
        // setupHomeRecyclerView, or when fetchHome ends in an error state.
        postponeEnterTransition()

        // The same listener class serves both callbacks, as two separate instances bound to this
        // fragment.
        binding?.homeSwipeRefresh?.setOnRefreshListener(HomeRefreshListener(this))


        binding?.homeSwipeRefresh?.setOnChildScrollUpCallback(HomeRefreshListener(this))



        // Attach the custom inflated layout to the placeholder
        binding?.let {
            // The tablet banner layout is used only when a context exists and UIHelper.isTablet
            // reports true. Otherwise the phone layout is used.
            val image = if (context?.let { it1 -> UIHelper.isTablet(it1) } == true) R.layout.fragment_home_banner_tablet
            else  R.layout.fragment_home_banner

            val homeBannerLayout = LayoutInflater.from(it.homeRoot.context).inflate(image, it.homeRoot, false)
            it.homeBannerPlaceholder.addView(homeBannerLayout)
        }
        homeGenreImage = binding?.homeBannerPlaceholder?.findViewById(R.id.home_genre_image)
        homeExtraShimmer = binding?.homeBannerPlaceholder?.findViewById(R.id.home_extra_shimmer)
        homeExtraHolder = binding?.homeBannerPlaceholder?.findViewById(R.id.home_extra_holder)
        homeGenreButton = binding?.homeBannerPlaceholder?.findViewById(R.id.home_genre_button)

        homeResumeImage = binding?.homeBannerPlaceholder?.findViewById(R.id.home_resume_image)
        homeResumeButton = binding?.homeBannerPlaceholder?.findViewById(R.id.home_resume_button)

        homePreviewViewpager = binding?.homeBannerPlaceholder?.findViewById(R.id.home_preview_viewpager)
        homeBannerError = binding?.homeBannerPlaceholder?.findViewById(R.id.home_banner_error)
        homeBannerShimmer = binding?.homeBannerPlaceholder?.findViewById(R.id.home_banner_shimmer)


        val searchBtn: FrameLayout = view.findViewById(R.id.home_search_holder)
        searchBtn.setOnClickListener(HomeFragmentClickListener(this, 3))


        val btnSwitchAccount : FrameLayout = view.findViewById(R.id.home_preview_switch_account)
        btnSwitchAccount.setOnClickListener(HomeFragmentClickListener(this, 4))

        val currentAccount = UserData.getAccount()

        context?.let {

            val homeGreetingText : TextView = view.findViewById(R.id.home_greeting_text)
            // The greeting is chosen from the hour of the current time.
            val getGreeting = AppUtils.getGreeting(it, Date(AppUtils.unixTimeMs).hours)
            homeGreetingText.text = getGreeting

            val getHomeProfilePicture : ImageView = view.findViewById(R.id.home_profile_picture)
            UIHelper.setImage(
                getHomeProfilePicture,
                currentAccount?.photo
            )

            val getHomeProfileUser : TextView = view.findViewById(R.id.home_profile_user)
            getHomeProfileUser.text = currentAccount?.name
        }

        updatePremiumSubtitle(view)

        thread(block = HomeBindingSupplier(this, view, 0)::invoke)


        // hasInitializedHome is set at the end of this method. So only the first creation
        // schedules the delayed HomeRunnable, and later ones set the button width directly.
        if (!CacheHome.hasInitializedHome) {
            try {
                Handler(Looper.getMainLooper()).postDelayed(
                    HomeRunnable(this, btnSwitchAccount, 1),
                    3000
                )
            } catch (e: Exception) {
                // Ignore any UI-related exception
            }
        } else {
            // langsung tampilkan tombol, tanpa animasi
            val params = btnSwitchAccount.layoutParams
            params.width =resources.getDimensionPixelSize(R.dimen.dp_45)
            btnSwitchAccount.layoutParams = params
        }

        thread(block = HomeFragmentSupplier(this, 4)::invoke)


        // Each LiveData goes to a HomeResultFunction with its own mode number.
        observe(homeViewModel.bannerDataResponse, HomeResultFunction(this, 5)::invoke)
        observe(homeViewModel.homeDataResponse, HomeResultFunction(this, 3)::invoke)


        binding?.let { homeBinding ->

            homeBannerError?.setOnClickListener(HomeFragmentClickListener(this, 1))

            homeBinding.homeWatchError.setOnClickListener(HomeFragmentClickListener(this, 2))



            context?.let {
                UIHelper.isTablet(it)
            }
        }


        // The flag is set after the first load has started, so recreating the view skips the
        // button animation.
        initializeHomeData()
        CacheHome.hasInitializedHome = true

    }

    fun refreshOnSwipe() {
        refreshHomeContent()
    }

    /**
     * Returns true whenever homeScroll can still scroll up, which keeps the swipe gesture from
     * starting. Both parameters are ignored.
     */
    fun canChildScrollUp(swipeRefreshLayout: SwipeRefreshLayout, view: View?): Boolean =
        binding?.homeScroll?.canScrollVertically(-1) == true

    fun navigateToSearch(view: View) {
        activity.let { it1 ->
            UIHelper.navigate(
                it1,
                R.id.navigation_search,
                null
            )
        }
    }

    fun navigateToSettings(view: View) {
        activity.let { it1 ->
            UIHelper.navigate(
                it1,
                R.id.navigation_settings,
                null
            )
        }
    }

    /**
     * Posted on a new main-looper Handler, not on the handler field, so onPause and onDestroyView
     * do not remove it.
     */
    fun postDelayedViewAction(view: View) {
        Handler(Looper.getMainLooper()).postDelayed(
            HomeRunnable(this, view, 0),
            2000
        )
    }

    /**
     * The safe call makes this a no-op when the view has no greeting text view.
     */
    fun runViewCoroutine(view: View) {
        Coroutines.main(this) {
            view.findViewById<TextView>(R.id.home_greeting_text)?.isSelected = true
        }
    }

    /** The first creation's widening of the switch-account button, 3 seconds in: animated. */
    fun onLayoutLoaded(layout: FrameLayout) {
        Coroutines.main(this) {
            animateSwitchAccountWidth(layout)
        }
    }

    /**
     * Runs one second later, and only if an activity is still attached at that point.
     */
    fun scheduleBackupRestore() {
        Handler(Looper.getMainLooper()).postDelayed(
            {
                activity?.let { it1 ->
                    BackupUtils.restoreDataOnCloud(it1)
                }
            },
            1000
        )
    }

    /** A banner emission: the banner, genre and resume cards, then the home rows from the cache. */
    fun onListLoaded(bannerList: List<HomeDataResponse>) {
        Coroutines.main(this) {
            applyHomeDataResponses(bannerList)
            this@HomeFragment.fetchHomeResume()
        }
    }

    /** A home emission: the row is added to the list shown. */
    fun onHomePageItemClick(homeResponse: HomePageDataResponse?) {
        addBannerResponse(homeResponse)
    }

    fun reloadBanner(view: View) {
        fetchBanner()
    }

    fun retryHomeFetch(view: View) {
        fetchHome()
    }

    /**
     * The pre-draw action is attached before the adapter is set, so the first draw of the rows
     * releases the postponed transition. toMutableList gives the adapter its own list, separate
     * from the cached one.
     */
    private fun setupHomeRecyclerView(homeList: List<HomePageDataResponse>) {
        binding?.let {
            val recyclerView = it.homeResultRecyclerview
            recyclerView.doOnPreDraw {
                startPostponedEnterTransition()
            }
            recyclerView.adapter = HomeResultAdapter(homeList.toMutableList(), HomeResultFunction(this, 4)::invoke)

            recyclerView.visibility = if (homeList.isNotEmpty()) View.VISIBLE else View.GONE


        }
    }

    /**
     * The spinner is turned on at once. The field list is cleared and pending handler posts are
     * dropped before the supplier thread starts.
     */
    private fun refreshHomeContent() {
        // 🔄 Show loading
        binding?.homeSwipeRefresh?.isRefreshing = true

        // ♻️ Clear cache and data
        homeList.clear()
        handler?.removeCallbacksAndMessages(null)

        thread(block = HomeFragmentSupplier(this, 1)::invoke)
    }

    /**
     * Both caches are nulled first, so any fetchBanner or fetchHome that runs before they are
     * filled again takes its error branch. The scroll view is then reset to the top.
     */
    fun clearCachesAndReload() {
        CacheHome.bannerCache = null
        CacheHome.homeCache = null
        Coroutines.main(this@HomeFragment) {
            initializeHomeData() // reload ulang
            binding?.homeScroll?.scrollTo(0, 0)
        }
    }

    internal fun receivedNotification(notification: NotificationData.NotificationHistory) {
        // A null isRead is treated as read. The 500 ms delay runs before the card is drawn.
        if (notification.isRead == false) {
            Coroutines.main(this) {
                delay(500)
                showNotificationCard(notification)
            }
        }

    }

}
