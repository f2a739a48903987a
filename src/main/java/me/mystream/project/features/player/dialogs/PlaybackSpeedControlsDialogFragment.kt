/*
 * Builds the playback speed dialog around a slider from 0.25x to 4x in 0.25x steps, seeded with
 * the snapped current speed. Every slider change, whether dragged or set in code, rewrites the
 * label and passes the speed to onChange. The companion's handlers for slower, normal and faster
 * work only by writing the slider's value, so they reach onChange through that same listener.
 */
package me.mystream.project.features.player.dialogs

import android.app.Dialog
import android.os.Bundle
import android.view.View
import androidx.fragment.app.DialogFragment
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import me.mystream.project.R
import me.mystream.project.databinding.PlaybackSpeedBinding
import player.listeners.PlaybackSpeedClickListener
import kotlin.math.roundToInt

/** The playback speed dialog: a slider of 0.25x steps and its three buttons (slower, normal, faster). */
class PlaybackSpeedControlsDialogFragment(
    private val currentSpeed: Float = 1f,
    private val onChange: (Float) -> Unit = {},
) : DialogFragment() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val binding = PlaybackSpeedBinding.inflate(layoutInflater)
        binding.speed.apply {
            valueFrom = MIN_SPEED
            valueTo = MAX_SPEED
            stepSize = STEP
            // The range and step are set first so the value can be checked against them. The
            // slider needs a value on its grid, so a speed of 1.3 is snapped to 1.25 and 9 is
            // snapped to 4.
            value = toStep(currentSpeed)
            // The listener is added after the first value is set, so opening the dialog does not
            // call onChange.
            addOnChangeListener { _, speed, _ ->
                binding.speedText.text = getString(R.string.player_speed_value, speed)
                onChange(speed)
            }
        }
        // The listener has not fired for the first value, so the label is filled in here.
        binding.speedText.text = getString(R.string.player_speed_value, binding.speed.value)
        binding.decSpeed.text = getString(R.string.player_speed_slower)
        binding.resetSpeed.text = getString(R.string.player_speed_normal)
        binding.incSpeed.text = getString(R.string.player_speed_faster)
        binding.decSpeed.setOnClickListener(PlaybackSpeedClickListener(binding, 0))
        binding.resetSpeed.setOnClickListener(PlaybackSpeedClickListener(binding, 1))
        binding.incSpeed.setOnClickListener(PlaybackSpeedClickListener(binding, 2))
        return MaterialAlertDialogBuilder(requireContext())
            .setTitle(R.string.player_speed)
            .setView(binding.root)
            .create()
    }

    companion object {
        private const val MIN_SPEED = 0.25f
        private const val MAX_SPEED = 4f
        private const val STEP = 0.25f

        /** A speed on the slider's grid: 1.3 gives 1.25, 9 gives 4. */
        private fun toStep(speed: Float) = ((speed / STEP).roundToInt() * STEP).coerceIn(MIN_SPEED, MAX_SPEED)

        @JvmStatic
        fun onFirstSpeedControlClick(binding: PlaybackSpeedBinding, view: View?) {
            // This goes down one step. toStep keeps the value in range, so at 0.25 the result is
            // 0.0, which is raised back to 0.25, and the slider stays on its lowest value.
            binding.speed.value = toStep(binding.speed.value - STEP)
        }

        @JvmStatic
        fun onSecondSpeedControlClick(binding: PlaybackSpeedBinding, view: View?) {
            binding.speed.value = 1f
        }

        @JvmStatic
        fun onThirdSpeedControlClick(binding: PlaybackSpeedBinding, view: View?) {
            // This goes up one step. At 4 the result is 4.25, which toStep brings back down to 4.
            binding.speed.value = toStep(binding.speed.value + STEP)
        }
    }
}
