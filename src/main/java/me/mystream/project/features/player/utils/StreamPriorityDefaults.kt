/*
 * Builds the default entries for two priority settings: streaming hosts and video quality tiers.
 * Each host option pairs an id with identical display text, taken either from a string literal or
 * from an extractor provider's name. Each quality option pairs a Qualities value with its full
 * label from Qualities.getStringByIntFull. The two default maps give every host id and every
 * quality value the same starting priority, DEFAULT_PRIORITY, and all four are built once when the
 * object is first accessed.
 */
package me.mystream.project.features.player.utils

import me.mystream.project.core.extractor.providers.Ahvsh
import me.mystream.project.core.extractor.providers.DesuArcg
import me.mystream.project.core.extractor.providers.DesuBeta
import me.mystream.project.core.extractor.providers.DesuDrive
import me.mystream.project.core.extractor.providers.DesuDriveJW
import me.mystream.project.core.extractor.providers.DesuOdchan
import me.mystream.project.core.extractor.providers.DesuOdvip
import me.mystream.project.core.extractor.providers.Desudesuhd
import me.mystream.project.core.extractor.providers.Desustream
import me.mystream.project.core.extractor.providers.Desuyourupload
import me.mystream.project.core.extractor.providers.FileMoon
import me.mystream.project.core.extractor.providers.FileMoonIn
import me.mystream.project.core.extractor.providers.FileMoonSx
import me.mystream.project.core.extractor.providers.FilesimApi
import me.mystream.project.core.extractor.providers.Gofile
import me.mystream.project.core.extractor.providers.Guccihide
import me.mystream.project.core.extractor.providers.Meownime
import me.mystream.project.core.extractor.providers.Moedesu
import me.mystream.project.core.extractor.providers.Movhide
import me.mystream.project.core.extractor.providers.Moviesm4u
import me.mystream.project.core.extractor.providers.Ondesu
import me.mystream.project.core.extractor.providers.StreamhideCom
import me.mystream.project.core.extractor.providers.StreamhideTo
import me.mystream.project.core.extractor.providers.Vidhidepro
import me.mystream.project.core.extractor.providers.Wibufile
import me.mystream.project.core.extractor.providers.Ztreamhub
import me.mystream.project.utils.Qualities

/**
 * Default priority schema for playable streaming hosts and quality tiers.
 */
object StreamPriorityDefaults {

    /**
     * Shared starting priority for every host and every quality, so no entry ranks above another
     * by default.
     */
    private const val DEFAULT_PRIORITY = 3

    /**
     * id is the key used in hostDefaultPriorities, and in every entry listed below, displayName
     * equals id.
     */
    data class HostOption(
        val id: String,
        val displayName: String,
    )

    /**
     * value holds a Qualities value and is the key used in qualityDefaultPriorities.
     */
    data class QualityOption(
        val value: Int,
        val displayName: String,
    )

    /**
     * distinctBy keeps the first option for each id in list order, so the repeated PixelDrain and
     * StreamTape entries collapse to one each. A provider name that equals an earlier id is
     * dropped the same way. Of the 41 listed options, the four repeats leave at most 37.
     */
    val hostOptions: List<HostOption> =
        listOf(
            HostOption("JWPlayer", "JWPlayer"),
            HostOption("Krakenfiles", "Krakenfiles"),
            HostOption("Yourupload", "Yourupload"),
            HostOption("PixelDrain", "PixelDrain"),
            HostOption("PixelDrain", "PixelDrain"),
            HostOption("StreamTape", "StreamTape"),
            HostOption("StreamTape", "StreamTape"),
            HostOption("StreamTape", "StreamTape"),
            HostOption("StreamTape", "StreamTape"),
            HostOption("Mediafire", "Mediafire"),
            HostOption(Wibufile.name, Wibufile.name),
            HostOption(Gofile.name, Gofile.name),
            HostOption(Vidhidepro.name, Vidhidepro.name),
            HostOption(FilesimApi.name, FilesimApi.name),
            HostOption(FileMoonSx.name, FileMoonSx.name),
            HostOption(FileMoon.name, FileMoon.name),
            HostOption(Ztreamhub.name, Ztreamhub.name),
            HostOption(Movhide.name, Movhide.name),
            HostOption(StreamhideCom.name, StreamhideCom.name),
            HostOption(StreamhideTo.name, StreamhideTo.name),
            HostOption(FileMoonIn.name, FileMoonIn.name),
            HostOption(Moviesm4u.name, Moviesm4u.name),
            HostOption(Ahvsh.name, Ahvsh.name),
            HostOption(Guccihide.name, Guccihide.name),
            HostOption(Meownime.name, Meownime.name),
            HostOption(DesuOdchan.name, DesuOdchan.name),
            HostOption(DesuArcg.name, DesuArcg.name),
            HostOption(DesuDriveJW.name, DesuDriveJW.name),
            HostOption(DesuOdvip.name, DesuOdvip.name),
            HostOption(Ondesu.name, Ondesu.name),
            HostOption(Moedesu.name, Moedesu.name),
            HostOption(DesuBeta.name, DesuBeta.name),
            HostOption(Desudesuhd.name, Desudesuhd.name),
            HostOption(Desuyourupload.name, Desuyourupload.name),
            HostOption("Otakuhade", "Otakuhade"),
            HostOption("Filedon", "Filedon"),
            HostOption("Mixdrop", "Mixdrop"),
            HostOption("mp4upload", "mp4upload"),
            HostOption(DesuDrive.name, DesuDrive.name),
            HostOption(Desustream.name, Desustream.name),
            HostOption("Acefile", "Acefile"),
        ).distinctBy { it.id }

    /**
     * Built from the deduplicated list, so each id appears once and maps to 3.
     */
    val hostDefaultPriorities: Map<String, Int> =
        hostOptions.associate { option -> option.id to DEFAULT_PRIORITY }

    /**
     * One option per Qualities entry in declaration order, labelled by passing the entry's value
     * back through getStringByIntFull.
     */
    val qualityOptions: List<QualityOption> =
        Qualities.entries.map { quality ->
            QualityOption(
                value = quality.value,
                displayName =
                    Qualities.getStringByIntFull(quality.value),
            )
        }

    /**
     * Keyed by Qualities value. If two entries shared a value, associate would keep the later one,
     * so the map could hold fewer keys than qualityOptions has items.
     */
    val qualityDefaultPriorities: Map<Int, Int> =
        Qualities.entries.associate { quality -> quality.value to DEFAULT_PRIORITY }
}
