package me.mystream.project.core.extractor.providers

/**
 * Configures the Filesim base with the Movhide name and base URL.
 */
object Movhide: Filesim(){
    override var name = "Movhide"
    override var mainUrl = "https://movhide.pro"
}
