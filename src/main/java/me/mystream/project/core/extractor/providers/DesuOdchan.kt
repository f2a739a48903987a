/*
 * JW Player host, chosen when a url contains desustream.me/desuodchan/, slash included.
 */
package me.mystream.project.core.extractor.providers

object DesuOdchan: JWPlayer(){
    override val name = "DesuOdchan"
    override val mainUrl = "https://desustream.me/desuodchan/"
}
