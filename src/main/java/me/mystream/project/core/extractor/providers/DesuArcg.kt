/*
 * JW Player host, chosen when a url contains desustream.me/desuarcg/, slash included.
 */
package me.mystream.project.core.extractor.providers

object DesuArcg: JWPlayer(){
    override val name = "DesuArcg"
    override val mainUrl = "https://desustream.me/desuarcg/"
}
