/*
 * Filesim host; urls naming streamhide.com are read from streamhide.com/e/{id}.
 */
package me.mystream.project.core.extractor.providers

object StreamhideCom: Filesim(){
    override val name = "StreamhideCom"
    override val mainUrl = "https://streamhide.com"
}
