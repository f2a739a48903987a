/*
 * Filesim host; urls naming filemoon.in are read from filemoon.in/e/{id}.
 */
package me.mystream.project.core.extractor.providers

object FileMoonIn: Filesim(){
    override val name = "FileMoonIn"
    override val mainUrl = "https://filemoon.in"
}
