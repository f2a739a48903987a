/*
 * Filesim host; urls naming streamhide.to are read from streamhide.to/e/{id}.
 */
package me.mystream.project.core.extractor.providers

object StreamhideTo: Filesim(){
    override val name = "StreamhideTo"
    override val mainUrl = "https://streamhide.to"
}
