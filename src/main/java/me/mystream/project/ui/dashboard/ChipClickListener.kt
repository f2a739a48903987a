/*
 * Declares a single callback that receives a clicked chip's index.
 */
package me.mystream.project.ui.dashboard

interface ChipClickListener {
    fun onChipClicked(index: Int)
}
