/*
 * Shows two dialogs in which the user ranks stream options by a priority from 0 to 10 and then
 * saves the result to PlayerPreferences. Both dialogs fill a RecyclerView through
 * StreamPriorityAdapter, which keeps its own copies of the items, sorted by priority from high to
 * low. The row buttons change a copy in place, and the adapter re-sorts and redraws the list after
 * each change. The quality dialog also keeps a map of priorities for each connection profile, so
 * it can switch between profiles and save all of them when the user confirms.
 */
package me.mystream.project.features.player.utils

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.button.MaterialButtonToggleGroup
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import java.util.Locale
import me.mystream.project.R
import me.mystream.project.utils.AppUtils

object StreamPriorityDialogHelper {

    /**
     * Lower and upper bounds that the row buttons and updatePriority clamp every priority into.
     */
    private const val PRIORITY_MIN = 0
    private const val PRIORITY_MAX = 10

    data class PriorityItem<T>(val id: T, val displayName: String, var priority: Int)

    /**
     * The tieBreaker only orders items whose priorities are equal. By default it sorts names
     * case-insensitively, so "A" and "b" at priority 5 come out as A, b.
     */
    class StreamPriorityAdapter<T>(
        items: List<PriorityItem<T>>,
        private val tieBreaker: Comparator<PriorityItem<T>> = compareBy { it.displayName.lowercase(Locale.ROOT) },
    ) : RecyclerView.Adapter<StreamPriorityAdapter.ViewHolder<T>>() {

        // Holds copies of the caller's items, so row edits never change the list that was passed
        // in.
        private val priorityItems: MutableList<PriorityItem<T>> = mutableListOf()

        init {
            setItems(items)
        }

        fun setItems(items: List<PriorityItem<T>>) {
            priorityItems.clear()
            // Copying here means priority edits made through updatePriority apply only to this
            // adapter's list.
            priorityItems.addAll(items.map { it.copy() })
            sortItems()
            notifyDataSetChanged()
        }

        private fun sortItems() {
            priorityItems.sortWith(
                compareByDescending<PriorityItem<T>> { it.priority }.then(tieBreaker),
            )
        }

        // Built from the current sorted list on each read. If two items share an id, the one later
        // in the list wins.
        val priorities: Map<T, Int>
            get() = priorityItems.associate { it.id to it.priority }

        override fun getItemCount(): Int = priorityItems.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder<T> {
            val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.item_stream_priority, parent, false)
            return ViewHolder(view, this)
        }

        override fun onBindViewHolder(holder: ViewHolder<T>, position: Int) {
            val item = priorityItems[position]
            holder.bind(item)
        }

        class ViewHolder<T>(itemView: View, private val adapter: StreamPriorityAdapter<T>) :
            RecyclerView.ViewHolder(itemView) {

            private val titleView: TextView = itemView.findViewById(R.id.title)
            internal val numberView: TextView = itemView.findViewById(R.id.number)
            private val decreaseButton: ImageView = itemView.findViewById(R.id.decrease_button)
            private val increaseButton: ImageView = itemView.findViewById(R.id.increase_button)

            /**
             * Passes the adapter's own list element, so a click changes the same object that
             * sortItems reorders.
             */
            fun bind(item: PriorityItem<T>) {
                titleView.text = item.displayName
                numberView.text = item.priority.toString()

                decreaseButton.setOnClickListener(StreamPriorityClickListener(item, this, adapter, 0))
                increaseButton.setOnClickListener(StreamPriorityClickListener(item, this, adapter, 1))
            }

            companion object {
                @JvmStatic
                fun <T> onDecreaseClick(item: PriorityItem<T>, holder: ViewHolder<T>, adapter: StreamPriorityAdapter<T>, view: View?) {
                    // A priority already at 0 gives 0 again, so nothing changes and the list is
                    // not re-sorted.
                    val newPriority = (item.priority - 1).coerceAtLeast(PRIORITY_MIN)
                    if (newPriority != item.priority) {
                        // Writes the new number into the row at once, before the re-sort redraws
                        // the whole list.
                        holder.numberView.text = newPriority.toString()
                        adapter.updatePriority(item, newPriority)
                    }
                }

                @JvmStatic
                fun <T> onIncreaseClick(item: PriorityItem<T>, holder: ViewHolder<T>, adapter: StreamPriorityAdapter<T>, view: View?) {
                    // From 10, adding 1 gives 11, which is clamped back to 10 and skipped as
                    // unchanged.
                    val newPriority = (item.priority + 1).coerceAtMost(PRIORITY_MAX)
                    if (newPriority != item.priority) {
                        holder.numberView.text = newPriority.toString()
                        adapter.updatePriority(item, newPriority)
                    }
                }
            }
        }

        // Clamps again for callers that skip the click handlers, mutates the item, then re-sorts
        // so the row moves to its new rank.
        internal fun updatePriority(item: PriorityItem<T>, newPriority: Int) {
            val clamped = newPriority.coerceIn(PRIORITY_MIN, PRIORITY_MAX)
            if (clamped == item.priority) return
            item.priority = clamped
            sortItems()
            notifyDataSetChanged()
        }
    }

    fun showStreamHostPriorityDialog(context: Context) {
        // The cast needs the layout's root view to be a RecyclerView. Otherwise it throws a
        // ClassCastException.
        val contentView = LayoutInflater.from(context)
            .inflate(R.layout.dialog_stream_priority, null) as RecyclerView

        // The starting priorities come from the saved value for each host option id.
        val items = StreamPriorityDefaults.hostOptions.map { option ->
            PriorityItem(
                option.id,
                option.displayName,
                PlayerPreferences.getStreamHostPriority(option.id),
            )
        }

        val adapter = StreamPriorityAdapter(items)
        contentView.layoutManager = LinearLayoutManager(context)
        contentView.adapter = adapter

        MaterialAlertDialogBuilder(context)
            .setTitle(R.string.player_stream_priority_host_title)
            .setView(contentView)
            .setPositiveButton(R.string.player_done) { dialog, _ ->
                PlayerPreferences.updateStreamHostPriorities(adapter.priorities)
                dialog.dismiss()
            }
            .setNegativeButton(R.string.cancel) { dialog, _ ->
                dialog.dismiss()
            }
            .show()
    }

    // Quality 0 gets the highest weight so it sorts ahead of every concrete quality.
    private fun qualitySortWeight(quality: Int): Int = if (quality == 0) Int.MAX_VALUE else quality

    /**
     * Used when quality priorities are equal. Higher quality values come first and 0 comes before
     * all of them. For example, ids 720, 0 and 1080 at the same priority sort as 0, 1080, 720, and
     * equal ids then sort by name.
     */
    private fun qualityTieBreaker() = compareByDescending<PriorityItem<Int>> {
        qualitySortWeight(it.id)
    }.then(compareBy { it.displayName.lowercase(Locale.ROOT) })

    fun showStreamQualityPriorityDialog(context: Context) {
        val view = LayoutInflater.from(context)
            .inflate(R.layout.dialog_stream_quality_priority, null)

        val listView = view.findViewById<RecyclerView>(R.id.priority_list)
        val toggleGroup = view.findViewById<MaterialButtonToggleGroup>(R.id.profile_toggle_group)

        val items = StreamPriorityDefaults.qualityOptions.map { option ->
            PriorityItem(
                option.value,
                option.displayName,
                PlayerPreferences.getStreamQualityPriority(option.value),
            )
        }

        val adapter = StreamPriorityAdapter(items, qualityTieBreaker())
        listView.layoutManager = LinearLayoutManager(context)
        listView.adapter = adapter

        val qualityProfiles = PlayerPreferences.QualityPriorityProfile.entries

        // Each profile starts from its saved map and becomes a mutable copy, so switching profiles
        // can hold unsaved edits in memory.
        val profilePriorities = qualityProfiles.associateWith { profile ->
            PlayerPreferences.getStreamQualityPriorities(profile).toMutableMap()
        }.toMutableMap()

        // The first profile shown follows the current connection type.
        var selectedProfile = if (AppUtils.isUsingMobileData(context)) {
            PlayerPreferences.QualityPriorityProfile.MOBILE_DATA
        } else {
            PlayerPreferences.QualityPriorityProfile.WIFI
        }

        // When saveCurrent is true, the list being edited is saved under the old profile before
        // the new one loads. A profile's priority falls back to the default table and then to 0.
        fun setProfile(profile: PlayerPreferences.QualityPriorityProfile, saveCurrent: Boolean) {
            if (saveCurrent) {
                profilePriorities[selectedProfile] = adapter.priorities.toMutableMap()
            }
            selectedProfile = profile
            val newItems = StreamPriorityDefaults.qualityOptions.map { option ->
                val priority = profilePriorities[profile]?.get(option.value)
                    ?: StreamPriorityDefaults.qualityDefaultPriorities[option.value] ?: 0
                PriorityItem(option.value, option.displayName, priority)
            }
            adapter.setItems(newItems)
        }

        // saveCurrent is false because the adapter still holds the single-quality priorities read
        // above, which must not overwrite a profile's map.
        setProfile(selectedProfile, saveCurrent = false)

        toggleGroup.addOnButtonCheckedListener { _, checkedId, isChecked ->
            if (!isChecked) return@addOnButtonCheckedListener

            val profile = when (checkedId) {
                R.id.profile_wifi_button -> PlayerPreferences.QualityPriorityProfile.WIFI
                R.id.profile_mobile_button -> PlayerPreferences.QualityPriorityProfile.MOBILE_DATA
                else -> return@addOnButtonCheckedListener
            }

            setProfile(profile, saveCurrent = true)
        }

        // Marks the button for the starting profile. If this fires the listener, it stores the
        // list just loaded back under the same profile, which leaves it unchanged.
        toggleGroup.check(
            when (selectedProfile) {
                PlayerPreferences.QualityPriorityProfile.WIFI ->
                    R.id.profile_wifi_button
                PlayerPreferences.QualityPriorityProfile.MOBILE_DATA ->
                    R.id.profile_mobile_button
            },
        )

        MaterialAlertDialogBuilder(context)
            .setTitle(R.string.player_stream_priority_quality_title)
            .setView(view)
            .setPositiveButton(R.string.player_done) { dialog, _ ->
                profilePriorities[selectedProfile] = adapter.priorities.toMutableMap()

                // Writes every profile, including those the user never opened, from their loaded
                // or edited maps.
                profilePriorities.forEach { (profile, priorities) ->
                    PlayerPreferences.updateStreamQualityPriorities(profile, priorities)
                }

                dialog.dismiss()
            }
            .setNegativeButton(R.string.cancel) { dialog, _ ->
                dialog.dismiss()
            }
            .show()
    }
}
