package me.mystream.project.core.extractor.providers

/**
 * Configures the JWPlayer base with the Moedesu name and base URL.
 */
object Moedesu: JWPlayer(){
    override val name = "Moedesu"
    override val mainUrl = "https://desustream.me/moedesu/"
}
