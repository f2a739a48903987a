/*
 * Static helpers that each wrap a single platform or library call: building a minimum-importance
 * notification channel, creating a symbolic link, producing date and time formatters, and building
 * an audio focus request. Each formatter method creates a new DateTimeFormatter on every call. The
 * localized ones follow the default locale's layout, while the pattern ones use fixed field
 * layouts whose month and AM/PM text still follow the default locale.
 */
package me.mystream.project.utils;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.media.AudioFocusRequest;
import android.media.AudioManager;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.attribute.FileAttribute;
import java.time.format.DateTimeFormatter;
import java.time.format.FormatStyle;

public abstract class AndroidUtils {
  public static NotificationChannel createNotificationChannel(String id, String name) {
    // IMPORTANCE_MIN gives the channel the lowest importance level; the returned channel still has
    // to be registered with a NotificationManager to take effect.
    return new NotificationChannel(id, name, NotificationManager.IMPORTANCE_MIN);
  }

  public static void createSymbolicLink(Path link, Path target, FileAttribute[] attributes)
    throws IOException {
    // Files.createSymbolicLink throws if the link path already exists or the file system does not
    // support symbolic links; an empty attributes array is allowed.
    Files.createSymbolicLink(link, target, attributes);
  }

  public static DateTimeFormatter longDateFormatter() {
    // MMMM prints the full month name and d prints the day of month without padding, so
    // single-digit days take one character.
    return DateTimeFormatter.ofPattern("MMMM d, yyyy");
  }

  public static DateTimeFormatter shortDateFormatter() {
    return DateTimeFormatter.ofLocalizedDate(FormatStyle.SHORT);
  }

  public static DateTimeFormatter dateTimeWithZoneFormatter() {
    // The z field needs a time zone, so formatting a LocalDateTime with this formatter throws,
    // while a ZonedDateTime works.
    return DateTimeFormatter.ofPattern("MMMM d, yyyy h:mm:ss a z");
  }

  public static DateTimeFormatter timeWithZoneFormatter() {
    return DateTimeFormatter.ofPattern("h:mm:ss a z");
  }

  public static DateTimeFormatter shortDateTimeFormatter() {
    return DateTimeFormatter.ofLocalizedDateTime(FormatStyle.SHORT);
  }

  public static DateTimeFormatter timeZoneNameFormatter() {
    // zzz prints the short zone name and, like the other zoned patterns, requires a value that
    // carries a zone.
    return DateTimeFormatter.ofPattern("zzz");
  }

  public static DateTimeFormatter shortTimeFormatter() {
    return DateTimeFormatter.ofLocalizedTime(FormatStyle.SHORT);
  }

  public static AudioFocusRequest.Builder createAudioFocusRequestBuilder() {
    // AUDIOFOCUS_GAIN asks for focus for an unbounded duration; the caller finishes the builder,
    // for example through setAudioFocusListener below.
    return new AudioFocusRequest.Builder(AudioManager.AUDIOFOCUS_GAIN);
  }

  public static void setAudioFocusListener(
    AudioFocusRequest.Builder builder,
    AudioManager.OnAudioFocusChangeListener listener) {
    builder.setOnAudioFocusChangeListener(listener);
  }
}
