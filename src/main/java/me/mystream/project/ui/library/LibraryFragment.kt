package me.mystream.project.ui.library

import android.app.Activity
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.SearchView
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.tabs.TabLayoutMediator
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import me.mystream.project.R
import me.mystream.project.ui.cast.CastActionClickListener
import me.mystream.project.databinding.FragmentLibraryBinding
import me.mystream.project.sync.Libraries
import me.mystream.project.sync.Library
import me.mystream.project.sync.SyncAPI
import me.mystream.project.toHomeDataResponse
import me.mystream.project.ui.dashboard.LibraryBindingClickListener
import me.mystream.project.ui.results.ResultsFragmentEvent
import me.mystream.project.ui.results.ResultsType
import me.mystream.project.utils.Resource
import me.mystream.project.utils.ui.SingleSelectionHelper
import me.mystream.project.utils.ui.UIHelper
import me.mystream.project.utils.ui.UIHelper.navigate

/**
 * The library: the lists of the first of Libraries.allLibraries (the device's subscriptions), a
 * tab and a page each, filtered by the search and ordered by the sort. It is read again when the
 * library says it changed (requireLibraryRefresh), as when a subscription is added or removed.
 */
@Suppress("UNCHECKED_CAST")
class LibraryFragment : Fragment() {
    private var binding: FragmentLibraryBinding? = null
    private val library: Library by lazy { Libraries.allLibraries.first() }
    private var lists: List<SyncAPI.LibraryList> = emptyList()
    private var loaded = false
    private var query = ""
    private var sortIndex = SORT_RECENT
    private var tabMediator: TabLayoutMediator? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FragmentLibraryBinding.inflate(inflater, container, false).also { binding = it }.root

    override fun onDestroyView() {
        super.onDestroyView()
        tabMediator?.detach()
        tabMediator = null
        binding = null
        loaded = false
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = binding ?: return
        UIHelper.fixPaddingStatusbar(binding.searchStatusBarPadding)
        binding.viewpager.adapter = ViewpagerAdapter(emptyList(), LibraryFunction(this, 2) as (LibraryClickCallback) -> Unit)
        tabMediator = TabLayoutMediator(binding.libraryTabLayout, binding.viewpager) { tab, position ->
            tab.text = (binding.viewpager.adapter as? ViewpagerAdapter)?.pages?.getOrNull(position)?.name
            tab.view.setOnClickListener(LibraryBindingClickListener(this, position, binding, 1))
        }.also { it.attach() }
        binding.mainSearch.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(text: String?): Boolean {
                query = text ?: ""
                binding.root.post(LibraryRunnable(this@LibraryFragment, 0))
                return true
            }

            override fun onQueryTextChange(text: String?): Boolean = onQueryTextSubmit(text)
        })
        binding.sortFab.setText(R.string.library_sort)
        binding.sortFab.setOnClickListener {
            SingleSelectionHelper.showDialog(
                requireActivity(),
                resources.getStringArray(R.array.library_sort_names).toList(),
                sortIndex,
                getString(R.string.library_sort),
                false,
                {},
                LibraryFunction(this, 0) as (Int) -> Unit,
            )
        }
        binding.listSelector.setOnClickListener { showListDialog() }
        binding.providerSelector.setOnClickListener(CastActionClickListener(1))
    }

    override fun onResume() {
        super.onResume()
        if (!loaded || library.requireLibraryRefresh) view?.post(LibraryRunnable(this, 1))
    }

    private fun loadLibrary() {
        if (binding == null) return
        loaded = true
        library.requireLibraryRefresh = false
        viewLifecycleOwner.lifecycleScope.launch {
            onLoadingChanged(this@LibraryFragment, true)
            val result = withContext(Dispatchers.IO) { library.getPersonalLibrary() }
            lists = (result as? Resource.Success)?.value?.allLibraryLists ?: emptyList()
            onLoadingChanged(this@LibraryFragment, false)
            updateList()
        }
    }

    /** The lists as shown: only the cards whose name holds the query, in the chosen order. */
    private fun updateList() {
        val binding = binding ?: return
        val words = query.trim()
        val shown = lists.map { list ->
            list.copy(items = sortItems(list.items.filter { words.isEmpty() || it.name.contains(words, ignoreCase = true) }))
        }
        (binding.viewpager.adapter as? ViewpagerAdapter)?.apply {
            pages = shown
            notifyDataSetChanged()
        }
        binding.emptyListTextview.setText(R.string.library_empty)
        binding.emptyListTextview.isVisible = shown.all { it.items.isEmpty() }
    }

    private fun sortItems(items: List<SyncAPI.LibraryItem>): List<SyncAPI.LibraryItem> = when (sortIndex) {
        SORT_A_Z -> items.sortedBy { it.name.lowercase() }
        SORT_Z_A -> items.sortedByDescending { it.name.lowercase() }
        SORT_RATING -> items.sortedByDescending { it.rating ?: -1.0 }
        else -> items.sortedByDescending { it.lastUpdatedUnixTime ?: 0L }
    }

    /** The lists by name, to go to one; Cancel only closes it. */
    private fun showListDialog() {
        val binding = binding ?: return
        val pages = (binding.viewpager.adapter as? ViewpagerAdapter)?.pages ?: return
        MaterialAlertDialogBuilder(requireContext())
            .setTitle(R.string.library_lists)
            .setSingleChoiceItems(pages.map { it.name }.toTypedArray(), binding.viewpager.currentItem) { dialog, which ->
                binding.viewpager.currentItem = which
                dialog.dismiss()
            }
            .setNegativeButton(android.R.string.cancel, ::onDialogClick)
            .show()
    }

    companion object {
        private const val SORT_A_Z = 0
        private const val SORT_Z_A = 1
        private const val SORT_RECENT = 2
        private const val SORT_RATING = 3

        // The bodies of the page's listeners, for the Java glue that registers them
        // (LibraryFunction, LibraryRunnable, LibraryBindingClickListener 1, DialogClickListener
        // 15, CastActionClickListener 1).

        /** The sort picked in the sort sheet (LibraryFunction 0). */
        @JvmStatic
        fun onPositionSelected(fragment: LibraryFragment, position: Int): Any {
            fragment.sortIndex = position
            fragment.updateList()
            return Unit
        }

        /** The loading overlay over the pages while the library is read (LibraryFunction 1). */
        @JvmStatic
        fun onLoadingChanged(fragment: LibraryFragment, loading: Boolean): Any {
            val binding = fragment.binding ?: return Unit
            binding.libraryLoadingOverlay.isVisible = loading
            if (loading) binding.libraryLoadingShimmer.startShimmer() else binding.libraryLoadingShimmer.stopShimmer()
            return Unit
        }

        /** A card's tap opens its title (LibraryFunction 2). */
        @JvmStatic
        fun onLibraryClick(fragment: LibraryFragment, click: LibraryClickCallback): Any {
            fragment.activity.navigate(
                R.id.navigation_results,
                ResultsFragmentEvent.newInstance(click.card.toHomeDataResponse(), ResultsType.Url)
            )
            return Unit
        }

        /** Shows the lists again after the search changed (LibraryRunnable 0). */
        @JvmStatic
        fun runDeferredUpdate(fragment: LibraryFragment) = fragment.updateList()

        /** Reads the library again (LibraryRunnable 1). */
        @JvmStatic
        fun runDeferredRefresh(fragment: LibraryFragment) = fragment.loadLibrary()

        /** A tab's tap goes to its page (LibraryBindingClickListener 1). */
        @JvmStatic
        fun onTabClick(fragment: LibraryFragment, position: Int, binding: FragmentLibraryBinding, view: View) {
            binding.viewpager.currentItem = position
        }

        /** The list dialog's Cancel (DialogClickListener 15): it only closes the dialog. */
        @JvmStatic
        fun onDialogClick(dialog: DialogInterface, which: Int) {}

        /**
         * The provider button (CastActionClickListener 1): the accounts page, where the libraries
         * of the sync services are signed in to.
         */
        @JvmStatic
        fun onActionClick(view: View) = (view.context as? Activity).navigate(R.id.navigation_settings_account)
    }
}
