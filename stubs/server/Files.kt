// Stand-in server: a host of plain video files (any `.mp4` path), a few bytes each. Not part of
// the app.
package server

object Files : Service {
    override val hosts = listOf("files.stub.example")

    fun url(name: String) = "https://files.stub.example/$name.mp4"

    override fun answer(call: Call): Reply? =
        if (call.path.endsWith(".mp4")) Reply(200, ByteArray(1024), "video/mp4") else null
}
