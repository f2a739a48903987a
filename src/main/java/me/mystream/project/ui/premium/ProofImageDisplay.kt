package me.mystream.project.ui.premium

import android.graphics.BitmapFactory

import androidx.core.view.isGone
import androidx.core.view.isVisible

import java.io.File

/**
 * Displays the selected proof image in the proof holder.
 */
internal fun FragmentPremiumPayment.showProofImage(imgFile: File) {
    binding.proofHolder.isGone = true
    binding.proofPayment.isVisible = true
    // decodeFile returns null for an unreadable file, which leaves the image view blank.
    binding.proofPayment.setImageBitmap(BitmapFactory.decodeFile(imgFile.absolutePath))
}
