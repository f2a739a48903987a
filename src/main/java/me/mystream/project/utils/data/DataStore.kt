package me.mystream.project.utils.data

import android.content.Context
import android.content.SharedPreferences
import androidx.preference.PreferenceManager
import com.fasterxml.jackson.core.type.TypeReference
import com.fasterxml.jackson.databind.json.JsonMapper
import me.mystream.project.core.data.extractors.mapper as jsonMapper
import me.mystream.project.utils.Log

/**
 * Key store over shared preferences: each value is kept as JSON under "folder/path", written and
 * read through one mapper. The app settings stay in the default preferences.
 */
object DataStore {
    private const val PREFERENCES_NAME = "data_store"

    val mapper: JsonMapper = jsonMapper

    fun getFolderName(folder: String, path: String): String = "$folder/$path"

    fun getSharedPrefs(context: Context): SharedPreferences =
        context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE)

    @JvmName("sharedPrefsOf")
    fun Context.getSharedPrefs(): SharedPreferences = getSharedPrefs(this)

    fun getDefaultSharedPrefs(context: Context): SharedPreferences =
        PreferenceManager.getDefaultSharedPreferences(context)

    fun Context.getKeys(folder: String): List<String> =
        getSharedPrefs(this).all.keys.filter { it.startsWith("$folder/") }

    fun Context.removeKey(path: String) {
        getSharedPrefs(this).edit().remove(path).apply()
    }

    fun Context.removeKeys(folder: String): Int {
        val keys = getKeys(folder)
        val editor = getSharedPrefs(this).edit()
        keys.forEach { editor.remove(it) }
        editor.apply()
        return keys.size
    }

    fun <T> setKey(context: Context, path: String, value: T) {
        getSharedPrefs(context).edit().putString(path, mapper.writeValueAsString(value)).apply()
    }

    /**
     * Writes a value as its own preference type, as a backup holds it, into the default
     * preferences when isEditingAppSettings and into the key store otherwise.
     */
    @Suppress("UNCHECKED_CAST")
    fun <T> setKeyRaw(context: Context, path: String, value: T, isEditingAppSettings: Boolean) {
        val prefs = if (isEditingAppSettings) getDefaultSharedPrefs(context) else getSharedPrefs(context)
        val editor = prefs.edit()
        when (value) {
            is Boolean -> editor.putBoolean(path, value)
            is Int -> editor.putInt(path, value)
            is String -> editor.putString(path, value)
            is Float -> editor.putFloat(path, value)
            is Long -> editor.putLong(path, value)
            is Set<*> -> editor.putStringSet(path, value as Set<String>)
        }
        editor.apply()
    }

    /**
     * A missing key or a value that does not parse as T gives null.
     */
    inline fun <reified T> Context.getKey(path: String): T? {
        return try {
            val json = getSharedPrefs(this).getString(path, null) ?: return null
            mapper.readValue(json, object : TypeReference<T>() {})
        } catch (e: Exception) {
            Log.logError(e)
            null
        }
    }

    inline fun <reified T> Context.getKey(folder: String, path: String): T? =
        getKey<T>(getFolderName(folder, path))

    inline fun <reified T> Context.getKey(folder: String, path: String, defVal: T?): T? =
        getKey<T>(folder, path) ?: defVal
}
