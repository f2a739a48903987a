// Stand-in server: the app's own backend, reached at the address of the preference
// app_server_key (this server's): the hosts' list, the update builds (`/download?arch=`) and the
// pages the basic browser shows (terms, privacy, how to pay by a method).
// Only what the app reads of it. Not part of the app.
package server

object Backend : Service {
    override val hosts = listOf("127.0.0.1", "localhost")

    override fun answer(call: Call): Reply? = when (call.path) {
        "/providers" -> json(Catalogue.providers)
        "/download" -> update(call.query["arch"])
        "/terms-of-service" -> page("Terms of Service", "Use of the service follows these terms.")
        "/privacy-policy" -> page("Privacy Policy", "The account's name and e-mail are kept to sign in.")
        "/how-to-pay" -> call.query["method"]?.let { page("How to pay: $it", "Pay the invoice's amount with $it, then send the proof.") }
        else -> null
    }

    /** The update build for arch (update-<arch>.apk of this folder), null (404) for an arch it lacks. */
    private fun update(arch: String?): Reply? =
        Backend::class.java.getResourceAsStream("/server/update-$arch.apk")
            ?.use { Reply(200, it.readBytes(), "application/vnd.android.package-archive") }

    private fun page(title: String, text: String) = html("<html><head><title>$title</title></head><body><h1>$title</h1><p>$text</p></body></html>")
}
