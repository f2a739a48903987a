package me.mystream.project.core.data.userdata

import android.content.Context
import me.mystream.project.core.network.gms.Firebase
import me.mystream.project.utils.AppUtils
import me.mystream.project.utils.data.DataStore
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** What a backup holds, what a restore writes, and the sealed copy the cloud keeps. */
@RunWith(RobolectricTestRunner::class)
class BackupRulesTest {
    private val context: Context = RuntimeEnvironment.getApplication()
    private val settings get() = DataStore.getDefaultSharedPrefs(context)
    private val store get() = DataStore.getSharedPrefs(context)

    @Test
    fun aBackupDropsTheNonSyncKeysAndSplitsTheRestByType() {
        settings.edit().putBoolean("player_pip_settings_key", true).putInt("player_seek_increment_key", 20)
            .putString("version", "1.0").commit()
        DataStore.setKey(context, "account/favorites/1", "x")
        DataStore.setKey(context, "cache/home", 1L)
        DataStore.setKey(context, "PlayerCache/1", 1L)

        val backup = BackupUtils.getBackup(context)!!
        assertEquals(mapOf("player_pip_settings_key" to true), backup.settings._Bool)
        assertEquals(mapOf("player_seek_increment_key" to 20), backup.settings._Int)
        assertEquals(emptyMap<String, String>(), backup.settings._String)
        assertEquals(setOf("account/favorites/1"), backup.datastore._String!!.keys)
    }

    @Test
    fun aRestoreWritesOnlyTheMapsAskedFor() {
        val none = BackupUtils.BackupVars(null, null, null, null, null, null)
        val file = BackupUtils.BackupFile(
            datastore = none.copy(_String = mapOf("account/history/1" to "\"h\"")),
            settings = none.copy(_Bool = mapOf("bottom_title_key" to false), _String = mapOf("cache_x" to "y")),
        )
        BackupUtils.restore(context, file, restoreSettings = true, restoreDataStore = false)
        assertFalse(settings.getBoolean("bottom_title_key", true))
        // A key that may not be synced is not written back either.
        assertNull(settings.getString("cache_x", null))
        assertNull(store.getString("account/history/1", null))

        BackupUtils.restore(context, file, restoreSettings = false, restoreDataStore = true)
        assertEquals("\"h\"", store.getString("account/history/1", null))
    }

    @Test
    fun theCloudCopyOpensOnlyWithItsAccountsPassword() {
        settings.edit().putFloat("player_playback_speed_key", 1.5f).commit()
        val account = Firebase.GoogleAccount(email = "a@mail.example", id = "1234")
        val json = AppUtils.toJson(BackupUtils.getBackup(context))
        val sealed = BackupUtils.backupCloudCompressWithPassword(json, BackupUtils.generatePassword(account))

        val opened = BackupUtils.restoreCloudDecompressWithPassword(sealed, BackupUtils.generatePassword(account))
        assertEquals(json, opened)
        assertEquals(1.5f, DataStore.mapper.readValue(opened, BackupFileType()).settings._Float!!["player_playback_speed_key"])

        val other = BackupUtils.generatePassword(account.copy(id = "5678"))
        assertThrows(Exception::class.java) { BackupUtils.restoreCloudDecompressWithPassword(sealed, other) }
    }
}
