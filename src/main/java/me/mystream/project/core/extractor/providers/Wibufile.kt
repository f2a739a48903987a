/*
 * Filesim host; urls naming wibufile.com are read from wibufile.com/e/{id}.
 */
package me.mystream.project.core.extractor.providers

object Wibufile: Filesim(){
    override val name = "Wibufile"
    override val mainUrl = "https://wibufile.com"
}
