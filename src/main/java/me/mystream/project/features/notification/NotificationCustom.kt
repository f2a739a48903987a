/*
 * Stores a one-shot flag in default shared preferences under "prm" and uses it to post one
 * notification during the last day before an expiry time. applyPrm arms or clears the flag.
 * prmNotify checks the time window, clears the flag, then posts on the subscription channel.
 * Repeated calls inside the window therefore notify only once, until applyPrm() arms the flag
 * again.
 */
package me.mystream.project.features.notification

import android.app.NotificationManager
import android.content.Context

import androidx.core.app.NotificationCompat
import androidx.preference.PreferenceManager

import me.mystream.project.features.notification.utils.appNotificationBuilder
import me.mystream.project.utils.AppUtils
import me.mystream.project.utils.ProjectUtils.unc

class NotificationCustom (val context: Context) {

    /**
     * The builder is created once per instance and reused, so each post overwrites its title, text
     * and style.
     */
    private val updateNotificationBuilder: NotificationCompat.Builder = context.appNotificationBuilder(SUBSCRIPTION_CHANNEL_ID)

    private val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

    /**
     * Writes with apply(), which is asynchronous. The default true re-arms the notification, and
     * prmNotify passes false to disarm it.
     */
    fun applyPrm(isPrm: Boolean = true) {
        PreferenceManager.getDefaultSharedPreferences(context).edit().putBoolean("prm", isPrm).apply()
    }

    /**
     * exp is in milliseconds and is compared with AppUtils.getUnixTimeMs(). The window is
     * 86,400,000 ms wide and both ends are inclusive. For example, exp = 1,000,000,000 gives
     * 913,600,000..1,000,000,000. Outside the window the flag is left untouched.
     */
    fun prmNotify(exp: Long) {
        val preferencesmng = PreferenceManager.getDefaultSharedPreferences(context)
        val unixTime = AppUtils.getUnixTimeMs()

        // Notify once within the last day before expiry
        if (unixTime in (exp - 86400000)..exp) {
            // A missing key reads as false, so nothing posts until applyPrm has stored true. The
            // flag is cleared before the notification is built, so a second call in the same
            // window finds false.
            if (preferencesmng.getBoolean("prm", false)) {
                applyPrm(false)
                val notification = updateNotificationBuilder
                    .setContentTitle("\\u0048\\u0061\\u0072\\u0069\\u0020\\u0074\\u0065\\u0072\\u0061\\u006b\\u0068\\u0069\\u0072\\u0020\\u006d\\u0065\\u006d\\u0062\\u0065\\u0072\\u0020\\u0050\\u0072\\u0065\\u006d\\u0069\\u0075\\u006d".unc())
                    .setContentText("\\u0041\\u006b\\u0075\\u006e\\u0020\\u0070\\u0072\\u0065\\u006d\\u0069\\u0075\\u006d\\u0020\\u006b\\u0061\\u006d\\u0075\\u0020\\u0061\\u006b\\u0061\\u006e\\u0020\\u0062\\u0065\\u0072\\u0061\\u006b\\u0068\\u0069\\u0072\\u0020\\u0068\\u0061\\u0072\\u0069\\u0020\\u0069\\u006e\\u0069\\u002c\\u0020\\u0079\\u0075\\u006b\\u0020\\u0070\\u0065\\u0072\\u0070\\u0061\\u006e\\u006a\\u0061\\u006e\\u0067\\u0020\\u0070\\u0072\\u0065\\u006d\\u0069\\u0075\\u006d\\u0020\\u006e\\u0079\\u0061\\u0020\\u0075\\u006e\\u0074\\u0075\\u006b\\u0020\\u006d\\u0065\\u006e\\u0069\\u006b\\u006d\\u0061\\u0074\\u0069\\u0020\\u006b\\u006f\\u006e\\u0074\\u0065\\u006e\\u0020\\u0041\\u006e\\u0069\\u006d\\u0065\\u0020\\u0064\\u0065\\u006e\\u0067\\u0061\\u006e\\u0020\\u006e\\u0079\\u0061\\u006d\\u0061\\u006e".unc())
                    .setStyle(
                        NotificationCompat.BigTextStyle()
                            .bigText("\\u0041\\u006b\\u0075\\u006e\\u0020\\u0070\\u0072\\u0065\\u006d\\u0069\\u0075\\u006d\\u0020\\u006b\\u0061\\u006d\\u0075\\u0020\\u0061\\u006b\\u0061\\u006e\\u0020\\u0062\\u0065\\u0072\\u0061\\u006b\\u0068\\u0069\\u0072\\u0020\\u0068\\u0061\\u0072\\u0069\\u0020\\u0069\\u006e\\u0069\\u002c\\u0020\\u0079\\u0075\\u006b\\u0020\\u0070\\u0065\\u0072\\u0070\\u0061\\u006e\\u006a\\u0061\\u006e\\u0067\\u0020\\u0070\\u0072\\u0065\\u006d\\u0069\\u0075\\u006d\\u0020\\u006e\\u0079\\u0061\\u0020\\u0075\\u006e\\u0074\\u0075\\u006b\\u0020\\u006d\\u0065\\u006e\\u0069\\u006b\\u006d\\u0061\\u0074\\u0069\\u0020\\u006b\\u006f\\u006e\\u0074\\u0065\\u006e\\u0020\\u0041\\u006e\\u0069\\u006d\\u0065\\u0020\\u0064\\u0065\\u006e\\u0067\\u0061\\u006e\\u0020\\u006e\\u0079\\u0061\\u006d\\u0061\\u006e".unc())
                    )
                    .setWhen(AppUtils.getUnixTime())
                    .build()

                // Posted under the id that AppUtils.toId returns for "premium". Notifying again
                // with the same id replaces the shown notification instead of adding a new one.
                notificationManager.notify(AppUtils.toId("premium"), notification)
            }
        }
    }
}
