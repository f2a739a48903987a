package me.mystream.project.features.player

import me.mystream.project.core.extractor.ExtractorLink

/**
 * Function reference to the mirror dialog's adapter dump, used by the quality dialog.
 */
object PlayerFragmentDialogShowMirrorQualityDialogDump : (List<ExtractorLink>) -> Unit {
    /**
     * Same forwarding as the adapter dump, kept as its own object for the quality dialog.
     */
    override fun invoke(links: List<ExtractorLink>) {
        PlayerFragment.dumpAdapter(links)
    }
}
