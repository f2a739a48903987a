package me.mystream.project.core.extractor.providers

/**
 * Configures the Filesim base with the Moviesm4u name and base URL.
 */
object Moviesm4u: Filesim(){
    override val name = "Moviesm4u"
    override val mainUrl = "https://moviesm4u.com"
}
