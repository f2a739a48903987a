/*
 * JW Player host, chosen when a url contains desustream.me/desustream/, slash included.
 */
package me.mystream.project.core.extractor.providers

object Desustream: JWPlayer(){
    override val name = "Desustream"
    override val mainUrl = "https://desustream.me/desustream/"
}
