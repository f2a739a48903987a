/*
 * Filesim host; urls naming filemoon.sx are read from filemoon.sx/e/{id}.
 */
package me.mystream.project.core.extractor.providers

object FileMoonSx: Filesim(){
    override val name = "FileMoonSx"
    override val mainUrl = "https://filemoon.sx"
}
