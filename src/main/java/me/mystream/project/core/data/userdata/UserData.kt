/*
 * Keeps per-account user state (search history, favorites, subscriptions, watch positions and an
 * encrypted account record) in the app's key-value store through the AcraApplication
 * getKey/setKey/removeKey helpers. Each key is currentAccount plus a section constant, and
 * per-item entries sit in that folder under an id, so list readers enumerate the folder with
 * getKeys and load each child. The favorite and subscription readers rewrite url and poster on the
 * fly, and the subscription reader also writes back entries whose airing time has passed.
 * Subscribing and unsubscribing also update NotificationData and raise
 * isLocalLibraryRequireRefresh.
 */
package me.mystream.project.core.data.userdata

import com.fasterxml.jackson.core.type.TypeReference

import me.mystream.project.AcraApplication
import me.mystream.project.AcraApplication.Companion.getKey
import me.mystream.project.AcraApplication.Companion.removeKey
import me.mystream.project.AcraApplication.Companion.removeKeys
import me.mystream.project.AcraApplication.Companion.setKey
import me.mystream.project.HomeDataResponse
import me.mystream.project.toLoadDataResponse
import me.mystream.project.core.data.extractors.mapper
import me.mystream.project.core.hosts.MainHost
import me.mystream.project.core.network.gms.Firebase
import me.mystream.project.features.notification.data.NotificationData
import me.mystream.project.ui.APIHolder
import me.mystream.project.utils.AESCipher
import me.mystream.project.utils.AppUtils
import me.mystream.project.utils.AppUtils.toJson
import me.mystream.project.utils.lastEpisode
import me.mystream.project.utils.data.UserHistoryState

object UserData {
    /**
     * Prefix of every key built here; nothing in this object reassigns it, so all data lives under
     * "account/".
     */
    private var currentAccount = "account"

    var isNewDevice = false
    var newDeviceTrigger = 0

    /**
     * Only setSubscribeData and unSubscribeData touch it, always setting it to true; nothing in
     * this object sets it back to false.
     */
    var isLocalLibraryRequireRefresh = true

    /**
     * Keeps the list newest first, without duplicates and capped at ten: re-adding "c" moves it to
     * the front without growing the list, while adding a new query to a full list of ten drops the
     * oldest. An empty query is ignored.
     */
    fun addSearchHistory(query: String) {
        if (query.isEmpty()) return
        val keyValue = "${currentAccount}/$SEARCH_HISTORY_DATA"

        val list: MutableList<String> = getAllSearchHistory().toMutableList()
        list.remove(query)
        list.add(0, query)
        // A single insertion makes the size at most 11, so removing index 10 once is enough to
        // restore the cap.
        if (list.size > 10) {
            list.removeAt(10)
        }

        AcraApplication.setKey(keyValue, list)
    }

    fun clearSearchHistory() {
        val keyValue = "${currentAccount}/$SEARCH_HISTORY_DATA"
        AcraApplication.removeKey(keyValue)
    }

    fun deleteSearchHistory(query: String) {
        val keyValue = "${currentAccount}/$SEARCH_HISTORY_DATA"
        val list: MutableList<String> = getAllSearchHistory().toMutableList()
        list.remove(query)
        AcraApplication.setKey(keyValue, list)
    }

    /**
     * Only the per-entry record goes; per-episode copies written by setWatchHistory under
     * USER_EPISODE_STATE stay.
     */
    fun deleteWatchHistory(id: Int) {
        val keyIndex = "${currentAccount}/$USER_HISTORY_STATE"
        AcraApplication.removeKey(keyIndex, "$id")
    }

    /**
     * The stored record holds the plain id and the account JSON encrypted with an AESCipher built
     * from that id, so it is decrypted with its own id and then parsed by Jackson; no record gives
     * null.
     */
    fun getAccount(): Firebase.GoogleAccount? {
        val keyValue = "${currentAccount}/$USER_ACCOUNT_DATA"
        val data = getKey<Firebase.UserAccount>(keyValue) ?: return null
        val jsonString = AESCipher(data.id).decrypt(data.data).decodeToString()
        return mapper.readValue(jsonString, object : TypeReference<Firebase.GoogleAccount>() {})
    }

    fun getAllFavorites(): List<HomeDataResponse> {
        val keyValue = "${currentAccount}/$USER_FAVORITE_DATA"
        // getKeys yields full child keys, each loaded on its own; children that fail to load are
        // dropped by mapNotNull.
        val data = AcraApplication.getKeys(keyValue)
        if (data != null) {
            return data.mapNotNull {
                val item = getKey<HomeDataResponse?>(it, null)
                item?.url = item?.url?.removeSuffix("/") ?: ""

                val posterUrl = item?.posterUrl?.substringAfter("://")?.substringAfter("/")
                if (item != null) {
                    item.posterUrl = run {
                        val mainHost = MainHost.getMainHostFromName(MainHost.getIntentHost(item.url))
                        val mainUrl = mainHost?.mainUrl
                        if (mainUrl != null) {
                            // rebase the stored poster path onto the current host url
                            if (posterUrl != null && posterUrl.isNotEmpty()) "$mainUrl/$posterUrl" else mainUrl
                        } else {
                            // When the entry's host cannot be resolved, the stored poster is kept
                            // unchanged.
                            item.posterUrl
                        }
                    }
                    // Entries saved without favoriteDate fall back to bookmarkedDate, else 0,
                    // which sorts them last.
                    item.favoriteDate = item.favoriteDate ?: (item.bookmarkedDate ?: 0L)
                }
                item
            }.sortedByDescending { it.favoriteDate ?: 0L }
        }
        // Also reached when the folder has no keys.
        return listOf()
    }

    fun getAllSearchHistory(): List<String> {
        val keyValue = "${currentAccount}/$SEARCH_HISTORY_DATA"
        return getKey<List<String>>(keyValue) ?: listOf()
    }

    fun getAllSubscribeData(): List<HomeDataResponse> {
        val keyValue = "${currentAccount}/$USER_SUBSCRIBE_DATA"
        val data = AcraApplication.getKeys(keyValue)
        if (data != null) {
            return data.mapNotNull {
                val item = getKey<HomeDataResponse?>(it, null)
                val prefix = "${currentAccount}/${USER_SUBSCRIBE_DATA}/"
                // The child id is needed to write a corrected entry back to the same slot.
                val key = it.substringAfter(prefix)
                if (item?.airingAt != null) {
                    var isOutdated = false
                    // timestamps with up to 10 digits are in seconds, longer ones in milliseconds
                    if (item.airingAt.toString().length <= 10) {
                        isOutdated = item.airingAt!! <= AppUtils.unixTime
                    } else {
                        isOutdated = item.airingAt!! <= AppUtils.unixTimeMs
                    }

                    // A past airing time is cleared and persisted, so the entry stays subscribed
                    // but is not rechecked on later reads.
                    if (isOutdated) {
                        item.airingAt = null
                        item.nextAiringEpisode = null
                        if (key.isNotEmpty()) {
                            setKey(
                                keyValue,
                                key,
                                item
                            )
                        }
                    }
                }

                var populatedItem: HomeDataResponse? = null
                if (item != null) {
                    item.url = item.url.removeSuffix("/")

                    val mainHost =
                        MainHost.getMainHostFromName(MainHost.getIntentHost(item.url))
                    val posterUrl = item.posterUrl
                    val normalizedPosterUrl = if (posterUrl.isNullOrBlank() || posterUrl.contains("://")) {
                        posterUrl
                    } else {
                        if (posterUrl.startsWith("//")) {
                            "https:$posterUrl"
                        } else if (mainHost != null) {
                            val second = posterUrl.removeSuffix("/")
                            val third =
                                mainHost.mainUrl.trimEnd('/')
                            if (second.isNotEmpty()) "$third/$second" else third
                        } else {
                            posterUrl
                        }
                    }
                    item.posterUrl = normalizedPosterUrl
                    populatedItem = item
                }
                populatedItem
            }.sortedByDescending { it.bookmarkedDate }
        }
        return listOf()
    }

    /**
     * Entries that fail to load are skipped; the rest come back newest date first.
     */
    fun getAllWatchHistory(): List<UserHistoryState> {
        val keyRecently = "${currentAccount}/$USER_HISTORY_STATE"
        val data = AcraApplication.getKeys(keyRecently)
        val resultList = mutableListOf<UserHistoryState>()
        if (data != null) {
            for (item in data) {
                getKey<UserHistoryState?>(item, null)?.let {
                    resultList += it
                }
            }
        }
        return resultList.sortedByDescending { it.date }
    }

    fun getFavoritesData(id: Int?): HomeDataResponse? {
        // A null id short-circuits without touching the store.
        if (id == null) return null
        val keyValue = "${currentAccount}/$USER_FAVORITE_DATA"
        return getKey<HomeDataResponse?>("$keyValue", "$id", null)
    }

    fun getSubscribeData(id: String): HomeDataResponse? {
        val keyValue = "${currentAccount}/$USER_SUBSCRIBE_DATA"
        return getKey<HomeDataResponse?>("$keyValue", id, null)
    }

    fun getWatchEpisode(id: Int, episode: Int): UserHistoryState? {
        // Episode states sit in a folder per id and are keyed by episode number.
        val keyValue = "${currentAccount}/$USER_EPISODE_STATE/$id"
        return getKey<UserHistoryState?>("$keyValue", "$episode", null)
    }

    fun getWatchHistory(id: Int): UserHistoryState? {
        val keyIndex = "${currentAccount}/$USER_HISTORY_STATE"
        return getKey<UserHistoryState?>("$keyIndex", "$id", null)
    }

    fun removeFavoritesData(id: Int?) {
        if (id == null) return
        val keyValue = "${currentAccount}/$USER_FAVORITE_DATA"
        AcraApplication.removeKey("$keyValue", "$id")
    }

    /**
     * Writes null, then removes the whole account folder; CLOUD_BACKUP_TIME is a global key, not
     * under the account prefix.
     */
    fun resetAccount() {
        setKey("${currentAccount}/$USER_ACCOUNT_DATA", null)
        removeKeys("${currentAccount}/$USER_ACCOUNT_DATA")

        removeKey("CLOUD_BACKUP_TIME")
    }

    /**
     * A missing id becomes "0" for both the stored id and the cipher key, so getAccount still
     * decrypts with data.id.
     */
    fun setAccount(account: Firebase.GoogleAccount) {
        val keyValue = "${currentAccount}/$USER_ACCOUNT_DATA"
        setKey(
            "$keyValue", Firebase.UserAccount(
                id = account.id ?: "0",
                data = AESCipher(account.id ?: "0").encrypt(account.toJson())
            )
        )

    }

    fun setFavoritesData(id: Int?, data: HomeDataResponse) {
        if (id == null) return
        // Mutates the caller's object: an existing favoriteDate wins, then bookmarkedDate, then
        // the current time in milliseconds.
        data.favoriteDate = data.favoriteDate ?: (data.bookmarkedDate ?: System.currentTimeMillis())
        setKey("${currentAccount}/$USER_FAVORITE_DATA", "$id", data)
    }

    fun setSubscribeData(id: String, data: HomeDataResponse) {
        val keyValue = "${currentAccount}/$USER_SUBSCRIBE_DATA"
        // The url is trimmed before it is stored and copied into the notification record.
        data.url = data.url.removeSuffix("/")
        setKey(keyValue, id, data)
        NotificationData.setNotificationData(
            id, NotificationData.Notification(
                data.url,
                data.url.removeSuffix("/"),
                data.name,
                data.toLoadDataResponse(),
                data.episodes.lastEpisode(),
                APIHolder.unixTimeMS,
                true
            )
        )
        isLocalLibraryRequireRefresh = true
    }

    fun setWatchEpisode(id: Int, episode: Int, data: UserHistoryState) {
        // Negative duration or position means no write.
        if (data.duration < 0 || data.position < 0) return
        val keyValue = "${currentAccount}/$USER_EPISODE_STATE/$id"
        setKey("$keyValue", "$episode", data)
    }

    /**
     * Besides the per-entry record, a copy goes to the episode folder keyed by the hash of
     * uriEpisode (0 when null) and the episode number (0 when null), so getWatchEpisode must be
     * given that same hash to find it.
     */
    fun setWatchHistory(id: Int, data: UserHistoryState) {
        if (data.duration < 0 || data.position < 0) return
        val keyIndex = "${currentAccount}/$USER_HISTORY_STATE"
        setKey("$keyIndex", "$id", data)
        setWatchEpisode(
            data.uriEpisode?.hashCode() ?: 0,
            data.episode ?: 0,
            data
        )
    }

    /**
     * Drops the subscription and its notification record together and flags the library for
     * refresh.
     */
    fun unSubscribeData(id: String) {
        val keyValue = "${currentAccount}/$USER_SUBSCRIBE_DATA"
        AcraApplication.removeKey("$keyValue", id)
        NotificationData.removeNotificationData(id)
        isLocalLibraryRequireRefresh = true
    }
}
