package me.mystream.project.features.player

import me.mystream.project.core.extractor.ExtractorLink

/**
 * Function reference to the mirror dialog's adapter dump.
 */
object PlayerFragmentDialogShowMirrorAdapterDump : (List<ExtractorLink>) -> Unit {
    /**
     * A single shared instance that can be passed wherever a link-list callback is expected.
     */
    override fun invoke(links: List<ExtractorLink>) {
        PlayerFragment.dumpAdapter(links)
    }
}
