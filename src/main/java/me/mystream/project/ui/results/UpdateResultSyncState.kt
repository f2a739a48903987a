/*
 * Shows the sync button with a verified or an edit icon, and wires its click to the AniList edit
 * dialog.
 */
package me.mystream.project.ui.results

import android.view.View

import me.mystream.project.R
import me.mystream.project.ui.Animations

fun ResultsFragment.updateResultSyncState(isVerified: Boolean){
    if(binding!=null){
        resultSyncHolder?.visibility = View.VISIBLE
        resultSync?.rotation = 0f
        resultSync?.setImageResource(if(isVerified) R.drawable.ic_boxicons_badge_check_filled else R.drawable.ic_round_edit_24)
        resultSync?.let { Animations.setClickAnimation(it) }
        resultSync?.setOnClickListener {
            // The dialog receives the same verified flag that chose the icon.
            showEditAniListDialog(isVerified)
        }
    }
}
