/*
 * Configures the JWPlayer base with this provider's display name and base URL.
 */
package me.mystream.project.core.extractor.providers

object Meownime: JWPlayer(){
    override val name = "Meownime"
    override val mainUrl = "https://meownime.ltd"
}
