/*
 * Filesim host; urls naming gofile.com are read from gofile.com/e/{id}.
 */
package me.mystream.project.core.extractor.providers

object Gofile: Filesim(){
    override val name = "Gofile"
    override val mainUrl = "https://gofile.com"
}
