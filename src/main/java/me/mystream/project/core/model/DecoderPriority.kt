package me.mystream.project.core.model

import me.mystream.project.R

/** Which decoders the player tries first; stored as the ordinal under player_decoder_priority_key. */
enum class DecoderPriority {
    DEVICE_ONLY,
    PREFER_DEVICE,
    PREFER_APP,
}

/** An ordinal outside the entries falls back to the first. */
fun Int.toDecoderPriority(): DecoderPriority = DecoderPriority.entries.getOrElse(this) { DecoderPriority.DEVICE_ONLY }

fun DecoderPriority.toUIString(): Int = when (this) {
    DecoderPriority.DEVICE_ONLY -> R.string.decoder_device_only
    DecoderPriority.PREFER_DEVICE -> R.string.decoder_prefer_device
    DecoderPriority.PREFER_APP -> R.string.decoder_prefer_app
}
