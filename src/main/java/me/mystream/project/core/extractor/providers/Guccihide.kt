/*
 * Filesim host; urls naming guccihide.com are read from guccihide.com/e/{id}.
 */
package me.mystream.project.core.extractor.providers

object Guccihide: Filesim(){
    override val name = "Guccihide"
    override val mainUrl = "https://guccihide.com"
}
