// Stand-in server: Disqus's API 3.0 (disqus.com/api/3.0) as the account link reads it: the user of
// the disqusauth cookie. Its users sign in by name; the session is the cookie's value. Not part of
// the app.
package server

import java.util.UUID
import java.util.concurrent.ConcurrentHashMap

object Disqus : Service {
    override val hosts = listOf("disqus.com")

    data class User(val id: String, val username: String, val name: String)

    /** The people who have a Disqus account here. */
    val users = listOf(User("7001", "rani_w", "Rani Wulandari"), User("7002", "bimo", "Bimo Saputro"))

    private val sessions = ConcurrentHashMap<String, User>()

    /** Signs a user in as Disqus's login page does: the value of the disqusauth cookie it sets. */
    fun signIn(username: String): String {
        val user = users.first { it.username == username }
        return UUID.randomUUID().toString().also { sessions[it] = user }
    }

    private fun error(code: Int, message: String) =
        Reply(400, Catalogue.mapper.writeValueAsBytes(mapOf("code" to code, "response" to message)), "application/json")

    override fun answer(call: Call): Reply? = when (call.path) {
        "/api/3.0/users/details.json" -> details(call)
        else -> null
    }

    private fun details(call: Call): Reply {
        if (call.query["api_key"].isNullOrBlank()) return error(5, "Invalid API key")
        val session = call.headers["cookie"].orEmpty().split(";").map { it.trim() }
            .firstOrNull { it.startsWith("disqusauth=") }?.substringAfter("=") ?: return error(4, "You must be authenticated to perform this action")
        val user = sessions[session] ?: return error(4, "You must be authenticated to perform this action")
        return json(mapOf("code" to 0, "response" to mapOf(
            "id" to user.id, "username" to user.username, "name" to user.name, "reputationLabel" to null,
            "profileUrl" to "https://disqus.com/by/${user.username}/",
            "avatar" to mapOf("permalink" to "https://img.stub.example/disqus/${user.username}.png"),
        )))
    }
}
