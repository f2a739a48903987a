// Stand-in server: the app's own backend, reached at the address of the preference
// app_server_key (this server's). Only what the app reads of it. Not part of the app.
package server

object Backend : Service {
    override val hosts = listOf("127.0.0.1", "localhost")

    override fun answer(call: Call): Reply? = when (call.path) {
        "/providers" -> json(Catalogue.providers)
        else -> null
    }
}
