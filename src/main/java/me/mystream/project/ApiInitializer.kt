/*
 * Loads the API set through Network, then hands it to APIHolder.
 */
package me.mystream.project

import me.mystream.project.core.network.Network
import me.mystream.project.ui.APIHolder

class ApiInitializer {
    suspend fun run() {
        val data = Network.initApis()
        APIHolder.setApis(data)
    }
}
