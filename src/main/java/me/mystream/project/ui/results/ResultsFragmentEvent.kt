/*
 * Builds and reads a results fragment's argument Bundle. newInstance stores a card's URL or search
 * name, transition names, poster data and any non-blank AniList or MAL ids. loadResultPage reads
 * those same keys back. A URL is parsed to a host and its details are loaded. A search name is
 * instead tried against several hosts in a fixed order, and the first hit is loaded.
 * resultTaskEvent is a single shared Event that any holder of this object can use.
 */
package me.mystream.project.ui.results

import android.os.Bundle
import androidx.fragment.app.Fragment
import me.mystream.project.HomeDataResponse
import me.mystream.project.LoadDataResponse
import me.mystream.project.core.hosts.AnimeSail
import me.mystream.project.core.hosts.Kuramanime
import me.mystream.project.core.hosts.MainHost
import me.mystream.project.core.hosts.Otakudesu
import me.mystream.project.core.hosts.Samehadaku
import me.mystream.project.core.hosts.Vunime
import me.mystream.project.utils.AppUtils.toJson
import me.mystream.project.utils.Event
import me.mystream.project.utils.Log

/**
 * This class handles the loading of the result and converting it to a LoadDataresponse
 * */

object ResultsFragmentEvent {
    private val LOG: String = ResultsFragmentEvent::class.java.simpleName
    const val SYNC_BUNDLE = "sync"
    const val URL_BUNDLE = "url"
    private const val SEARCH_NAME_BUNDLE = "search_name"

    /**
     * The payload pairs an Int and a ResultsFragment.StateTask with an optional String.
     */
    val resultTaskEvent = Event<Pair<Pair<Int, ResultsFragment.StateTask>, String?>>()

    fun Fragment.getLoadUrl(): String? {
        val url = arguments?.getString(URL_BUNDLE)
        val searchName = arguments?.getString(SEARCH_NAME_BUNDLE)
        arguments?.getStringArrayList(SYNC_BUNDLE)
        // A non-null URL wins even when it is empty, so an empty URL hides the search name here.
        if (url != null) {
            return url
        }
        return searchName ?: return null
    }

    suspend fun Fragment.loadResultPage(): LoadDataResponse? {
        val url = arguments?.getString(URL_BUNDLE)
        val searchName = arguments?.getString(SEARCH_NAME_BUNDLE)
        val sync = arguments?.getStringArrayList(SYNC_BUNDLE)
        // URL mode takes precedence, but an empty URL falls through to the search-name branch.
        if (!url.isNullOrEmpty()) {
            val mainHost = MainHost.parseIntentHost(url)
            Log.d(LOG, "$url = $mainHost")
            // Any exception from loading details becomes null, so a failed load and a missing
            // result look the same to the caller.
            return try {
                MainHost.loadDetails(mainHost) as LoadDataResponse?
            } catch (_: Exception) {
                null
            }
        }
        if (!searchName.isNullOrEmpty()) {
            // The query is lowercased once, so every host receives the same normalized text.
            val lowercase = searchName.lowercase()
            // Try each host in turn and load the first search hit
            var data = MainHost.search(lowercase)
            var first = data?.firstOrNull()
            // Only the first hit is used, and a null or empty result list moves on to the next
            // host.
            if (first != null) {
                return MainHost.loadDetails(first.url)
            }
            data = Otakudesu.search(lowercase)
            first = data?.firstOrNull()
            if (first != null) {
                return Otakudesu.loadDetails(first.url)
            }
            data = Kuramanime.search(lowercase)
            first = data?.firstOrNull()
            if (first != null) {
                return Kuramanime.loadDetails(first.url)
            }
            data = Samehadaku.search(lowercase)
            first = data?.firstOrNull()
            if (first != null) {
                return Samehadaku.loadDetails(first.url)
            }
            data = AnimeSail.search(lowercase)
            first = data?.firstOrNull()
            if (first != null) {
                return AnimeSail.loadDetails(first.url)
            }
            data = Vunime.search(lowercase)
            first = data?.firstOrNull()
            if (first != null) {
                return Vunime.loadDetails(first.url)
            }
        }
        // This is reached when neither argument is set or when no host returned a hit.
        return null
    }

    fun newInstance(
        card: HomeDataResponse,
        type: ResultsType,
        thumbnailTransitionName: String? = null,
        titleTransitionName: String? = null
    ): Bundle {
        val bundle = Bundle()
        // Only one of the two keys is written, and any other ResultsType writes neither.
        if (type == ResultsType.Url) {
            bundle.putString(URL_BUNDLE, card.url)
        } else if (type == ResultsType.Search) {
            bundle.putString(SEARCH_NAME_BUNDLE, card.name)
        }

        // These keys are stored even when their values are null, and the poster headers are
        // serialized to JSON.
        bundle.putString("thumbnailTransitionName", thumbnailTransitionName)
        bundle.putString("titleTransitionName", titleTransitionName)
        bundle.putString("posterUrl", card.posterUrl)
        bundle.putString("posterHeaders", card.posterHeaders?.toJson())

        // Ids are added AniList first, then MAL. For example, anilistId "123" and malId " " give
        // ["123"].
        val arrayList = ArrayList<String>()
        card.anilistId?.let { anilistID ->
            anilistID.ifBlank { null }?.let {
                arrayList.add(anilistID)
            }
        }

        card.malId?.let { malID ->
            malID.ifBlank { null }?.let {
                arrayList.add(malID)
            }
        }

        // The key is left out when no id survives, so reading SYNC_BUNDLE yields null rather than
        // an empty list.
        if (arrayList.isNotEmpty()) {
            bundle.putStringArrayList(SYNC_BUNDLE, arrayList)
        }
        return bundle;
    }
}
