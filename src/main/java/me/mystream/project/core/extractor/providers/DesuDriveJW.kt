/*
 * JW Player host, chosen when a url contains desustream.me/desudrivejw/, slash included.
 */
package me.mystream.project.core.extractor.providers

object DesuDriveJW: JWPlayer(){
    override val name = "DesuDriveJW"
    override val mainUrl = "https://desustream.me/desudrivejw/"
}
