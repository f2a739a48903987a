package me.mystream.project.ui

import me.mystream.project.core.hosts.MainHost
import me.mystream.project.utils.AppUtils
import me.mystream.project.utils.ProvidersInfoJson

object APIHolder {
    val unixTimeMS: Long
        get() = AppUtils.unixTimeMs

    /**
     * Moves each host the list names to the address given for it.
     */
    fun setApis(apis: List<ProvidersInfoJson>) {
        apis.forEach { info ->
            MainHost.allHosts.firstOrNull { it.name == info.name }?.mainUrl = info.url
        }
    }
}
