package me.mystream.project

import android.app.Activity
import android.app.PictureInPictureParams
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.widget.Toast
import androidx.annotation.RequiresApi
import androidx.activity.result.ActivityResult
import androidx.annotation.StringRes
import com.google.android.gms.cast.framework.CastContext
import com.google.android.gms.cast.framework.CastSession
import me.mystream.project.core.common.extensions.showToast
import me.mystream.project.core.data.userdata.UserData
import me.mystream.project.utils.ui.UiText

/**
 * What every screen of the app shares: toasts (on the activity given, else on the app's context)
 * and the cast session.
 */
object CommonActivity {
    /** The toast itself; showToast brings it to the activity's UI thread first. */
    @JvmStatic
    fun showMessage(activity: Activity, message: String?, duration: Int?) {
        activity.showToast(message, duration ?: Toast.LENGTH_SHORT)
    }

    @JvmStatic
    fun showUiTextMessage(activity: Activity, message: UiText, duration: Int?) {
        showMessage(activity, message.asString(activity), duration)
    }

    fun showToast(activity: Activity?, message: String?, duration: Int? = null) {
        activity?.runOnUiThread(CoroutineRunnable(1, activity, message, duration))
    }

    fun showToast(activity: Activity?, @StringRes message: Int, duration: Int? = null) {
        activity?.let { showToast(it, it.getString(message), duration) }
    }

    fun showToast(message: String?, duration: Int? = null) {
        AcraApplication.context.showToast(message, duration ?: Toast.LENGTH_SHORT)
    }

    fun showToast(@StringRes message: Int, duration: Int? = null) {
        AcraApplication.context?.let { showToast(it.getString(message), duration) }
    }

    /** The session of the connected cast device, if any. */
    fun getCastSession(context: Context): CastSession? =
        CastContext.getSharedInstance(context).sessionManager.currentCastSession

    /** Whether this device offers picture-in-picture (Android 8 and later). */
    val canPipMode: Boolean
        get() = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O &&
            AcraApplication.context?.packageManager
                ?.hasSystemFeature(PackageManager.FEATURE_PICTURE_IN_PICTURE) == true

    /** Puts the activity's window into picture-in-picture; callers check canPipMode first. */
    @RequiresApi(Build.VERSION_CODES.O)
    fun enterPIPMode(activity: Activity) {
        activity.enterPictureInPictureMode(PictureInPictureParams.Builder().build())
    }

    /**
     * An external player's result (ResultCancelListener): its position and duration, both known,
     * go to the episode last recorded in the watch history, the one handed to that player.
     */
    @JvmStatic
    fun onResumeResult(app: ResultResume, result: ActivityResult) {
        val position = app.getPosition(result.data)
        val duration = app.getDuration(result.data)
        if (position == app.defaultTime || duration == app.defaultTime) return
        val state = UserData.getAllWatchHistory().firstOrNull() ?: return
        UserData.setWatchHistory(state.id, state.copy(position = position, duration = duration))
    }
}
