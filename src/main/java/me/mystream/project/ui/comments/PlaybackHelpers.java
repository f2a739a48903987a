/*
 * Static one-line wrappers around Android and java.time calls: audio focus request setup,
 * notification channel sound and vibration, seek bar minimums, foreground service start, ISO
 * date-time parsing and unit differences between temporals. They keep no state, so call order does
 * not matter.
 */
package me.mystream.project.ui.comments;

import android.app.NotificationChannel;
import android.content.Intent;
import android.media.AudioAttributes;
import android.media.AudioFocusRequest;
import android.media.AudioManager;
import android.widget.SeekBar;

import androidx.fragment.app.FragmentActivity;

import java.time.LocalDateTime;
import java.time.OffsetDateTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.time.temporal.Temporal;

public abstract class PlaybackHelpers {
    public static void acceptDelayedFocusGain(AudioFocusRequest.Builder builder) {
        builder.setAcceptsDelayedFocusGain(true);
    }

    public static void applyAudioAttributes(AudioFocusRequest.Builder builder, AudioAttributes audioAttributes) {
        builder.setAudioAttributes(audioAttributes);
    }

    /**
     * ChronoUnit counts whole units from the first temporal to the second, truncating toward zero
     * and going negative when the second is earlier: 90 minutes apart gives hoursBetween 1 and
     * minutesBetween 90.
     */
    public static long daysBetween(Temporal temporal, Temporal temporal2) {
        return ChronoUnit.DAYS.between(temporal, temporal2);
    }

    public static void disableVibration(NotificationChannel notificationChannel) {
        notificationChannel.enableVibration(false);
    }

    public static ZoneId gmtZone() {
        return ZoneId.of("GMT+0");
    }

    public static long hoursBetween(Temporal temporal, Temporal temporal2) {
        return ChronoUnit.HOURS.between(temporal, temporal2);
    }

    public static long minutesBetween(Temporal temporal, Temporal temporal2) {
        return ChronoUnit.MINUTES.between(temporal, temporal2);
    }

    /**
     * Throws DateTimeParseException unless the text is an ISO local date-time with no offset.
     */
    public static LocalDateTime parseLocalDateTime(String str) {
        return LocalDateTime.parse(str, DateTimeFormatter.ISO_LOCAL_DATE_TIME);
    }

    /**
     * The text must carry an offset such as +02:00 or Z, or parsing throws DateTimeParseException.
     */
    public static OffsetDateTime parseOffsetDateTime(String str) {
        return OffsetDateTime.parse(str, DateTimeFormatter.ISO_OFFSET_DATE_TIME);
    }

    public static void requestFocus(AudioManager audioManager, AudioFocusRequest audioFocusRequest) {
        audioManager.requestAudioFocus(audioFocusRequest);
    }

    public static long secondsBetween(Temporal temporal, Temporal temporal2) {
        return ChronoUnit.SECONDS.between(temporal, temporal2);
    }

    public static void setMinFifteen(SeekBar seekBar) {
        seekBar.setMin(15);
    }

    public static void setMinOne(SeekBar seekBar) {
        seekBar.setMin(1);
    }

    public static void setMinTwo(SeekBar seekBar) {
        seekBar.setMin(2);
    }

    /**
     * Null sound and null attributes make the channel post silently.
     */
    public static void silenceChannel(NotificationChannel notificationChannel) {
        notificationChannel.setSound(null, null);
    }

    /**
     * The started service must call startForeground soon after, or the system stops it.
     */
    public static void startForegroundService(FragmentActivity fragmentActivity, Intent intent) {
        fragmentActivity.startForegroundService(intent);
    }
}
