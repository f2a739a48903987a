/*
 * Binds the inherited Filesim extractor to files.im, overriding only name and base URL.
 */
package me.mystream.project.core.extractor.providers

object FilesimApi : Filesim() {
    override val name: String = "Filesim"
    override val mainUrl: String = "https://files.im"
}
