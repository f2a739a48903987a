/*
 * JW Player host, chosen when a url contains desustream.me/desubeta/, slash included.
 */
package me.mystream.project.core.extractor.providers

object DesuBeta: JWPlayer(){
    override val name = "DesuBeta"
    override val mainUrl = "https://desustream.me/desubeta/"
}
