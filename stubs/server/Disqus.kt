// Stand-in server: Disqus's API 3.0 (disqus.com/api/3.0) as the account link reads it: the user of
// the disqusauth cookie. Its users (disqus.json) sign in by name; the session is the cookie's value.
// The threads, comments and reactions are DisqusComments'. Not part of the app.
package server

import com.fasterxml.jackson.module.kotlin.readValue
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap

object Disqus : Service {
    override val hosts = listOf("disqus.com")

    data class User(val id: String, val username: String, val name: String) {
        val avatar get() = "https://img.stub.example/disqus/$username.png"
    }

    /** The people who have a Disqus account here. */
    val users = Catalogue.mapper.readValue<Users>(Disqus::class.java.getResourceAsStream("/server/disqus.json")!!).users

    class Users(val users: List<User>)

    private val sessions = ConcurrentHashMap<String, User>()

    /** Signs a user in as Disqus's login page does: the value of the disqusauth cookie it sets. */
    fun signIn(username: String): String {
        val user = users.first { it.username == username }
        return UUID.randomUUID().toString().also { sessions[it] = user }
    }

    fun error(code: Int, message: String) =
        Reply(400, Catalogue.mapper.writeValueAsBytes(mapOf("code" to code, "response" to message)), "application/json")

    override fun answer(call: Call): Reply? = when (call.path) {
        "/api/3.0/users/details.json" -> details(call)
        else -> DisqusComments.answer(call)
    }

    /** The signed-in user of the call's disqusauth cookie, null for none or an unknown session. */
    fun user(call: Call): User? = call.headers["cookie"].orEmpty().split(";").map { it.trim() }
        .firstOrNull { it.startsWith("disqusauth=") }?.substringAfter("=")?.let { sessions[it] }

    /** [work]'s reply for the call's user; an error for no api_key, no cookie or an unknown session. */
    fun withUser(call: Call, key: String? = call.query["api_key"], work: (User) -> Reply): Reply = when {
        key.isNullOrBlank() -> error(5, "Invalid API key")
        else -> user(call)?.let(work) ?: error(4, "You must be authenticated to perform this action")
    }

    private fun details(call: Call) = withUser(call) { user ->
        json(mapOf("code" to 0, "response" to mapOf(
            "id" to user.id, "username" to user.username, "name" to user.name, "reputationLabel" to null,
            "profileUrl" to "https://disqus.com/by/${user.username}/",
            "avatar" to mapOf("permalink" to user.avatar),
        )))
    }
}
