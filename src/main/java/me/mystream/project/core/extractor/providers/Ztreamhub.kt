/*
 * Filesim host; urls naming ztreamhub.com are read from ztreamhub.com/e/{id}.
 */
package me.mystream.project.core.extractor.providers

object Ztreamhub: Filesim(){
    override val name = "Ztreamhub"
    override val mainUrl = "https://ztreamhub.com"
}
