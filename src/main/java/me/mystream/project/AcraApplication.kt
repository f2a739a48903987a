package me.mystream.project

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.ContextWrapper
import java.io.File
import me.mystream.project.features.player.utils.PlayerPreferences
import me.mystream.project.utils.data.DataStore
import me.mystream.project.utils.data.DataStore.getKey
import me.mystream.project.utils.data.DataStore.getKeys
import me.mystream.project.utils.data.DataStore.removeKey
import me.mystream.project.utils.data.DataStore.removeKeys

/**
 * Name of the crash log in filesDir. MainActivity shows it once on the next start and deletes it.
 */
const val ERROR_FILE_NAME = "last_error.txt"

/**
 * The app's Application: keeps the context the key store works on, initialises the player's
 * preferences (the settings' priority rows read them before any player page opens), and writes an
 * uncaught exception to the crash log before the default handler ends the process.
 */
class AcraApplication : Application() {
    override fun onCreate() {
        super.onCreate()
        context = this
        PlayerPreferences.init(this)
        val defaultHandler = Thread.getDefaultUncaughtExceptionHandler()
        Thread.setDefaultUncaughtExceptionHandler { thread, throwable ->
            try {
                provideValue(this).writeText(throwable.stackTraceToString())
            } finally {
                defaultHandler?.uncaughtException(thread, throwable)
            }
        }
    }

    companion object {
        var context: Context? = null

        /**
         * The crash log of this app.
         */
        @JvmStatic
        fun provideValue(app: AcraApplication): File = File(app.filesDir, ERROR_FILE_NAME)

        tailrec fun getActivity(context: Context?): Activity? = when (context) {
            is Activity -> context
            is ContextWrapper -> getActivity(context.baseContext)
            else -> null
        }

        inline fun <reified T> getKey(path: String): T? = context?.getKey<T>(path)

        inline fun <reified T> getKey(path: String, defVal: T?): T? = getKey<T>(path) ?: defVal

        inline fun <reified T> getKey(folder: String, path: String): T? =
            context?.getKey<T>(folder, path)

        inline fun <reified T> getKey(folder: String, path: String, defVal: T?): T? =
            context?.getKey(folder, path, defVal)

        fun <T> setKey(path: String, value: T) {
            context?.let { DataStore.setKey(it, path, value) }
        }

        fun <T> setKey(folder: String, path: String, value: T) {
            setKey(DataStore.getFolderName(folder, path), value)
        }

        fun removeKey(path: String) {
            context?.removeKey(path)
        }

        fun removeKey(folder: String, path: String) {
            removeKey(DataStore.getFolderName(folder, path))
        }

        fun getKeys(folder: String): List<String>? = context?.getKeys(folder)

        fun removeKeys(folder: String): Int? = context?.removeKeys(folder)
    }
}
