/*
 * Filesim host; urls naming vidhidepro.com are read from vidhidepro.com/e/{id}.
 */
package me.mystream.project.core.extractor.providers

object Vidhidepro: Filesim(){
    override val name = "Vidhidepro"
    override val mainUrl = "https://vidhidepro.com"
}
