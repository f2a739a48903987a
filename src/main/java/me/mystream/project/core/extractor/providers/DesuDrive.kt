/*
 * JW Player host for desustream.me/desudrive/; the slash keeps desudrivejw urls out.
 */
package me.mystream.project.core.extractor.providers

object DesuDrive: JWPlayer(){
    override val name = "DesuDrive"
    override val mainUrl = "https://desustream.me/desudrive/"
}
