/*
 * Filesim host; Extractor sends urls naming ahvsh.com here, replayed at /e/{id}.
 */
package me.mystream.project.core.extractor.providers

object Ahvsh: Filesim(){
    override val name = "Ahvsh"
    override val mainUrl = "https://ahvsh.com"
}
