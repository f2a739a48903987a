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
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.FragmentNavigatorExtras
import androidx.viewpager2.widget.ViewPager2
import com.facebook.shimmer.ShimmerFrameLayout
import com.google.android.material.imageview.ShapeableImageView
import kotlin.concurrent.thread
import kotlinx.coroutines.delay
import me.mystream.project.ForegroundService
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
import me.mystream.project.utils.AppUtils
import me.mystream.project.utils.Coroutines
import me.mystream.project.utils.observe
import me.mystream.project.utils.ProjectUtils
import me.mystream.project.utils.ui.UIHelper
import java.util.ArrayList
import java.util.Date

    class HomeFragment : Fragment() {

private lateinit var homeViewModel: HomeObserver
    private var binding: FragmentHomeBinding? = null

    private val delayMillis: Long = 5000 // 5 seconds
    private lateinit var runnable: Runnable
    private var handler: Handler? = null

    private var imageAdapter: ImageAdapter? = null
    /**
     * This grows with every home emission and is emptied only by refreshHomeContent.
     */
    private var homeList: MutableList<HomePageDataResponse> = mutableListOf()

    private var homeBannerShimmer: ShimmerFrameLayout? = null
    private  var  homeBannerError: LinearLayout? = null
    private  var  homeGenreButton: FrameLayout? = null
    private  var  homeGenreImage: ShapeableImageView? = null
    private  var  homeResumeButton: FrameLayout? = null
    private  var  homeResumeImage: ShapeableImageView? = null
    private  var  homePreviewViewpager: ViewPager2? = null
    private  var  homeExtraHolder: ConstraintLayout? = null
    private  var  homeExtraShimmer: ShimmerFrameLayout? = null


    private fun fetchBanner() {
        // The banner is read only from CacheHome.bannerCache; a null cache ends in the error
        // state, not a network call.
        updateBannerUI(isLoading = true, isError = false)
        val bannerList = CacheHome.bannerCache
        if (bannerList == null) {
            updateBannerUI(isLoading = false, isError = true)
        } else {
            this@HomeFragment.homeViewModel.updateBannerResponse(bannerList)
        }
    }

    private fun fetchHome() {
        updateHomeUI(isLoading = true, isVisible = false, isError = false)
        val homeList = CacheHome.homeCache

        // This check comes before the null check: for MuseID a null or empty first result counts
        // as invalid, so the host alert is shown instead of the generic error.
        if (isInvalidMuseHost(homeList)) {
            showMuseHostError()
        } else if (homeList == null) {
            updateHomeUI(isLoading = false, isVisible = false, isError = true)
        } else {
            Coroutines.main(this) {
                setupHomeRecyclerView(homeList)

                updateHomeUI(isLoading = false, isVisible = true, isError = false)

                showNotification()
            }
        }
    }

    private fun fetchHomeResume() {
        val homeList = CacheHome.homeCache
        Coroutines.main(this) {

            // Takes the first episode map value from the first result entry that has one, using
            // only the first history item.
            val resumeFirst = UserData.getResumeHistoryFirst()
            val resumeResultResponse = resumeFirst?.result
                ?.firstNotNullOfOrNull { (_, episodes) ->
                    episodes.values.firstOrNull()
                }

            if (resumeResultResponse == null) {

                homeExtraHolder?.visibility = View.GONE
                homeExtraShimmer?.visibility = View.GONE
                // If the home cache is empty or null, this returns before anything is scheduled,
                // and the resume holder stays hidden.
                val firstHome = homeList?.firstOrNull()?.value  ?: return@main
                val firstBanner = homeList.firstOrNull()?.bannerImage ?: return@main

                Coroutines.main(this) {

                    val homeResponse = firstHome.firstOrNull()

                    // On page 0 the adapter's first banner is used; otherwise the first entry of
                    // the first home section is used.
                    val data = if (homePreviewViewpager?.currentItem == 0) {
                        imageAdapter?.getItem(0)
                    } else {
                        homeResponse
                    }

                    // pass all variables to homeclick callback
                    val homeClickCallback = HomeClickCallback(
                        action = R.id.navigation_homepage,
                        value = Bundle().apply {
                            putParcelable("homeDetails", data)
                        },
                        position = mainPageDataItem(firstBanner, "Banner", 0),
                        thumbnail = homeResumeImage,
                        title = view?.findViewById(R.id.home_preview_title)
                    )
                    // This runs as soon as no resume entry is found. It is not wrapped in a click
                    // listener, so the navigation happens right away.
                    onHomeItemClick(homeClickCallback)

                }
                return@main
            }

            // The backdrop is preferred over the poster; a null url shows error_image.
            val url = resumeResultResponse?.backgroundUrl ?: resumeResultResponse?.posterUrl



            UIHelper.setImage(
                homeResumeImage,
                url = url,
                drawable = R.drawable.error_image,
                headers = null,
                isMedium = true,
            )


            // Show resume holder and hide shimmer
            homeExtraHolder?.visibility = View.VISIBLE
            homeExtraShimmer?.visibility = View.GONE


            Coroutines.main(this) {
                UIHelper.clickWithScaleEffect(homeResumeButton)

            }

            val safeResumeResultResponse = resumeResultResponse
            val zipUrl = safeResumeResultResponse.share

            // Season and episode are read from the first element of the second list that
            // getMuseModelData returns.
            val resumeId = UserData.getMuseModelData(zipUrl ?: "", safeResumeResultResponse.id ?: "").second[0].season
            val epsId = UserData.getMuseModelData(zipUrl ?: "", safeResumeResultResponse.id ?: "").second[0].episode

            // Season "2" and episode "5" give "Title (Season 2Episode 5)". Season "0" drops its
            // part, and both "0" give "Title " with no brackets.
            val title = "${resumeResultResponse.title} ${if (resumeId == "0" && epsId == "0") ""
            else "(${if (resumeId == "0") "" else "Season $resumeId"}${if (epsId == "0") "" else "Episode $epsId"})"}"


            view?.findViewById<TextView>(R.id.home_resume_title)?.text = title
            view?.findViewById<TextView>(R.id.home_resume_title)?.isSelected = true

            homeResumeButton?.setOnClickListener {// pass all variables to homeclick callback
                val homeClickCallback = HomeClickCallback(
                    action = R.id.navigation_homepage,
                    value = Bundle().apply {
                        putParcelable("homeDetails", resumeResultResponse)
                        putStringArrayList("eps_fav", ArrayList())
                        putString("eps_cur", "")
                    },
                    position = mainPageDataItem(resumeResultResponse.id, "Resume", 0),
                    thumbnail = homeResumeImage,
                    title = view?.findViewById(R.id.home_resume_title)
                )
                onHomeItemClick(homeClickCallback)
            }

        }

    }

    /**
     * Both fetches run on background threads. They only read the cache and route UI changes
     * through Coroutines.main.
     */
    private fun initializeHomeData() {
        thread {
            fetchBanner()
        }

        thread {
            fetchHome()
        }

    }

    private fun isInvalidMuseHost(homeList: List<HomePageDataResponse>?): Boolean {
        if (MainHost.mainHost != MuseID) return false
        // A null list, a missing first section or a null result all count as size 0.
        val resultSize = homeList?.firstOrNull()?.result?.size ?: 0
        return resultSize <= 0
    }

    internal fun mainPageLoaded(data: HomePageDataResponse) {
        this.homeViewModel.updateHomeResponse(data)
    }

    private fun onHomeItemClick(item: HomeClickCallback) {
        val thumbnailView = item.thumbnail
        // Without a thumbnail, navigation has no shared elements and the bundle gets no
        // transition-name keys.
        if (thumbnailView == null) {
            val act = activity ?: return
            UIHelper.navigate(act, item.action, item.value)
            return
        }

        // The names are built from the position's second and first values, so each source and id
        // pair gets its own name; a null position gives "thumbnail_null_null".
        val thumbTN = "thumbnail_${item.position?.second}_${item.position?.first}"
        val titleTN = "title_${item.position?.second}_${item.position?.first}"

        thumbnailView.transitionName = thumbTN
        item.title?.transitionName = titleTN

        val sharedElements = mutableListOf<Pair<View, String>>().apply {
            add(thumbnailView to thumbTN)
            item.title?.let { add(it to titleTN) }
        }

        val extras = FragmentNavigatorExtras(*sharedElements.toTypedArray())

        // The destination receives the same names under these keys, so its views can match the
        // shared elements.
        val returnValue = item.value.apply {
            putString("thumbnailTransitionName", thumbTN)
            putString("titleTransitionName", titleTN)
        }


        val act = activity ?: return
        UIHelper.navigateWithSharedElement(
            activity = act,
            action = item.action,
            value = returnValue,
            extras
        )
    }

    private fun showMuseHostError() {
        Coroutines.main(this) {
            UIHelper.alertPopup(
                requireContext(),
                "Tidak dapat terkoneksi",
                "Host Muse Indonesia hanya tersedia pada koneksi IP Indonesia.\n\nNon-aktifkan VPN dan gunakan data provider Indonesia, atau pakai VPN indonesia untuk menggunakan host ini"
            )
            updateHomeUI(isLoading = false, isVisible = false, isError = true)
        }
    }


    internal fun showNotification() {

        // Only the first unread notification is shown on the card.
        val allNotif = NotificationData.allUnreadNotifications

        if (allNotif.isNotEmpty()) {
            val firstNotification = allNotif.first()

            Coroutines.main(this) {
                homeNotificationFunction {
                    val cardTitle: TextView = view?.findViewById(R.id.home_notification_card_title)!!
                    val cardSubtitle: TextView = view?.findViewById(R.id.home_notification_card_subtitle)!!
                    val cardAction: TextView = view?.findViewById(R.id.home_notification_card_action)!!
                    val cardAdapter: FrameLayout = view?.findViewById(R.id.home_notification_card)!!

                    cardAction.text = "Ok"
                    cardTitle.text = firstNotification.title.toString()
                    cardSubtitle.text = firstNotification.desc.toString()

                    if (firstNotification.imageBanner.isNotEmpty()) {

                        binding?.imageHolder?.visibility = View.VISIBLE

                        UIHelper.setImage(
                            binding?.homeNotificationImage,
                            firstNotification.imageBanner,
                            "https://cdn.example/placeholder.png",
                            getImageLink().second,
                            true,
                        )

                        // Tapping the banner hides the small image holder and loads the same image
                        // into the zoom holder.
                        binding?.homeNotificationImage?.setOnClickListener {
                            UIHelper.setImage(
                                binding?.homeNotificationImageZoom,
                                firstNotification.imageBanner,
                                "https://cdn.example/placeholder.png",
                                getImageLink().second,
                                true,
                            )
                            binding?.imageHolder?.visibility = View.GONE
                            binding?.imageHolderZoom?.visibility = View.VISIBLE
                        }

                    } else {

                        binding?.imageHolder?.visibility = View.GONE

                    }

                    TipsLayout.initializeEasyTips(
                        firstNotification,
                        cardAdapter,
                        listOf(cardTitle, cardSubtitle, cardAction)
                    )

                }

            }

        } else {

            Coroutines.main(this) {
                val binding = this@HomeFragment.binding ?: return@main

                binding.imageHolder.visibility = View.GONE
                TipsLayout.hideTipsCard(binding.homeNotificationCard)
            }
        }
    }


    private fun updateBannerUI(isLoading: Boolean, isError: Boolean) {
        Coroutines.main(this) {
            val binding = this@HomeFragment.binding ?: return@main

            homeBannerShimmer?.visibility = if (isLoading) View.VISIBLE else View.GONE
            homeExtraShimmer?.visibility = if (isLoading) View.VISIBLE else View.GONE
            homeBannerError?.visibility = if (isError) View.VISIBLE else View.GONE

            // The refresh spinner stops once loading ends or an error is shown.
            if (!isLoading || isError) {
                binding.homeSwipeRefresh.isRefreshing = false
            }
        }
    }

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

        // The ViewModel is scoped to this fragment, so it is kept across view recreation while the
        // fragment lives.
        homeViewModel = ViewModelProvider(this)[HomeObserver::class.java]
        MainHost.mainPageEvent += this@HomeFragment::mainPageLoaded
        onNotificationReceived += this@HomeFragment::receivedNotification

        return binding.root

    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Every UI update reads binding through a null check, so callbacks arriving after the view
        // is destroyed do nothing.
        binding = null
        // Each :: expression creates a new object, but bound references to the same member on the
        // same receiver are equal, and this removal relies on that.
        MainHost.mainPageEvent -= this@HomeFragment::mainPageLoaded
        onNotificationReceived -= this@HomeFragment::receivedNotification
        handler?.removeCallbacksAndMessages(null)
    }

    override fun onPause() {
        super.onPause()
        handler?.removeCallbacksAndMessages(null)
    }


    override fun onResume() {
        super.onResume()
        // The handler is null until the first banner emission, so on the first resume nothing is
        // scheduled here.
        handler?.postDelayed(runnable, delayMillis)
        val mainHome = binding?.root?.findViewById<LinearLayout>(R.id.home_header)

        UIHelper.fixPaddingStatusbarIfNot(mainHome)
        initializeHomeData()
        showNotification()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        Youtube()

        activity?.let { ForegroundService.runService(it) }
        // The enter transition is started only when the home RecyclerView pre-draws in
        // setupHomeRecyclerView.
        postponeEnterTransition()

        binding?.homeSwipeRefresh?.setOnRefreshListener {
            refreshHomeContent()
        }


        // Pull-to-refresh only starts when the scroll view is already at the top.
        binding?.homeSwipeRefresh?.setOnChildScrollUpCallback { _, _ ->
            binding?.homeScroll?.canScrollVertically(-1) == true
        }


        // Attach the custom inflated layout to the placeholder
        binding?.let {
            // Tablets get a separate banner layout; both layouts must provide the same view ids.
            val image = if (context?.let { it1 -> UIHelper.isTablet(it1) } == true) R.layout.fragment_home_banner_tablet
            else  R.layout.fragment_home_banner

            val homeBannerLayout = LayoutInflater.from(it.homeRoot.context).inflate(image, it.homeRoot, false)
            it.homeBannerPlaceholder.addView(homeBannerLayout)
        }
        // These lookups only find views after the banner layout has been added to the placeholder
        // above.
        homeGenreImage = binding?.homeBannerPlaceholder?.findViewById(R.id.home_genre_image)
        homeExtraShimmer = binding?.homeBannerPlaceholder?.findViewById(R.id.home_extra_shimmer)
        homeExtraHolder = binding?.homeBannerPlaceholder?.findViewById(R.id.home_extra_holder)
        homeGenreButton = binding?.homeBannerPlaceholder?.findViewById(R.id.home_genre_button)

        homeResumeImage = binding?.homeBannerPlaceholder?.findViewById(R.id.home_resume_image)
        homeResumeButton = binding?.homeBannerPlaceholder?.findViewById(R.id.home_resume_button)

        homePreviewViewpager = binding?.homeBannerPlaceholder?.findViewById(R.id.home_preview_viewpager)
        homeBannerShimmer = binding?.homeBannerPlaceholder?.findViewById(R.id.home_banner_shimmer)


        val searchBtn: FrameLayout = view.findViewById(R.id.home_search_holder)
        searchBtn.setOnClickListener {
             activity.let { it1 ->
                 UIHelper.navigate(
                     it1,
                     R.id.navigation_search,
                     null
                 )
             }
        }


        val btnSwitchAccount : FrameLayout = view.findViewById(R.id.home_preview_switch_account)
        btnSwitchAccount.setOnClickListener {
            activity.let { it1 ->
                UIHelper.navigate(
                    it1,
                    R.id.navigation_settings,
                    null
                )
            }
        }

        val currentAccount = UserData.getAccount()

        context?.let {

            val homeGreetingText : TextView = view.findViewById(R.id.home_greeting_text)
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

        val getPremiumSubtitle : TextView = view.findViewById(R.id.premium_subtitle)
        getPremiumSubtitle.text = if (Network.ServerInfo(ProjectUtils.getURex(Network.getServerInfo()), UserData.getAccount()?.id ?: "") && Network.getSubsex() > APIHolder.unixTimeMS) {
             ProjectUtils.unc("\\u0050\\u0052\\u0045\\u004d\\u0049\\u0055\\u004d\\u0020\\u0045\\u0044\\u0049\\u0054\\u0049\\u004f\\u004e")
        } else {
            ProjectUtils.unc("\\u0046\\u0052\\u0045\\u0045\\u0020\\u0045\\u0044\\u0049\\u0054\\u0049\\u004f\\u004e")
        }

        // The thread only posts to the main looper. Selecting the greeting after 2 seconds lets a
        // marquee TextView start scrolling.
        thread {
            Handler(Looper.getMainLooper()).postDelayed(
                {
                    Coroutines.main(this) {
                        view.findViewById<TextView>(R.id.home_greeting_text)?.isSelected = true
                    }
                },
                2000
            )
        }


        // Only the first creation in the process waits 3 seconds before widening the button.
        // hasInitializedHome is set at the end of onViewCreated, so later creations widen it at
        // once.
        if (!CacheHome.hasInitializedHome) {
            try {
                Handler(Looper.getMainLooper()).postDelayed(
                    {
                        Coroutines.main(this) {
                            val params = btnSwitchAccount.layoutParams
                            params.width = resources.getDimensionPixelSize(R.dimen.dp_45)
                            btnSwitchAccount.layoutParams = params
                        }
                    },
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

        // The cloud restore is posted 1 second after view creation and is skipped if the fragment
        // has no activity by then.
        thread {
            Handler(Looper.getMainLooper()).postDelayed(
                {
                    activity?.let { it1 ->
                        BackupUtils.restoreDataOnCloud(it1)
                    }
                },
                1000
            )
        }


        observe(this, homeViewModel.bannerDataResponse) { bannerList ->
            Coroutines.main(this) {
                // A new adapter is built for every banner emission; the callback fills the genre
                // card and its click target from the chosen banner item.
                this@HomeFragment.imageAdapter = ImageAdapter(bannerList.toMutableList()) { bannerItem ->
                    Coroutines.main(this) {
                        UIHelper.clickWithScaleEffect(homeGenreButton)
                    }

                    homeGenreButton?.setOnClickListener {// pass all variables to homeclick callback
                        val homeClickCallback = HomeClickCallback(
                            action = R.id.navigation_homepage,
                            value = Bundle().apply {
                                this.putParcelable(
                                    "homeDetails", bannerItem as Parcelable?
                                )
                            },
                            position = mainPageDataItem(bannerItem.id.toString(), "Banner", 0),
                            thumbnail = homeGenreImage,
                            title = view.findViewById(R.id.home_genre_title)
                        )
                        this@HomeFragment.onHomeItemClick(homeClickCallback)
                    }

                    Coroutines.main(this@HomeFragment) {
                        val title = bannerItem.title.toString()
                        val durration = bannerItem.durration.toString()
                        val genre = bannerItem.genre.toString()
                        val image = bannerItem.image.toString()

                        view.findViewById<TextView>(R.id.home_genre_title)?.text = title
                        view.findViewById<TextView>(R.id.home_genre_title)?.isSelected = true

                        view.findViewById<TextView>(R.id.home_genre_durration)?.text = durration
                        view.findViewById<TextView>(R.id.home_genre_durration)?.isSelected = true

                        view.findViewById<TextView>(R.id.home_genre_category)?.text = genre
                        view.findViewById<TextView>(R.id.home_genre_category)?.isSelected = true

                        UIHelper.setImage(
                            this@HomeFragment.homeGenreImage,
                            image,
                            "https://cdn.example/placeholder.png",
                            getImageLink().second,
                            true,
                        )

                    }
                }

                Coroutines.main(this@HomeFragment) {
                    this@HomeFragment.homePreviewViewpager?.adapter = imageAdapter

                    //Update CurrentItem
                    this@HomeFragment.homePreviewViewpager?.currentItem = imageAdapter?.itemCount?.div(2) ?:0

                }


                this@HomeFragment.runnable = Runnable {
                    Coroutines.main(this@HomeFragment) {
                        val currentItem = homePreviewViewpager?.currentItem
                        // If the pager is gone, this falls back to page 1.
                        val nextItem = currentItem?.plus(1) ?: 1

                        homePreviewViewpager?.setCurrentItem(nextItem, true)

                    }
                    // The runnable reposts itself, so the banner keeps advancing every delayMillis
                    // until the handler's callbacks are removed in onPause, onDestroyView, on
                    // refresh or while the user drags.
                    handler?.postDelayed(this@HomeFragment.runnable, delayMillis)
                }

                // The handler must be created after runnable is assigned. While handler is null,
                // the posts in onResume and the page callback do nothing, so the lateinit runnable
                // is never read before it exists.
                handler = Handler(Looper.getMainLooper())

                Coroutines.main(this) {
                    homePreviewViewpager?.registerOnPageChangeCallback(object :
                        ViewPager2.OnPageChangeCallback() {
                        override fun onPageScrollStateChanged(state: Int) {

                            // Auto-advance is paused while the pager is being dragged or is
                            // settling, and is scheduled again once it is idle.
                            if (state == ViewPager2.SCROLL_STATE_IDLE) {
                                handler?.postDelayed(this@HomeFragment.runnable, delayMillis)
                            } else {
                                handler?.removeCallbacksAndMessages(null)
                            }
                        }

                        override fun onPageSelected(position: Int) {
                            super.onPageSelected(position)
                            Coroutines.main(this@HomeFragment) {
                                val totalItems = imageAdapter?.itemCount ?:0
                                // Maps the pager position into 0 until totalItems; for example,
                                // with 10 items, position 13 becomes item 3.
                                val safePosition = position % totalItems

                                val selectedItem = imageAdapter?.getItem(safePosition)

                                view.findViewById<TextView>(R.id.home_preview_title)?.text = selectedItem?.title.toString()
                                view.findViewById<TextView>(R.id.home_preview_title)?.isSelected = true

                                view.findViewById<TextView>(R.id.home_preview_category)?.text = selectedItem?.genre.toString()
                                view.findViewById<TextView>(R.id.home_preview_category)?.isSelected = true

                                UIHelper.setImage(
                                    view.findViewById(R.id.home_preview_image),
                                    selectedItem?.image.toString(),
                                    "https://cdn.example/placeholder.png",
                                    getImageLink().second,
                                    true,
                                )

                                Coroutines.main(this@HomeFragment) {
                                    UIHelper.clickWithScaleEffect(view.findViewById(R.id.home_preview_button))
                                }

                                val previewButton: FrameLayout? =
                                    view.findViewById(R.id.home_preview_button)
                                previewButton?.setOnClickListener {
                                    val homeClickCallback = HomeClickCallback(
                                        action = R.id.navigation_homepage,
                                        value = Bundle().apply {
                                            this.putParcelable("homeDetails", selectedItem)
                                        },
                                        position = mainPageDataItem(
                                            selectedItem?.id.toString(),
                                            "Banner",
                                            0
                                        ),
                                        thumbnail = view.findViewById(R.id.home_preview_image),
                                        title = view.findViewById(R.id.home_preview_title)
                                    )
                                    this@HomeFragment.onHomeItemClick(homeClickCallback)
                                }

                            }

                        }

                    })
                }

                this@HomeFragment.fetchHomeResume()

            }
        }
        observe(this, homeViewModel.homeDataResponse) { homeResponse ->
            Coroutines.main(this) {
                // Each emission is appended, with no duplicate check, both to the list shown here
                // and to a copy of the cache. The cache is replaced with the new list, not changed
                // in place.
                this@HomeFragment.homeList += homeResponse

                val fetchedHomePageDataResponses: MutableList<HomePageDataResponse> =
                    CacheHome.homeCache?.toMutableList() ?: mutableListOf()
                fetchedHomePageDataResponses += homeResponse

                CacheHome.homeCache = fetchedHomePageDataResponses

                this@HomeFragment.setupHomeRecyclerView(this@HomeFragment.homeList)

                updateHomeUI(false, true, false)

                showNotification()
            }
        }


        binding?.let { homeBinding ->

            homeBannerError?.setOnClickListener {
                fetchBanner()
            }

            homeBinding.homeWatchError.setOnClickListener {
                fetchHome()
            }


            context?.let {
                UIHelper.isTablet(it)
            }
        }


        initializeHomeData()
        CacheHome.hasInitializedHome = true

    }

    private fun setupHomeRecyclerView(homeList: List<HomePageDataResponse>) {
        binding?.let {
            val recyclerView = it.homeResultRecyclerview
            recyclerView.doOnPreDraw {
                // This releases the transition postponed in onViewCreated, once the list is about
                // to draw.
                startPostponedEnterTransition()
            }
            recyclerView.adapter = HomeResultAdapter(homeList.toMutableList()) {
                onHomeItemClick(it)
            }

            recyclerView.visibility = if (homeList.isNotEmpty()) View.VISIBLE else View.GONE


        }
    }

    private fun refreshHomeContent() {
        // 🔄 Show loading
        binding?.homeSwipeRefresh?.isRefreshing = true

        // ♻️ Clear cache and data
        homeList.clear()
        // This stops the banner auto-advance until a new banner emission schedules it again.
        handler?.removeCallbacksAndMessages(null)

        thread {
            // Both caches are cleared before reloading, so the next fetches read only what has
            // been cached since.
            CacheHome.bannerCache = null
            CacheHome.homeCache = null
            Coroutines.main(this@HomeFragment) {
                initializeHomeData() // reload ulang
                binding?.homeScroll?.scrollTo(0, 0)
            }
        }
    }

    internal fun receivedNotification(notification: NotificationData.NotificationHistory) {
        // A null isRead is treated as read. The 500 ms delay runs before the card is redrawn.
        if (notification.isRead == false) {
            Coroutines.main(this) {
                delay(500)
                showNotification()
            }
        }

    }

}
