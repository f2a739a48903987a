/*
 * Shows a horizontal strip of fixed genre chips and, below it, a paged list of titles for the
 * chosen genre. Picking a genre stores its path in currentGenreUrl, resets the paging state and
 * the list, and then fetchCollection hands the url and page to HomeSupplier on a new thread.
 * fetchGenre(url, page) loads one page from Otakudesu. Back on the main thread it adds that page
 * to collectionList and either builds a new HomeChildItemAdapter or updates the current one.
 * Scrolling or flinging past 90% of the loaded items raises currentPage and asks for the next
 * page, unless isLoading is set. Replies for a url other than currentGenreUrl are dropped, so
 * switching genres during a load does not mix pages from two genres.
 */
package me.mystream.project.ui.home

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import kotlin.concurrent.thread
import kotlinx.coroutines.Job
import me.mystream.project.HomeDataResponse
import me.mystream.project.MainActivity
import me.mystream.project.R
import me.mystream.project.core.hosts.Otakudesu
import me.mystream.project.databinding.FragmentHomeGenreBinding
import me.mystream.project.ui.results.ResultsFragmentEvent
import me.mystream.project.ui.results.ResultsType
import me.mystream.project.utils.Coroutines
import me.mystream.project.utils.Log
import me.mystream.project.utils.PreferencesUtils
import me.mystream.project.utils.ui.UIHelper.fixPaddingStatusbar
import me.mystream.project.utils.ui.UIHelper.getNavigationBarHeight
import me.mystream.project.utils.ui.UIHelper.navigate

/**
 * Top-level flag shared by every instance of this fragment. It is set just before navigating to
 * results, read in onViewCreated to rebuild the previous list, and cleared in onResume, which runs
 * after onViewCreated.
 */
var isGenreResume: Boolean = false

class HomeGenreFragment : Fragment(), MainActivity.OnBackPressedListener {
    private var binding: FragmentHomeGenreBinding? = null
    /**
     * Items from all loaded pages of the current genre, in order. Null means nothing is loaded
     * yet; resetCollection and onBackPressed set it back to null.
     */
    private var collectionList: MutableList<HomeDataResponse>? = null
    /**
     * One-based page number. It is raised before each next-page request and lowered again by error
     * when that request fails, so the failed page is the one asked for next time.
     */
    private var currentPage = 1
    /**
     * Set at once by makeLoading on whatever thread calls it. The scroll and fling listeners skip
     * new requests while it is true.
     */
    private var isLoading = false
    /**
     * Becomes true after an empty page arrives. From then on fetchCollection does nothing until
     * resetCollection clears it.
     */
    private var isEndPage = false

    // for pagination
    private var fetchJob: Job? = null
    /**
     * Genre path whose replies are still wanted. fetchGenre discards any result whose url differs
     * from it.
     */
    private var currentGenreUrl: String? = null

    /**
     * Drops the loaded list, so a later restore has nothing to show, and returns true to the
     * MainActivity listener.
     */
    override fun onBackPressed(): Boolean {
        collectionList = null
        return true
    }

    /**
     * With isUpdate set, the whole accumulated list goes to the existing adapter through
     * updateList. Otherwise a new adapter is built from a copy of the list.
     */
    private fun addAdapter(isUpdate: Boolean = false) {
        binding?.apply {
            resultShimmer.visibility = View.GONE
            if (isUpdate) {
                // update on current adapter
                val updatedList = getCollectionList()
                val adapter = resultCollection.adapter
                // The cast holds because this fragment only ever installs a HomeChildItemAdapter,
                // both here and in resetCollection.
                if (adapter != null && updatedList != null) {
                    (adapter as HomeChildItemAdapter).updateList(updatedList)
                }
            } else {
                Log.d("addAdapter new")
                // If collectionList is null, the return leaves addAdapter itself, so neither the
                // list visibility below nor the loading state is changed.
                resultCollection.adapter = HomeChildItemAdapter(
                    getCollectionList()?.toMutableList() ?: return,
                    callback = HomeGenreFunction(this@HomeGenreFragment, 0)::invoke
                )
            }
            resultCollection.visibility = View.VISIBLE
            makeLoading(false)
        }
    }

    /**
     * Only action 0 opens a result. isGenreResume is set first so that coming back from the
     * results screen restores this list.
     */
    fun onGenreCardClick(callback: ClickCallback) {
        if (callback.action == 0) {
            isGenreResume = true
            activity?.navigate(
                R.id.navigation_results,
                ResultsFragmentEvent.newInstance(callback.card, ResultsType.Url)
            )
        }
    }

    /**
     * The first page becomes the list object itself, and later pages are appended to it. For
     * example, a page of 20 followed by another page of 20 gives 40 items.
     */
    private fun updateCollectionList(newData: MutableList<HomeDataResponse>) {
        if (getCollectionList() != null) {
            getCollectionList()?.addAll(newData)
        } else {
            collectionList = newData
        }
    }

    /**
     * A null page means the request uses currentPage. Once the end has been reached, the call only
     * turns the loading indicator off.
     */
    private fun fetchCollection(url: String?, page: Int? = null) {
        if (isEndPage) {
            makeLoading(false)
            return
        }

        Coroutines.main(this) {
            makeLoading(true)
        }

        thread(block = HomeSupplier(this, url, page, 1)::invoke)
    }

    /**
     * Shows the error view when a page fails. When page is null the request used currentPage, so
     * it is lowered here and raised again on retry. For example, a failed page 3 leaves
     * currentPage at 2, and tapping retry sets it back to 3 before refetching.
     */
    private fun error(url: String?, page: Int?) {
        Log.e("ERROR")
        if (page == null) currentPage -= 1
        binding?.apply {
            makeLoading(false)
            resultError.apply {
                visibility = View.VISIBLE
                // retry the same request
                setOnClickListener {
                    visibility = View.GONE
                    if (page == null) currentPage += 1
                    thread {
                        fetchJob = Coroutines.ioSafe(this) {
                            fetchCollection(url, page)
                        }
                    }
                }
            }
        }
    }

    /**
     * A null url ends the call silently. A null page uses currentPage as it stands when the
     * request is made. An exception shows the error only if the genre is still selected.
     */
    fun fetchGenre(url: String?, page: Int?) {
        Coroutines.ioSafe(this) {
            val responses = try {
                Otakudesu.getGenreList(url ?: return@ioSafe, page ?: currentPage)
            } catch (e: Exception) {
                Coroutines.main(this) {
                    if (url == currentGenreUrl) error(url, page)
                }
                return@ioSafe
            }
            Log.d("Response ${responses?.size} = ${responses?.toMutableList()?.size}")
            Coroutines.main(this) {
                if (url != currentGenreUrl) return@main
                // an empty page means there is nothing more to load
                if (responses != null && responses.isEmpty()) {
                    isEndPage = true
                    makeLoading(false)
                    return@main
                }
                // A null reply, as opposed to an empty one, counts as a failure.
                if (responses?.toMutableList() == null) {
                    error(url, page)
                    return@main
                }
                makeLoading(false)
                updateCollectionList(responses.toMutableList())
                // Page 1 gets a fresh adapter, and later pages update the existing one. For
                // example, page 2 sends all 40 collected items through updateList.
                addAdapter((page ?: currentPage) >= 2)
                onSuccess()
            }
        }
    }

    /**
     * Returns the live list, not a copy, so callers that change it change the fragment's state.
     */
    private fun getCollectionList(): MutableList<HomeDataResponse>? {
        Log.d("collectionList = ${collectionList?.size}")
        return collectionList
    }

    /**
     * isLoading changes right away, but the indicator's visibility is only changed once the posted
     * main-thread block runs.
     */
    private fun makeLoading(isLoad: Boolean) {
        isLoading = isLoad
        Log.d("makeLoading $isLoad")
        Coroutines.main(this) {
            binding?.apply {
                resultLoading.visibility = if (isLoad) View.VISIBLE else View.GONE
            }
        }
    }

    private fun onSuccess() {
        Coroutines.main(this) {
            binding?.apply {
                resultCollection.visibility = View.VISIBLE
            }
        }
    }

    /**
     * The paging fields are cleared right away. The view is swapped to the shimmer and an empty
     * adapter later, on the main thread.
     */
    private fun resetCollection() {
        currentPage = 1
        isEndPage = false
        collectionList = null
        Coroutines.main(this) {
            binding?.apply {
                resultText.visibility = View.GONE
                resultShimmer.visibility = View.VISIBLE
                resultCollection.visibility = View.GONE
                resultCollection.adapter = HomeChildItemAdapter(ArrayList(), callback = HomeGenreResetFunction()::invoke)
            }
        }
    }

    /**
     * current genre's url
     * */
    private fun fetchGenre(url: String?) {
        // Loading is marked before the reset, so scroll or fling events during the switch do not
        // start a second request.
        makeLoading(true)
        resetCollection()
        Coroutines.ioSafe(this) {
            fetchCollection(url)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        val binding = FragmentHomeGenreBinding.inflate(inflater, container, false)
        this.binding = binding
        return binding.root
    }

    /**
     * With binding null, later binding?.apply blocks do nothing. The last pagination job is also
     * cancelled.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
        fetchJob?.cancel()
    }

    override fun onResume() {
        super.onResume()
        if (isGenreResume) {
            isGenreResume = false
        }
    }

    @SuppressLint("NewApi")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        PreferencesUtils.setUpToolbar(this, getString(R.string.title_genre))
        fixPaddingStatusbar(binding?.root)

        binding?.apply {
            genreRecyclerView.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
            // Fixed list of chips. Each url is a path that becomes currentGenreUrl when its chip
            // is picked.
            val genres = listOf(
                Genre("Action", "/genres/action/"),
                Genre("Adventure", "/genres/adventure/"),
                Genre("Comedy", "/genres/comedy/"),
                Genre("Demons", "/genres/demons/"),
                Genre("Drama", "/genres/drama/"),
                Genre("Ecchi", "/genres/ecchi/"),
                Genre("Fantasy", "/genres/fantasy/"),
                Genre("Game", "/genres/game/"),
                Genre("Harem", "/genres/harem/"),
                Genre("Historical", "/genres/historical/"),
                Genre("Horror", "/genres/horror/"),
                Genre("Josei", "/genres/josei/"),
                Genre("Magic", "/genres/magic/"),
                Genre("Martial Arts", "/genres/martial-arts/"),
                Genre("Mecha", "/genres/mecha/"),
                Genre("Military", "/genres/military/"),
                Genre("Music", "/genres/music/"),
                Genre("Mystery", "/genres/mystery/"),
                Genre("Psychological", "/genres/psychological/"),
                Genre("Parody", "/genres/parody/"),
                Genre("Police", "/genres/police/"),
                Genre("Romance", "/genres/romance/"),
                Genre("Samurai", "/genres/samurai/"),
                Genre("School", "/genres/school/"),
                Genre("Sci-Fi", "/genres/sci-fi/"),
                Genre("Seinen", "/genres/seinen/"),
                Genre("Shoujo", "/genres/shoujo/"),
                Genre("Shoujo Ai", "/genres/shoujo-ai/"),
                Genre("Shounen", "/genres/shounen/"),
                Genre("Slice of Life", "/genres/slice-of-life/"),
                Genre("Sports", "/genres/sports/"),
                Genre("Space", "/genres/space/"),
                Genre("Super Power", "/genres/super-power/"),
                Genre("Supernatural", "/genres/supernatural/"),
                Genre("Thriller", "/genres/thriller/"),
                Genre("Vampire", "/genres/vampire/"),
            )
            // Chip taps reach onGenreSelected through HomeGenreFunction with code 1;
            // onGenreCardClick handles card clicks with code 0.
            genreRecyclerView.adapter = HomeGenreItemAdapter(genres, HomeGenreFunction(this@HomeGenreFragment, 1)::invoke)

            binding?.apply {
                // keep the last items above the navigation bar
                resultCollection.setPadding(
                    0, 0, 0, resultCollection.context.getNavigationBarHeight()
                )

                resultCollection.onFlingListener = OnFlingListener(this)
                // pagination - fetch next data
                resultCollection.setOnScrollChangeListener { _, _, _, _, _ ->
                    val totalItemCount = resultCollection.layoutManager?.itemCount ?: 0
                    val lastVisibleItemPosition = (resultCollection.layoutManager as LinearLayoutManager).findLastVisibleItemPosition()
                    // Percentage of the loaded items that are reached. For example, last visible
                    // position 17 with 4 children out of 20 items gives (17+4)*100/20 = 105, which
                    // starts a request.
                    val visiblePercentage = (lastVisibleItemPosition + resultCollection.childCount) * 100 / totalItemCount
                    if (visiblePercentage >= 90 && !isLoading) {
                        makeLoading(true)
                        // Raised before the request so that fetchCollection, called without a
                        // page, reads the new value.
                        currentPage += 1
                        fetchJob = Coroutines.ioSafe(this) {
                            fetchCollection(currentGenreUrl)
                        }
                    }
                }

                Log.d("isResume $isGenreResume")
                // This runs only when the view is rebuilt after returning from the results screen,
                // with collectionList still holding the earlier pages.
                if (isGenreResume) {
                    // restore the previous list after returning from the results screen
                    thread(block = HomeBindingSupplier(this, this@HomeGenreFragment, 1)::invoke)
                }
            }
        }
    }

    /**
     * currentGenreUrl is set before fetching, so only replies for this genre pass the check in
     * fetchGenre.
     */
    fun onGenreSelected(item: Genre) {
        Log.d("Clicked: ${item.title} of ${item.url}")
        currentGenreUrl = item.url
        fetchGenre(item.url)
    }

    /**
     * Blocks the calling thread for 300 ms, then on the main thread rebuilds the adapter from
     * collectionList and shows the list. If the list is null, addAdapter returns early, but the
     * visibility changes below still apply.
     */
    fun applyBinding(binding: FragmentHomeGenreBinding) {
        binding.apply {
            Thread.sleep(300L)
            Coroutines.main(this) {
                addAdapter()
                resultText.visibility = View.GONE
                resultShimmer.visibility = View.GONE
                resultCollection.visibility = View.VISIBLE
            }
        }
    }

    companion object {
        /** The empty grid that resetCollection puts up: its cards lead nowhere. */
        @JvmStatic
        fun onCollectionItemClick(callback: ClickCallback) {
        }
    }

    /**
     * Uses the same 90% rule as the scroll listener, but returns early when no items are loaded.
     * Returning false leaves the fling to RecyclerView's default handling.
     */
    inner class OnFlingListener(
        private val binding: FragmentHomeGenreBinding,
    ) : RecyclerView.OnFlingListener() {
        override fun onFling(velocityX: Int, velocityY: Int): Boolean {
            // pagination - fetch next data
            val totalItemCount = binding.resultCollection.layoutManager?.itemCount ?: 0
            if (totalItemCount == 0) return false
            val lastVisibleItemPosition =
                (binding.resultCollection.layoutManager as LinearLayoutManager).findLastVisibleItemPosition()
            val visiblePercentage =
                (lastVisibleItemPosition + binding.resultCollection.childCount) * 100 / totalItemCount
            if (visiblePercentage >= 90) {
                // While a page loads, the fling is left unhandled. Every other fling also returns false.
                if (isLoading) return false
                makeLoading(true)
                // Raised before the request so that fetchCollection, called without a page, loads
                // the following page.
                currentPage += 1
                fetchJob = Coroutines.ioSafe(this) {
                    fetchCollection(currentGenreUrl)
                }
            }

            return false
        }
    }
}
