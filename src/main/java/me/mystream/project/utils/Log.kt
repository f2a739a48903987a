package me.mystream.project.utils

/**
 * The app's log over android.util.Log; the calls without a tag log under TAG.
 */
object Log {
    private const val TAG = "App"

    fun d(message: String) = d(TAG, message)

    fun d(tag: String, message: String) {
        android.util.Log.d(tag, message)
    }

    fun i(tag: String, message: String) {
        android.util.Log.i(tag, message)
    }

    fun e(message: String) = e(TAG, message)

    fun e(throwable: Throwable) = logError(throwable)

    fun e(tag: String, message: String, throwable: Throwable? = null) {
        android.util.Log.e(tag, message, throwable)
    }

    fun logError(throwable: Throwable) = e(TAG, throwable.toString(), throwable)
}
