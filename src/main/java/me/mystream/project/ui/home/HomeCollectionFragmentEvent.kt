package me.mystream.project.ui.home

import android.os.Bundle
import me.mystream.project.core.hosts.HomePageDataResponse
import me.mystream.project.utils.AppUtils.toJson

/** The arguments of a section's page (navigation_collection): its title, its URL and the cards Home already has. */
object HomeCollectionFragmentEvent {
    fun newInstance(page: HomePageDataResponse): Bundle = Bundle().apply {
        putString("title", page.title)
        putString("url", page.url)
        putString("cache", page.result.toJson())
    }
}
