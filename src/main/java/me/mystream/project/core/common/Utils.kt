/*
 * Formats a duration and a byte count as short text for the UI, always with Locale.US digits.
 */
package me.mystream.project.core.common

import java.util.Locale

object Utils {
    /**
     * Example: 90000 gives "01:30" and 3723000 gives "1:02:03".
     */
    fun formatDurationMillis(millis: Long): String {
        // Integer division drops the sub-second part: 1999 ms gives "00:01".
        val totalSeconds = millis / 1000
        val hours = totalSeconds / 3600
        val minutes = totalSeconds % 3600 / 60
        val seconds = totalSeconds % 60
        return if (hours > 0) {
            String.format(Locale.US, "%d:%02d:%02d", hours, minutes, seconds)
        } else {
            String.format(Locale.US, "%02d:%02d", minutes, seconds)
        }
    }

    /**
     * Example: 512 gives "512 B" and 1536 gives "1.5 KB".
     */
    fun formatFileSize(bytes: Long): String {
        // Below one KB the exact count is shown, with no decimal.
        if (bytes < 1024) return "$bytes B"
        val units = listOf("KB", "MB", "GB", "TB")
        var size = bytes / 1024.0
        var unit = 0
        // The loop stops at TB: 2^51 bytes divides down to 2048, giving "2048.0 TB".
        while (size >= 1024 && unit < units.lastIndex) {
            size /= 1024
            unit++
        }
        return String.format(Locale.US, "%.1f %s", size, units[unit])
    }
}
