/*
 * JW Player host, chosen when a url contains desustream.me/desuyourupload/, slash included.
 */
package me.mystream.project.core.extractor.providers

object Desuyourupload: JWPlayer(){
    override val name = "Desuyourupload"
    override val mainUrl = "https://desustream.me/desuyourupload/"
}
