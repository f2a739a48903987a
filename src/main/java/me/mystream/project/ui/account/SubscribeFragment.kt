/*
 * Shows the user's subscriptions as a card grid. onViewCreated loads them from UserData into a
 * HomeChildItemAdapter, or shows an empty-state text when there are none. Card clicks go through
 * handleCardClick. Action 0 navigates to the results screen, with a shared-element transition when
 * a thumbnail view is supplied. Any other action opens a confirmation dialog whose Yes button
 * leads to confirmUnsubscribe, which removes the subscription, reloads the adapter from UserData
 * and refreshes the widget.
 */
package me.mystream.project.ui.account

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.doOnPreDraw
import androidx.fragment.app.Fragment
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import me.mystream.project.R
import me.mystream.project.core.data.userdata.UserData
import me.mystream.project.databinding.FragmentHomeCollectionBinding
import me.mystream.project.ui.AutofitRecyclerView
import me.mystream.project.ui.home.ClickCallback
import me.mystream.project.ui.home.HomeChildItemAdapter
import me.mystream.project.ui.results.ResultsFragmentEvent
import me.mystream.project.ui.results.ResultsType
import me.mystream.project.utils.AppUtils
import me.mystream.project.utils.AppUtils.setDefaultFocus
import me.mystream.project.utils.PreferencesUtils.setUpToolbar
import me.mystream.project.utils.ui.UIHelper
import me.mystream.project.utils.ui.UIHelper.navigate

class SubscribeFragment : Fragment() {

    /**
     * Cleared in onDestroyView so the fragment keeps no view references while it has no view.
     */
    private var _binding: FragmentHomeCollectionBinding? = null

    // This property is only valid between onCreateView and
    // onDestroyView.
    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflates only when no binding is held; because onDestroyView nulls it, each new view
        // lifecycle still gets a fresh inflation.
        if (_binding == null) {
            _binding = FragmentHomeCollectionBinding.inflate(inflater, container, false)
        }

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    private fun createSubscribe() {
        val list = UserData.getAllSubscribeData()
        val binding = binding
        // Both loading indicators are hidden whether or not the list is empty, since the data is
        // read synchronously here.
        binding.resultLoading.visibility = View.GONE
        binding.resultShimmer.visibility = View.GONE

        if (list.isNotEmpty()) {
            binding.resultCollection.visibility = View.VISIBLE
            // Resumes any postponed enter transition only once the grid is about to draw, so
            // shared elements have laid-out targets.
            binding.resultCollection.doOnPreDraw { startPostponedEnterTransition() }

            // apply sets episode to null on each returned object itself, not on a copy, before the
            // items reach the adapter.
            val finalList = list.map { it.apply { episode = null } }.toMutableList()
            // Captures this fragment and the current binding, so the handler acts on the view that
            // created the adapter.
            val clickListener = { callback: ClickCallback ->
                handleCardClick(
                    this,
                    binding.resultCollection,
                    binding,
                    callback
                )
            }

            binding.resultCollection.adapter =
                HomeChildItemAdapter(finalList, callback = clickListener)
        } else {
            // With no subscriptions the grid stays hidden and only the empty-state text is shown.
            binding.resultText.visibility = View.VISIBLE
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setUpToolbar(getString(R.string.subscribe))
        UIHelper.fixPaddingStatusbar(binding.homeCollection)
        // Runs after onCreateView, so binding is non-null here.
        createSubscribe()
    }

    companion object {
        /** The unsubscribe dialog's Yes (AccountDialogClickListener 2). */
        @JvmStatic
        fun confirmUnsubscribe(callback: ClickCallback, binding: FragmentHomeCollectionBinding, builder: MaterialAlertDialogBuilder, dialog: DialogInterface, which: Int) {
            // Removal is keyed by the host part of the card URL, not by the card object.
            UserData.unSubscribeData(
                AppUtils.intentHostFromUrl(callback.card.url)
            )
            (binding.resultCollection.adapter as? HomeChildItemAdapter)?.apply {
                // Re-reads the full list from UserData rather than removing one item, so the grid
                // matches storage after removal.
                updateList(UserData.getAllSubscribeData())
            }
            // Uses the dialog builder's context, which works after the fragment's own context
            // could be gone.
            AppUtils.updateWidget(builder.context)
        }

        /** The unsubscribe dialog's No (DialogClickListener 11): it only closes the dialog. */
        @JvmStatic
        fun onDialogClick(dialog: DialogInterface, which: Int) {}

        private fun handleCardClick(
            fragment: Fragment,
            recyclerView: AutofitRecyclerView,
            binding: FragmentHomeCollectionBinding,
            callback: ClickCallback
        ) {
            // Action 0 opens the card, any other action asks to unsubscribe
            if (callback.action == 0) {
                // Without a thumbnail view there is nothing to animate, so it falls back to plain
                // navigation with the same arguments.
                if (callback.thumbnail == null) {
                    fragment.activity?.navigate(
                        R.id.navigation_results,
                        ResultsFragmentEvent.newInstance(
                            callback.card,
                            ResultsType.Url
                        )
                    )
                } else {
                    // Define transition names
                    val thumbnailTransition = "thumbnail_${callback.position}"
                    // Names are built from the card position to stay unique per grid, e.g.
                    // position 3 gives thumbnail_3 and title_3.
                    val titleTransition = "title_${callback.position}"

                    // Assign transition names to views
                    callback.thumbnail!!.transitionName = thumbnailTransition
                    // The title view is optional; when null, it gets no transition name and is
                    // left out of the extras below.
                    callback.title?.transitionName = titleTransition

                    val bundle = ResultsFragmentEvent.newInstance(
                        callback.card,
                        ResultsType.Url
                    )

                    // Add transition names to the Bundle
                    bundle.putString("thumbnailTransitionName", thumbnailTransition)
                    // The destination receives these names in its arguments so it can assign
                    // matching names to its own views.
                    bundle.putString("titleTransitionName", titleTransition)


                    // Create FragmentNavigator.Extras for the transitioning views
                    val extras = androidx.navigation.fragment.FragmentNavigatorExtras(
                        callback.thumbnail!! to thumbnailTransition,
                        *listOfNotNull(
                            callback.title?.let { titleText ->
                                titleText to titleTransition
                            }
                        ).toTypedArray()
                    )

                    // Navigate to the next fragment using FragmentNavigatorExtras
                    fragment.activity?.let { activity ->
                        UIHelper.navigateWithSharedElement(activity, R.id.navigation_results, bundle, extras)
                    }

                }
            } else {
                // Gives up silently when the grid has no context.
                val ctx = recyclerView.context ?: return
                val builder = MaterialAlertDialogBuilder(ctx)
                // Yes uses action code 2 with this card and binding; No maps to onDialogClick, and
                // the dialog closes itself on either button.
                builder
                    .setTitle(
                        String.format(
                            fragment.getString(R.string.unsubscribe_confirm),
                            callback.card.name
                        )
                    )
                    .setMessage(R.string.unsubscribe_confirm_desc)
                    .setPositiveButton(R.string.yes, AccountDialogClickListener(2, callback, binding, builder))
                    .setNeutralButton(R.string.no, ::onDialogClick)
                    .show().setDefaultFocus()
            }
        }
    }
}
