/*
 * Filesim host; urls naming filemoon.com are read from filemoon.com/e/{id}.
 */
package me.mystream.project.core.extractor.providers

object FileMoon: Filesim(){
    override val name = "FileMoon"
    override val mainUrl = "https://filemoon.com"
}
