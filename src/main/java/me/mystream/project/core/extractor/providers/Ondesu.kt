package me.mystream.project.core.extractor.providers

/**
 * Configures the JWPlayer base with the Ondesu name and base URL.
 */
object Ondesu: JWPlayer(){
    override val name = "Ondesu"
    override val mainUrl = "https://desustream.me/ondesu/"
}
