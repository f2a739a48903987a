/*
 * Keeps a Disqus account signed in through a session cookie string and uses it to call the Disqus
 * REST API to create, delete and vote on comments and to react to threads. The account is stored
 * as DisqusRawUser JSON under DISQUS_USER_KEY in shared preferences. getMyself turns a cookie into
 * a stored user, and each write call reads that session back and sends it as the cookie header.
 * init should run first, since it loads the stored account and fills DISQUS_API_KEY, which every
 * request sends as api_key. Failed writes return an error string cut from the response body.
 */
package me.mystream.project.sync.providers

import android.content.Context
import android.content.Intent

import androidx.fragment.app.FragmentActivity

import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.core.type.TypeReference

import me.mystream.project.AcraApplication
import me.mystream.project.app
import me.mystream.project.core.data.extractors.mapper
import me.mystream.project.core.network.api.DisqusApi
import me.mystream.project.sync.Accounts
import me.mystream.project.sync.AuthAPI
import me.mystream.project.ui.BrowserActivity
import me.mystream.project.utils.AESCipher
import me.mystream.project.utils.data.DataStore

class DisqusProfileApi: Accounts() {
    companion object {
        /**
         * Cached copy of the account, set by init and setDisqusAccount; the request methods read
         * storage instead of this field.
         */
        var disqusSession: DisqusRawUser? = null
        const val DISQUS_API_URL = "https://disqus.com/api/3.0"
        const val DISQUS_USER_KEY = "disqus_user"

        /**
         * Empty until init fills it, so a request built before init sends an empty api_key.
         */
        var DISQUS_API_KEY: String = ""

        /**
         * Only starts BrowserActivity; nothing here waits for or reads what that screen produces.
         */
        fun login(activity: FragmentActivity, context: Context) {
            activity.startActivity(Intent(context, BrowserActivity::class.java))
        }
    }

    override val icon: Nothing? = null
    override val requiresLogin = true
    override val name = "Disqus"
    override val idPrefix = "disqus"
    override val createAccountUrl: Nothing? = null

    /**
     * Variant with a numeric id and a parsed DisqusSession, unlike the stored DisqusRawUser.
     */
    data class DisqusUser(
        @JsonProperty("id") val id: Long,
        @JsonProperty("name") val name: String?,
        @JsonProperty("username") val username: String?,
        @JsonProperty("picture") val picture: String?,
        @JsonProperty("session") val session: DisqusSession,
    )

    /**
     * The shape kept in storage: id is a String and session is the raw cookie header value passed
     * to every request.
     */
    data class DisqusRawUser(
        @JsonProperty("id") val id: String,
        @JsonProperty("name") val name: String?,
        @JsonProperty("username") val username: String?,
        @JsonProperty("picture") val picture: String?,
        @JsonProperty("session") val session: String?,
    )

    data class DisqusSession(
        @JsonProperty("access_token") val access_token: String,
        @JsonProperty("expires_in") val expires_in: Int,
        @JsonProperty("refresh_token") val refresh_token: String,
        @JsonProperty("scope") val scope: String?,
        @JsonProperty("state") val state: Any?,
        @JsonProperty("token_type") val token_type: String?,
        @JsonProperty("user_id") val user_id: Long,
        @JsonProperty("username") val username: String?
    )

    data class Avatar(
        @JsonProperty("permalink") val permalink: String?,
    )

    /**
     * Envelope of users/details.json, where the profile sits under the response key.
     */
    data class MySelfResp(@JsonProperty("response") val response: MySelf)


    data class MySelf(
        @JsonProperty("id") val id: String,
        @JsonProperty("username") val username: String?,
        @JsonProperty("reputationLabel") val reputationLabel: String?,
        @JsonProperty("name") val name: String?,
        @JsonProperty("profileUrl") val profileUrl: String?,
        @JsonProperty("avatar") val avatar: Avatar?
    )

    override fun init() {
        super.init()
        // Reloads the stored account on every init, so the cache matches storage after a restart.
        Companion.disqusSession = getDisqusAccount()
        // The key lives in the companion, so the decryption runs once per process.
        if(Companion.DISQUS_API_KEY.isEmpty()) {
            // The cipher is built from DISQUS_API_URL, so editing that constant also changes what
            // this decrypt call receives.
            val aes = AESCipher(DISQUS_API_URL)
            val decrypted = aes.decrypt("qpCWqlDNzed2Arvhh5uMw4TN4Oa7Sv/Js+lM1qxN0PXWfoLp/qevgQIM3nuTmGUlX8xlDk6DEAA0wtCOGpLY6oPecpXJJV4qKAGXDaLvBtUcOq/KA6aAjRC/j510x2xI")
            Companion.DISQUS_API_KEY = decrypted.decodeToString()
        }
    }

    /**
     * Reads the same key as getDisqusAccount, and a missing context, missing JSON or parse failure
     * gives null. The id is stored as a String and converted with toLong outside the try, so a
     * non-numeric id throws here.
     */
    override fun loginInfo(): AuthAPI.LoginInfo? {
        val account = AcraApplication.context?.let { ctx ->
            // The key setDisqusAccount writes.
            val folderName = DISQUS_USER_KEY
            try {
                val jsonData = with(DataStore) { ctx.getSharedPrefs() }.getString(folderName, null)
                if (jsonData != null) {
                    DataStore.mapper.readValue(jsonData, DisqusRawUser::class.java)
                } else {
                    null
                }
            } catch (e: Exception) {
                null
            }
        }
        account?.let { user ->
            return AuthAPI.LoginInfo(
                profilePicture = user.picture,
                name = user.name,
                user.id.toLong()
            )
        }
        return null
    }

    override fun logOut() {
        setDisqusAccount(null)
    }


    fun isLoggedIn(): Boolean {
        // True only for a stored, non-null, non-empty session; no stored account or no context
        // gives false.
        return getDisqusAccount()?.session?.isNotEmpty() == true
    }


    fun getDisqusAccount(): DisqusRawUser? {
        // Null when the app context is unavailable, nothing is stored, or the JSON fails to parse;
        // errors are swallowed.
        return AcraApplication.context?.let { ctx ->
            try {
                val jsonData = with(DataStore) { ctx.getSharedPrefs() }.getString(DISQUS_USER_KEY, null)
                if (jsonData != null) {
                    DataStore.mapper.readValue(jsonData, DisqusRawUser::class.java)
                } else {
                    null
                }
            } catch (e: Exception) {
                null
            }
        }
    }

    fun setDisqusAccount(data: DisqusRawUser?) {
        // A null argument removes the key before setKey is called with null.
        if (data === null) AcraApplication.removeKey(DISQUS_USER_KEY)
        disqusSession = data
        AcraApplication.setKey(DISQUS_USER_KEY, data)
    }

    suspend fun getMyself(session: String): DisqusRawUser? {
        // A cookie string without "disqusauth" is rejected before any network call.
        if(!session.contains("disqusauth")) {
            return null
        }
        val url = "$DISQUS_API_URL/users/details.json?api_key=$DISQUS_API_KEY"
        val headers = mapOf(
            "cookie" to session
        )

        val api = app.get(url,  headers = headers)


        val myself = api.document.let {
            // No catch here, so a body that is not MySelfResp JSON throws out of getMyself.
            mapper.readValue(it.text(), object : TypeReference<MySelfResp>() {})
        }

        // The avatar permalink becomes picture, and the caller's cookie string is kept as session
        // for later requests.
        val user = DisqusRawUser(
            name = myself.response.name,
            username = myself.response.username,
            picture = myself.response.avatar?.permalink,
            id = myself.response.id,
            session = session
        )

        setDisqusAccount(user)

        // Returns the copy re-read from storage, so this is null if the context is unavailable
        // even after a successful fetch.
        return getDisqusAccount()
    }

    suspend fun createComment(thread: String, message: String, reply: String? = null): DisqusApi.Comment {
        val params =
            mapOf(
                "thread" to thread,
                "message" to message,
                "parent" to (reply ?: ""),
                "rating" to "",
                "api_key" to DISQUS_API_KEY
            )

        // A missing account and a missing session both produce the same "unauthorized" comment
        // with no request sent.
        val user = getDisqusAccount() ?: return DisqusApi.Comment(error = "unauthorized")

        val session = user.session ?: return DisqusApi.Comment(error = "unauthorized")

        val headers = mapOf(
            "cookie" to session
        )

        val api = app.post("$DISQUS_API_URL/posts/create.json",  headers = headers, data = params)

        // Only status 200 is parsed as a comment; a body that fails to parse becomes "Unknown
        // error".
        if(api.code == 200) return try {
            api.text.let {
                mapper.readValue(it, object : TypeReference<DisqusApi.Comment>() {})
            }
        } catch (ex: Exception) {
            DisqusApi.Comment(error = "Unknown error")
        }

        // Extract the error message from the JSON error body
        val response = api?.text?.split("response\":\"")?.getOrNull(1)?.split("\"}")?.get(0)

        // For a body like {"code":2,"response":"Invalid argument"}, the first split keeps Invalid
        // argument"}, and the second split yields Invalid argument. A body without that key gives
        // a null error.
        return DisqusApi.Comment(error = response)
    }

    /**
     * Returns null on status 200 and otherwise an error text, or "unauthorized" when no session is
     * stored.
     */
    suspend fun deleteComment(post: String): String? {
        val params =
            mapOf(
                "post" to post,
                "api_key" to DISQUS_API_KEY
            )

        val user = getDisqusAccount() ?: return "unauthorized"

        val session = user.session ?: return "unauthorized"

        val headers = mapOf(
            "cookie" to session
        )

        val api = app.post("$DISQUS_API_URL/posts/remove.json",  headers = headers, data = params)

        if (api.code == 200) return null

        // Same extraction as createComment, so a failure whose body has no string response field
        // also returns null.
        val response = api?.text?.split("response\":\"")?.getOrNull(1)?.split("\"}")?.get(0)

        return response
    }


    /**
     * The vote value is sent unchanged as a form field; success and errors follow deleteComment.
     */
    suspend fun voteComment(post: String, vote: String): String? {
        val params =
            mapOf(
                "post" to post,
                "vote" to vote,
                "api_key" to DISQUS_API_KEY
            )

        val user = getDisqusAccount() ?: return "unauthorized"

        val session = user.session ?: return "unauthorized"

        val headers = mapOf(
            "cookie" to session
        )

        val api = app.post("$DISQUS_API_URL/posts/vote.json",  headers = headers, data = params)

        if (api.code == 200) return null

        val response = api?.text?.split("response\":\"")?.getOrNull(1)?.split("\"}")?.get(0)

        return response
    }


    suspend fun reactThread(thread: String, reaction: String): String? {
        val params =
            mapOf(
                "thread" to thread,
                "reaction" to reaction,
                "api_key" to DISQUS_API_KEY
            )

        val user = getDisqusAccount() ?: return "unauthorized"

        val session = user.session ?: return "unauthorized"

        val headers = mapOf(
            "cookie" to session
        )

        // This endpoint has no .json suffix, unlike the others; the null-on-200 convention is the
        // same.
        val api = app.post("$DISQUS_API_URL/threadReactions/vote",  headers = headers, data = params)

        if (api.code == 200) return null

        val response = api?.text?.split("response\":\"")?.getOrNull(1)?.split("\"}")?.get(0)

        return response
    }

}
