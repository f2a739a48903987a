/*
 * Binds a home section: its title opens the full collection, and a nested grid shows its first
 * results. The two static handlers turn clicks into HomeClickCallback navigation requests for the
 * collection or results screen.
 */
package me.mystream.project.ui.home

import android.annotation.SuppressLint
import android.view.View
import android.widget.TextView
import me.mystream.project.R
import me.mystream.project.core.hosts.HomePageDataResponse
import me.mystream.project.ui.AutofitRecyclerView
import me.mystream.project.ui.ViewSpanCount
import me.mystream.project.ui.results.ResultsFragmentEvent
import me.mystream.project.ui.results.ResultsType
import me.mystream.project.utils.ui.UIHelper.toPx

object HomeResultBuilder {
    @SuppressLint("UseCompatLoadingForDrawables")
    fun bind(clickCallback: (HomeClickCallback) -> Unit, card: HomePageDataResponse, itemView: View) {
        val title = itemView.findViewById<TextView>(R.id.home_result_title)
        val children = itemView.findViewById<AutofitRecyclerView>(R.id.home_result_recycler)
        title.text = card.title
        title.setOnClickListener(HomeLinkClickListener(clickCallback, card, 3))
        // The wider 210 dp column, converted to pixels, applies only when the first result is
        // landscape. Otherwise the grid keeps whatever column width it already has.
        if (card.result.isNotEmpty() && card.result.first().isLandscape == true) {
            children.setColumnWidth(210.toPx)
        }
        // A row shows only the first ViewSpanCount results, e.g. span 3 with 10 results shows 3.
        // Transition names combine hash and position, e.g. hash 42, position 1 gives
        // "thumbnail_42_1".
        children.adapter = HomeChildItemAdapter(
            card.result.take(ViewSpanCount).toMutableList(),
            callback = HomeCallbackFunction(clickCallback, 1)::invoke,
        )
    }

    @JvmStatic
    fun onResultClick(clickCallback: (HomeClickCallback) -> Unit, card: HomePageDataResponse, view: View) {
        clickCallback.invoke(
            HomeClickCallback(
                R.id.navigation_collection,
                HomeCollectionFragmentEvent.newInstance(card)
            )
        )
    }

    @JvmStatic
    fun invokeClickCallback(clickCallback: (HomeClickCallback) -> Unit, callback: ClickCallback) {
        clickCallback.invoke(
            HomeClickCallback(
                R.id.navigation_results,
                ResultsFragmentEvent.newInstance(
                    callback.card,
                    ResultsType.Url,
                    "thumbnail_${callback.hash}_${callback.position}",
                    "title_${callback.hash}_${callback.position}"
                ),
                Pair(callback.position, callback.hash),
                callback.thumbnail,
                callback.title
            )
        )
    }
}
