// Stand-in server: the image host of the catalogue's posters (`/{slug}.png`), each a small PNG in
// a colour of its own, drawn from the title's slug; an unknown slug is a 404. Not part of the app.
package server

import java.awt.image.BufferedImage
import java.io.ByteArrayOutputStream
import javax.imageio.ImageIO

object Posters : Service {
    override val hosts = listOf("img.stub.example")

    override fun answer(call: Call): Reply? {
        val slug = call.path.removePrefix("/").removeSuffix(".png")
        if (Catalogue.titles.none { it.slug == slug }) return null
        val image = BufferedImage(48, 64, BufferedImage.TYPE_INT_RGB)
        val colour = slug.hashCode() and 0xFFFFFF
        for (x in 0 until image.width) for (y in 0 until image.height) image.setRGB(x, y, colour)
        val png = ByteArrayOutputStream().also { ImageIO.write(image, "png", it) }.toByteArray()
        return Reply(200, png, "image/png")
    }
}
