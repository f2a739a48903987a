package me.mystream.project.core.common.extensions

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.widget.Toast

/**
 * Shows the message on the main thread, from whichever thread it is called. A null context shows
 * nothing.
 */
fun Context?.showToast(message: String?, duration: Int = Toast.LENGTH_SHORT) {
    val context = this ?: return
    if (Looper.myLooper() == Looper.getMainLooper()) {
        Toast.makeText(context, message, duration).show()
    } else {
        Handler(Looper.getMainLooper()).post { Toast.makeText(context, message, duration).show() }
    }
}

@JvmName("showToastIn")
fun showToast(context: Context?, message: String?, duration: Int = Toast.LENGTH_SHORT) =
    context.showToast(message, duration)
