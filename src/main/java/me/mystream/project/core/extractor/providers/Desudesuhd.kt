/*
 * JW Player host, chosen when a url contains desustream.me/desudesuhd/, slash included.
 */
package me.mystream.project.core.extractor.providers

object Desudesuhd: JWPlayer(){
    override val name = "Desudesuhd"
    override val mainUrl = "https://desustream.me/desudesuhd/"
}
