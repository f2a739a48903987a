/*
 * Hides the proof placeholder and shows the chosen image file in its place, decoded into a bitmap.
 */
package me.mystream.project.ui.premium

import android.graphics.BitmapFactory
import androidx.core.view.isGone
import androidx.core.view.isVisible
import java.io.File

internal class ShowProofImage(
    private val hi: FragmentPremiumPaymentHi,
    private val imgFile: File
) {
    suspend fun execute() {
        val binding = hi.binding

        binding.proofHolder.isGone = true

        // The !! throws if proofPayment is null. If BitmapFactory cannot decode the file, it
        // returns null and the view is left empty.
        with(binding.proofPayment!!) {
            isVisible = true
            setImageBitmap(BitmapFactory.decodeFile(imgFile.absolutePath))
        }
    }
}
