package me.mystream.project.features.player

import androidx.cardview.widget.CardView
import androidx.core.view.isVisible
import me.mystream.project.core.extractor.ExtractorState
import me.mystream.project.core.extractor.extractorState
import me.mystream.project.utils.Coroutines

class PlayerFragmentDialogShowMirrorAdapter(
    private val _statusFooter: CardView?
) : OnDataChangeListener {
    override fun onDataChanged() {
        Coroutines.main(this) {
            // The footer must be set by now; it shows only while extraction is in Process, updated
            // on the main thread.
            _statusFooter!!.isVisible = extractorState == ExtractorState.Process
        }
    }
}
