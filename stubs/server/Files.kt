// Stand-in server: a host of plain video files (any `.mp4` path), each the same short tone. Not
// part of the app.
package server

import java.nio.ByteBuffer
import java.nio.ByteOrder
import kotlin.math.PI
import kotlin.math.sin

object Files : Service {
    override val hosts = listOf("files.stub.example")

    fun url(name: String) = "https://files.stub.example/$name.mp4"

    /** Half a second of a 440 Hz tone, a WAV file (8 kHz, 8-bit mono) that players play. */
    private val tone: ByteArray = run {
        val rate = 8000
        val samples = ByteArray(rate / 2) { (128 + 100 * sin(2 * PI * 440 * it / rate)).toInt().toByte() }
        ByteBuffer.allocate(44 + samples.size).order(ByteOrder.LITTLE_ENDIAN)
            .put("RIFF".toByteArray()).putInt(36 + samples.size).put("WAVEfmt ".toByteArray())
            .putInt(16).putShort(1).putShort(1).putInt(rate).putInt(rate).putShort(1).putShort(8)
            .put("data".toByteArray()).putInt(samples.size).put(samples).array()
    }

    /** The media file every video host's link ends in. */
    fun media() = Reply(200, tone, "audio/wav")

    override fun answer(call: Call): Reply? = if (call.path.endsWith(".mp4")) media() else null
}
