/*
 * JW Player host, chosen when a url contains desustream.me/desuodvip/, slash included.
 */
package me.mystream.project.core.extractor.providers

object DesuOdvip: JWPlayer(){
    override val name = "DesuOdvip"
    override val mainUrl = "https://desustream.me/desuodvip/"
}
