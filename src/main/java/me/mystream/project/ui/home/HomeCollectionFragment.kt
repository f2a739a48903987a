/*
 * Shows one home collection as a paged list, seeded from a JSON "cache" argument when present and
 * otherwise loaded on a background thread. Paging is triggered both by scroll changes and by
 * HomeCollectionFlingListener, which shares isLoading, currentPage and fetchJob with this
 * fragment. A trigger sets isLoading, increments currentPage and runs fetchCollection, whose page
 * is appended by updateCollectionList and pushed into the existing HomeChildItemAdapter by
 * addAdapter. An empty page sets isEndPage, after which fetches stop. The binding is released and
 * the fetch job cancelled in onDestroyView, so every UI step goes through the nullable binding.
 */
package me.mystream.project.ui.home

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.view.OneShotPreDrawListener
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.FragmentNavigatorExtras
import androidx.recyclerview.widget.LinearLayoutManager
import com.fasterxml.jackson.core.type.TypeReference
import kotlin.concurrent.thread
import kotlinx.coroutines.Job
import me.mystream.project.HomeDataResponse
import me.mystream.project.MainActivity
import me.mystream.project.R
import me.mystream.project.core.data.extractors.mapper
import me.mystream.project.core.hosts.MainHost
import me.mystream.project.databinding.FragmentHomeCollectionBinding
import me.mystream.project.ui.results.ResultsFragmentEvent
import me.mystream.project.ui.results.ResultsType
import me.mystream.project.utils.Coroutines
import me.mystream.project.utils.PreferencesUtils
import me.mystream.project.utils.ui.UIHelper
import me.mystream.project.utils.ui.UIHelper.toPx

class HomeCollectionFragment: Fragment(), MainActivity.OnBackPressedListener {
    private var binding: FragmentHomeCollectionBinding? = null
    /**
     * Lives on the fragment instance rather than the view, so a recreated view reuses the loaded
     * pages instead of parsing or fetching again.
     */
    private var collectionList: MutableList<HomeDataResponse>? = null
    private var scrollPosition: Int = 0
    private var scrollOffset: Int = 0
    /**
     * Reset in onDestroyView, so the HomeFragmentSupplier thread in onViewCreated starts once per
     * created view.
     */
    private var isResume: Boolean = false
    internal var isLoading: Boolean = false
    /**
     * Once true, every later fetchCollection call returns at once, and nothing here sets it back
     * to false.
     */
    private var isEndPage: Boolean = false
    /**
     * Starts at 1; addAdapter treats a page of 2 or more as an update to the existing adapter.
     */
    internal var currentPage: Int = 1
    internal var fetchJob: Job? = null

    override fun onBackPressed(): Boolean {
        // Dropping the cached list makes the next onViewCreated rebuild it from the arguments or a
        // fresh load.
        collectionList = null
        return true
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = FragmentHomeCollectionBinding.inflate(inflater, container, false)
        this.binding = binding
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
        isResume = false
        fetchJob?.cancel()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Paired with the pre-draw listeners below, so the enter transition starts only once
        // resultCollection is about to draw.
        postponeEnterTransition()
        val title = this.arguments?.getString("title")
        val url = this.arguments?.getString("url")
        val dataParam = this.arguments?.getString("cache")

        // The cache argument is parsed only when nothing is held in memory; a parse failure leaves
        // the list null, which leads to a fresh load at the end of this method.
        if (this.collectionList.isNullOrEmpty()) {
            this.collectionList = if (dataParam != null) {
                try {
                    mapper.readValue(dataParam, object : TypeReference<MutableList<HomeDataResponse>>() {})
                } catch (_: Exception) {
                    null
                }
            } else {
                null
            }
        }
        PreferencesUtils.setUpToolbar(this, title ?: "")

        UIHelper.fixPaddingStatusbar(binding?.root)
        binding?.apply {
            resultCollection.setPadding(
                0,
                0,
                0,
                UIHelper.getNavigationBarHeight(resultCollection.context)
            )
            OneShotPreDrawListener.add(resultCollection) {
                startPostponedEnterTransition()
            }

            resultCollection.onFlingListener = HomeCollectionFlingListener(this, this@HomeCollectionFragment, title, url)
            // Same threshold as the fling listener. For example, with 40 items, the last visible
            // at 33 and 4 children, (33 + 4) * 100 / 40 = 92 and a page is fetched; with the last
            // visible at 30, the result is 85 and nothing happens.
            resultCollection.setOnScrollChangeListener { _, _, _, _, _ ->
                val lastItem = resultCollection.layoutManager?.itemCount ?: 0
                val lastVisibleItem = (resultCollection.layoutManager as LinearLayoutManager).findLastVisibleItemPosition()
                val totalCount = resultCollection.childCount
                // Load the next page once about 90% of the list has been reached
                if ((lastVisibleItem + totalCount) * 100 / lastItem >= 90 && !isLoading) {
                    makeLoading(true)
                    currentPage = currentPage.inc()
                    fetchJob = Coroutines.ioSafe(this) {
                        fetchCollection(title, url)
                    }
                }
            }

        }
        // With no usable cached data, HomeSupplier is started on its own thread; otherwise the
        // adapter is built straight from the cached list.
        if (this.collectionList.isNullOrEmpty()) {
            thread(block = HomeSupplier(this, title, url, 0)::invoke)
        } else {
            addAdapter()
        }

        if (!isResume) {
            thread(block = HomeFragmentSupplier(this, 5)::invoke)
            isResume = true
        }
    }

    /**
     * isFirst makes the fetched page replace the list instead of being appended.
     */
    fun loadCollection(title: String?, url: String?) {
        fetchJob = Coroutines.ioSafe(this) {
            fetchCollection(title, url, isFirst = true)
        }
    }

    fun addAdapterAfterDelay() {
        // Blocks the calling thread for 300 ms, so calling this on the main thread would freeze
        // the UI for that long.
        Thread.sleep(300)
        Coroutines.main(this) {
            addAdapter()
        }
    }

    /**
     * A null page means currentPage. The isUpdate flag for addAdapter comes from the same number:
     * on a first load with currentPage 1 it is false, so an adapter is created only if none
     * exists, while page 3 gives true and updates the existing adapter.
     */
    internal fun fetchCollection(title: String?, url: String?, page: Int? = null, isFirst: Boolean = false) {
        // Clearing the loading state lets later triggers fire, but each one stops here again.
        if (isEndPage) { makeLoading(false) ;return}
        Coroutines.main(this, {makeLoading(true)})
        thread {
            Coroutines.ioSafe(this) {
                val collectionResponse: List<HomeDataResponse>?
                try {
                    collectionResponse =
                        MainHost.getPage(url ?: return@ioSafe, page ?: currentPage)
                } catch (_: Exception) {
                    Coroutines.main(this, { fetchCollectionError(title, url, page) })
                    return@ioSafe
                }
                Coroutines.main(this, {
                    // A non-null empty page marks the end; a null response still goes through
                    // updateCollectionList.
                    if (collectionResponse != null && collectionResponse.isEmpty()) {
                        isEndPage = true
                        makeLoading(false)
                        return@main
                    }
                    updateCollectionList(collectionResponse?.toMutableList(), isFirst)
                    addAdapter(page?.let {
                        it >= 2
                    } ?: (currentPage >= 2))
                })
            }
        }
    }

    /**
     * With isUpdate, the whole collectionList is handed to the current HomeChildItemAdapter.
     * Otherwise an adapter is created only when resultCollection has none. Both paths then show
     * the list and clear loading.
     */
    private fun addAdapter(isUpdate: Boolean = false) {
        binding?.apply {
            resultShimmer.visibility = View.GONE

            OneShotPreDrawListener.add(resultCollection) {
                startPostponedEnterTransition()
            }
            if (isUpdate) {
                val scrolledList = this@HomeCollectionFragment.collectionList

                if (scrolledList != null) {
                    val existingAdapter = resultCollection.adapter
                    if (existingAdapter is HomeChildItemAdapter) {
                        existingAdapter.updateList(scrolledList)
                    }
                }
            } else if (resultCollection.adapter == null) {
                if (this@HomeCollectionFragment.collectionList?.firstOrNull()?.isLandscape == true) {
                    // A first item marked landscape widens the columns to 210 converted by toPx.
                    resultCollection.setColumnWidth(210.toPx)
                }
                // A copy is given to the adapter, so later additions to collectionList reach it
                // only through updateList.
                val list = this@HomeCollectionFragment.collectionList?.toMutableList() ?: return
                resultCollection.adapter =
                    HomeChildItemAdapter(
                        list,
                        callback = HomeCallbackFunction(this@HomeCollectionFragment, 0)::invoke
                    )
            }

            resultCollection.visibility = View.VISIBLE
            makeLoading(false)
        }
    }


    fun onCardClick(callback: ClickCallback) {
        // Only action 0 is handled; any other action does nothing.
        if (callback.action == 0) {
            if (callback.thumbnail != null) {
                // Names carry the card position, so each card gets its own transition names.
                val thumbnailTransitionName = "thumbnail_${callback.position}"
                val titleTransitionName = "title_${callback.position}"
                callback.thumbnail.transitionName = thumbnailTransitionName
                callback.title?.transitionName = titleTransitionName
                val extras = ResultsFragmentEvent.newInstance(
                    callback.card,
                    ResultsType.Url
                ).apply {
                    putString("thumbnailTransitionName", thumbnailTransitionName)
                    putString("titleTransitionName", titleTransitionName)
                }
                val sharedElements =
                    arrayListOf<Pair<View, String>>(Pair(callback.thumbnail, thumbnailTransitionName))
                callback.title?.let {
                    sharedElements.add(Pair(it, titleTransitionName))
                }
                // The title joins the shared elements only when the callback has one.
                val extraPairs = FragmentNavigatorExtras(
                    *sharedElements.toTypedArray()
                )
                activity?.let {
                    UIHelper.navigateWithSharedElement(
                        it,
                        R.id.navigation_results,
                        extras,
                        extraPairs
                    )
                }
            } else {
                activity?.let {
                    UIHelper.navigate(
                        it,
                        R.id.navigation_results,
                        ResultsFragmentEvent.newInstance(callback.card, ResultsType.Url)
                    )
                }
            }
        }
    }

    internal fun makeLoading(isLoad: Boolean) {
        // The flag is set at once on the calling thread, so the scroll and fling checks see it
        // right away; only the visibility change is posted through Coroutines.main.
        isLoading = isLoad

        Coroutines.main(this,{
            binding?.resultLoading?.visibility = if (isLoad) View.VISIBLE else View.GONE
        })
    }

    /**
     * replaceAll swaps in a copy of newData, or null. Non-null data is appended, which does
     * nothing while collectionList is null. Null data without replaceAll clears the list.
     */
    private fun updateCollectionList(newData: MutableList<HomeDataResponse>?, replaceAll: Boolean = false) {
        if (replaceAll) {
            this.collectionList = newData?.toMutableList()
        } else if (newData != null) {
            this.collectionList?.addAll(newData)
        } else {
            this.collectionList = newData
        }
    }

    private fun fetchCollectionError(title: String?, url: String?, page: Int?) {
        binding?.apply {
            makeLoading(false)
            resultError.visibility = View.VISIBLE
            // A retry runs HomeLoaderSupplier on a new thread with the same title, url and page
            // that failed.
            resultError.setOnClickListener {
                thread(block = HomeLoaderSupplier(this@HomeCollectionFragment, resultError, title, url, page, 0)::invoke)
            }
        }
    }

    fun loadCollectionRow(resultError: LinearLayout, title: String?, url: String?, page: Int?) {
        // The job is started with the resultError view rather than the fragment, and fetches the
        // given page explicitly.
        fetchJob = Coroutines.ioSafe(resultError) {
            fetchCollection(title, url, page)
        }
    }

}
