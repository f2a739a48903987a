/*
 * Shows the user's watch history as a list grouped by day, rebuilt from UserData whenever the view
 * is created or an entry is deleted. reCreateHistory loads and groups the entries on the IO
 * dispatcher, then on the main thread clears the container and adds a day header followed by one
 * row and one spacer per entry. Tapping a row opens the results screen for that entry. A long
 * press opens a confirmation dialog whose Yes deletes the entry and rebuilds the list. The binding
 * exists only between onCreateView and onDestroyView, and a rebuild that finishes after the view
 * is gone draws nothing.
 */
package me.mystream.project.ui.account

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.widget.ContentLoadingProgressBar
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import me.mystream.project.R
import me.mystream.project.core.data.userdata.UserData
import me.mystream.project.databinding.FragmentHistoryBinding
import me.mystream.project.toHomeDataResponse
import me.mystream.project.ui.results.ResultsFragmentEvent
import me.mystream.project.ui.results.ResultsType
import me.mystream.project.utils.AppUtils
import me.mystream.project.utils.AppUtils.setDefaultFocus
import me.mystream.project.utils.PreferencesUtils
import me.mystream.project.utils.data.UserHistoryState
import me.mystream.project.utils.ui.UIHelper.navigate
import me.mystream.project.utils.ui.UIHelper.setImage
import me.mystream.project.utils.ui.UIHelper.toPx

class HistoryFragment : Fragment() {
    /**
     * Set in onCreateView and cleared in onDestroyView; the binding getter below throws when this
     * is null.
     */
    private var _binding: FragmentHistoryBinding? = null

    private fun reCreateHistory() {
        viewLifecycleOwner.lifecycleScope.launch {
            // Group the watch history by day off the main thread
            val items = withContext(Dispatchers.IO) {
                // SimpleDateFormat is not thread-safe, so this instance stays local to the IO
                // block. The keys use the default locale's month names.
                val dateFormat = SimpleDateFormat("dd MMMM yyyy", Locale.getDefault())
                // groupBy keeps keys in first-seen order, so days appear in the order
                // getAllWatchHistory returns entries. Two entries from the same calendar day share
                // one key and therefore one header.
                UserData.getAllWatchHistory()
                    .groupBy { dateFormat.format(Date(it.date)) }
            }
            // If the view was destroyed during loading, _binding is null and the grouped result is
            // dropped.
            val binding = _binding ?: return@launch

            val layout = binding.historyCollection
            val inflater = layoutInflater
            val timeFormat = SimpleDateFormat("HH:mm", Locale.getDefault())
            // Clearing first keeps a rebuild after a delete from appending a second copy of the
            // list.
            layout.removeAllViews()

            // The inner items shadows the outer map and holds only this day's entries.
            items.forEach { (title, items) ->
                addTextView(layout, inflater, title)
                items.forEach {
                    addView(layout, inflater, timeFormat, it)
                }
            }
        }
    }

    private fun addTextView(parentLayout : LinearLayout, inflater: LayoutInflater, dayString : String) {
        // Inflating with the parent but attachToRoot false applies the parent's layout params. The
        // view is then added explicitly below.
        val layout = inflater.inflate(R.layout.history_result_title, parentLayout, false)
        layout.apply {
            findViewById<TextView>(R.id.history_title).text = dayString
        }
        parentLayout.addView(layout)
    }

    private fun addView(parentLayout : LinearLayout, inflater: LayoutInflater, timeFormat : SimpleDateFormat, viewState : UserHistoryState) {
        val layout = inflater.inflate(R.layout.history_result_grid, parentLayout, false)

        layout.apply {
            findViewById<TextView>(R.id.history_time).text = timeFormat.format(Date(viewState.date))
            findViewById<TextView>(R.id.imageText).text = viewState.name
            findViewById<TextView>(R.id.history_position).apply {
                text = AppUtils.toDuration(viewState.position) + " / " + AppUtils.toDuration(viewState.duration)
            }

            findViewById<TextView>(R.id.text_episode_number).apply {
                // Empty when data.second or its episode is null, which leaves the field blank
                // rather than showing "Episode".
                val number = viewState.data.second?.episode?.toInt()?.let { "Episode $it" } ?: ""
                text = number
            }

            findViewById<ImageView>(R.id.imageView).apply {
                // A null first element gives an empty URL, and the headers may be null as well.
                val url = viewState.data.first?.posterUrl ?: ""
                setImage(url, viewState.data.first?.posterHeaders)
            }
            // The percentage is truncated by toInt, so 45.9 shows as 45.
            findViewById<ContentLoadingProgressBar>(R.id.progressBar).progress =
                AppUtils.calculatePercentage(viewState.position, viewState.duration).toInt()
            setOnClickListener {
                navigateToResults(this@HistoryFragment, viewState, it)
            }
            // The dialog's return value is the listener's result: true consumes the long press,
            // and false (no context) does not.
            setOnLongClickListener {
                showDeleteHistoryDialog(this@HistoryFragment, viewState, it)
            }
        }
        parentLayout.addView(layout)

        // Spacer between history entries
        View(parentLayout.context).apply {
            // Full-wrap width with a fixed height of 15 converted to pixels separates consecutive
            // rows.
            layoutParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                15.toPx
            )
            parentLayout.addView(this)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Because onDestroyView nulls _binding, each new view normally gets a freshly inflated
        // binding.
        if (_binding == null) {
            _binding =
                FragmentHistoryBinding.inflate(inflater, container, false)
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        PreferencesUtils.setUpToolbar(this, R.string.history)
        reCreateHistory()
    }

    private val binding get() = _binding!!
    companion object {
        fun newInstance(): HistoryFragment {
            val instance = HistoryFragment()
            return instance
        }

        private fun navigateToResults(
            fragment: HistoryFragment,
            viewState: UserHistoryState,
            view: View?
        ) {
            // Nothing happens when the fragment is no longer attached to an activity.
            fragment.activity?.let { activity ->
                activity.navigate(
                    R.id.navigation_results,
                    ResultsFragmentEvent.newInstance(viewState.toHomeDataResponse(), ResultsType.Url)
                )
            }
        }

        /** An entry's long press (also HistoryNotificationLongClickListener 0). */
        @JvmStatic
        fun showDeleteHistoryDialog(
            fragment: HistoryFragment,
            viewState: UserHistoryState,
            view: View?
        ): Boolean {
            // Without a context no dialog is built and the method reports the long press as
            // unhandled.
            fragment.context?.let { context ->
                val dialog = MaterialAlertDialogBuilder(context)
                dialog.setTitle(
                    String.format(
                        fragment.getString(R.string.delete_history),
                        viewState.name
                    )
                )
                dialog.setMessage(R.string.delete_history_desc)
                dialog.setPositiveButton(R.string.yes) { dialogInterface, which ->
                    deleteHistoryEntry(viewState, fragment, dialogInterface, which)
                }
                // The neutral button's handler does nothing; the dialog closes on its own after
                // the click.
                dialog.setNeutralButton(R.string.no, ::onDialogClick)

                val shown = dialog.show()
                shown.setDefaultFocus()
                return true
            }
            return false
        }

        /** The delete dialog's No (DialogClickListener 10): it only closes the dialog. */
        @JvmStatic
        fun onDialogClick(dialog: DialogInterface, which: Int) {}

        private fun deleteHistoryEntry(viewState: UserHistoryState, fragment: HistoryFragment, dialog: DialogInterface, i: Int) {
            // An entry whose id is 0 is deleted by a different key: the hash code of the string
            // intentHostFromUrl derives from its uri.
            if (viewState.id == 0) {
                val newCode =
                    AppUtils.intentHostFromUrl(viewState.uri).hashCode()

                UserData.deleteWatchHistory(newCode)
            } else {
                UserData.deleteWatchHistory(viewState.id)
            }

            // The deletion runs on the calling thread before this call, so the reload that follows
            // reads the updated history.
            fragment.reCreateHistory()
        }
    }
}
