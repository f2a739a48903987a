// Stand-in server: Mixdrop, a video host whose embed page (`/e/{id}`) builds its file's address on
// a mxcontent.net server in a script; the file plays only with the signature and times the page
// gave. Not part of the app.
package server

object MixdropHost : Service {
    override val hosts = listOf("mixdrop.sn", "mxcontent.net")

    private const val EXPIRES = "1767225600"
    private const val TIME = "1700000000"

    private fun signature(ref: String) = "x-" + Integer.toHexString(ref.hashCode())

    override fun answer(call: Call): Reply? {
        call.videoId("/e/")?.let { ref ->
            return html("<script>MDCore.ref = \"$ref\";\nMDCore.wurl = \"//s1.mxcontent.net/v2/$ref.mp4?s=${signature(ref)}&e=$EXPIRES&_t=$TIME\";</script>")
        }
        return call.videoId("/v2/", ".mp4")?.takeIf {
            call.query["s"] == signature(it) && call.query["e"] == EXPIRES && call.query["_t"] == TIME
        }?.let { Files.media() }
    }
}
