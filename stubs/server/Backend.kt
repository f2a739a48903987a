// Stand-in server: the app's own backend, reached at the address of the preference
// app_server_key (this server's): the hosts' list and the update builds (`/download?arch=`).
// Only what the app reads of it. Not part of the app.
package server

object Backend : Service {
    override val hosts = listOf("127.0.0.1", "localhost")

    override fun answer(call: Call): Reply? = when (call.path) {
        "/providers" -> json(Catalogue.providers)
        "/download" -> update(call.query["arch"])
        else -> null
    }

    /** The update build for arch (update-<arch>.apk of this folder), null (404) for an arch it lacks. */
    private fun update(arch: String?): Reply? =
        Backend::class.java.getResourceAsStream("/server/update-$arch.apk")
            ?.use { Reply(200, it.readBytes(), "application/vnd.android.package-archive") }
}
