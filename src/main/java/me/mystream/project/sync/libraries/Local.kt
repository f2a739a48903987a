package me.mystream.project.sync.libraries

import me.mystream.project.core.data.userdata.UserData
import me.mystream.project.sync.Library
import me.mystream.project.sync.SyncAPI
import me.mystream.project.toLibraryItem
import me.mystream.project.utils.Resource
import me.mystream.project.utils.safeApiCall

/**
 * The library kept on the device: the subscribed titles, in one list. It needs reading again when a
 * subscription is added or removed (UserData marks that).
 */
class Local : Library() {
    override val name = "Local"

    override var requireLibraryRefresh: Boolean
        get() = UserData.isLocalLibraryRequireRefresh
        set(value) {
            UserData.isLocalLibraryRequireRefresh = value
        }

    override fun hasAccount() = true

    override suspend fun getPersonalLibrary(): Resource<SyncAPI.LibraryMetadata> = safeApiCall {
        SyncAPI.LibraryMetadata(
            listOf(SyncAPI.LibraryList(SUBSCRIPTIONS, UserData.getAllSubscribeData().map { it.toLibraryItem() }))
        )
    }

    companion object {
        const val SUBSCRIPTIONS = "Subscriptions"
    }
}
