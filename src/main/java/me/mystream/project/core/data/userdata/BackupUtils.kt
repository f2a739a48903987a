/*
 * Takes a snapshot of the app's two shared-preference stores as a typed BackupFile, turns it into
 * JSON, compresses it with gzip, encrypts it with AES-CBC under a PBKDF2 key and sends it to the
 * app's server. Restoring runs the same path backwards: download, decrypt, gunzip, parse, then
 * write the values back one key at a time. Both directions build the password with
 * generatePassword from the signed-in account, so a backup opens only under the same account id.
 * cloudSyncState holds progress that both directions share, and every assignment to it is pushed
 * to two preference-screen callbacks. syncDataOnCloud and restoreDataOnCloud are the entry points,
 * and they only act when the server-info check, the time check and the user's backup toggle all
 * pass.
 */
package me.mystream.project.core.data.userdata

import android.content.Context
import androidx.annotation.WorkerThread
import androidx.fragment.app.FragmentActivity
import androidx.preference.PreferenceManager
import com.fasterxml.jackson.annotation.JsonProperty
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.InputStreamReader
import java.security.SecureRandom
import java.util.zip.GZIPInputStream
import java.util.zip.GZIPOutputStream
import javax.crypto.Cipher
import javax.crypto.SecretKeyFactory
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.PBEKeySpec
import javax.crypto.spec.SecretKeySpec
import kotlin.concurrent.thread
import kotlinx.coroutines.Job
import me.mystream.project.R
import me.mystream.project.core.network.Network
import me.mystream.project.core.network.gms.Firebase
import me.mystream.project.ui.APIHolder
import me.mystream.project.ui.preferences.PreferencesData
import me.mystream.project.ui.preferences.PreferencesFragment
import me.mystream.project.utils.Coroutines
import me.mystream.project.utils.Log
import me.mystream.project.wkwk
import java.io.IOException
import me.mystream.project.utils.ProjectUtils.getURex
import me.mystream.project.utils.AppUtils
import me.mystream.project.utils.Coroutines.main
import me.mystream.project.core.data.extractors.mapper
import me.mystream.project.utils.base64Encode
import me.mystream.project.utils.data.DataStore

object BackupUtils {
    private const val LOG = "BackupUtils"

    /**
     * Progress reported through cloudSyncState; it is paired with a message that is empty except
     * when a failure text is known.
     */
    enum class CloudState {
        READY, UPLOADING, DOWNLOADING, FAILED
    }

    data class CloudData(
        @JsonProperty("status") val status: Boolean,
        @JsonProperty("code") val code: Int,
        @JsonProperty("message") val message: String,
        @JsonProperty("data") val data: Any?
    )

    /**
     * Server reply to an upload; a false status whose message parses as a number makes cloudBackup
     * ask the user before replacing.
     */
    data class CloudBackup(
        @JsonProperty("status") val status: Boolean,
        @JsonProperty("code") val code: Int,
        @JsonProperty("message") val message: String
    )

    /**
     * One map per value type; a field is null only when the parsed JSON lacks it, and restoreMap
     * skips a null map.
     */
    data class BackupVars(
        @JsonProperty("_Bool") val _Bool: Map<String, Boolean>?,
        @JsonProperty("_Int") val _Int: Map<String, Int>?,
        @JsonProperty("_String") val _String: Map<String, String>?,
        @JsonProperty("_Float") val _Float: Map<String, Float>?,
        @JsonProperty("_Long") val _Long: Map<String, Long>?,
        @JsonProperty("_StringSet") val _StringSet: Map<String, Set<String>>?,
    )

    data class BackupFile(
        @JsonProperty("datastore") val datastore: BackupVars,
        @JsonProperty("settings") val settings: BackupVars
    )

    /**
     * Returns null only for a null context; the key filter drops non-syncable keys before values
     * are split by type.
     */
    fun getBackup(context: Context?): BackupFile? {
        if (context == null) return null

        val datastorePreferences = DataStore.getSharedPrefs(context).all.filterKeys { isSyncable(it) }
        val settingsPreferences = DataStore.getDefaultSharedPrefs(context).all.filterKeys { isSyncable(it) }

        /**
         * Because of erasure the as? casts never fail, so each field is a map that is possibly
         * empty, never null; for example {"a":true,"b":3} gives _Bool {a:true}, _Int {b:3} and
         * four empty maps. Sets are taken to be string sets.
         */
        val backupVars = BackupVars(
            _Bool = datastorePreferences.filterValues { it is Boolean } as? Map<String, Boolean>,
            _Int = datastorePreferences.filterValues { it is Int } as? Map<String, Int>,
            _String = datastorePreferences.filterValues { it is String } as? Map<String, String>,
            _Float = datastorePreferences.filterValues { it is Float } as? Map<String, Float>,
            _Long = datastorePreferences.filterValues { it is Long } as? Map<String, Long>,
            _StringSet = datastorePreferences.filterValues { it is Set<*> } as? Map<String, Set<String>>,
        )

        val settingsVars = BackupVars(
            _Bool = settingsPreferences.filterValues { it is Boolean } as? Map<String, Boolean>,
            _Int = settingsPreferences.filterValues { it is Int } as? Map<String, Int>,
            _String = settingsPreferences.filterValues { it is String } as? Map<String, String>,
            _Float = settingsPreferences.filterValues { it is Float } as? Map<String, Float>,
            _Long = settingsPreferences.filterValues { it is Long } as? Map<String, Long>,
            _StringSet = settingsPreferences.filterValues { it is Set<*> } as? Map<String, Set<String>>,
        )

        return BackupFile(
            datastore = backupVars,
            settings = settingsVars
        )
    }

    /**
     * Matched as case-sensitive substrings, so "video_cache_size" is excluded by "cache" and
     * "PlayerCacheLimit" by "PlayerCache".
     */
    private val nonSyncKeys = listOf(
        "cache", "PlayerCache", "version", "notification_sync", "FILES_TO_DELETE_KEY"
    )

    /**
     * The setter calls both callbacks on every assignment, even when the value is unchanged, on
     * whatever thread made the assignment.
     */
    var cloudSyncState: Pair<CloudState, String> = Pair(CloudState.READY, "")
        set(value) {
            field = value
            PreferencesFragment.cloudSyncPrefMain.invoke(value)
            PreferencesData.cloudSyncPrefData.invoke(value)
        }

    /**
     * Used both when taking and when restoring a backup, so excluded keys found in a downloaded
     * file are never written.
     */
    private fun isSyncable(key: String): Boolean {
        return !nonSyncKeys.any { key.contains(it) }
    }

    /**
     * Writes only the keys present and never clears existing ones, so local keys missing from the
     * backup survive; isEditingAppSettings is passed through to DataStore.setKeyRaw.
     */
    private fun <T> restoreMap(context: Context, map: Map<String, T>?, isEditingAppSettings: Boolean = false) {
        if (map == null) return
        map.filterKeys { isSyncable(it) }.forEach { (key, value) ->
            DataStore.setKeyRaw(context, key, value, isEditingAppSettings)
        }
    }

    /**
     * The flags choose which half is applied; settings are written before datastore values.
     */
    @WorkerThread
    fun restore(
        context: Context?,
        backupFile: BackupFile,
        restoreSettings: Boolean,
        restoreDataStore: Boolean,
    ) {
        if (context == null) return
        if (restoreSettings) {
            restoreMap(context, backupFile.settings._Bool, true)
            restoreMap(context, backupFile.settings._Int, true)
            restoreMap(context, backupFile.settings._String, true)
            restoreMap(context, backupFile.settings._Float, true)
            restoreMap(context, backupFile.settings._Long, true)
            restoreMap(context, backupFile.settings._StringSet, true)
        }
        if (restoreDataStore) {
            restoreMap(context, backupFile.datastore._Bool, false)
            restoreMap(context, backupFile.datastore._Int, false)
            restoreMap(context, backupFile.datastore._String, false)
            restoreMap(context, backupFile.datastore._Float, false)
            restoreMap(context, backupFile.datastore._Long, false)
            restoreMap(context, backupFile.datastore._StringSet, false)
        }
    }

    /**
     * Reverses backupCloudCompressWithPassword and expects the layout salt(16) | IV(16) |
     * ciphertext. Input shorter than 32 bytes makes copyOfRange throw, and a wrong password makes
     * doFinal or the gzip read throw; restoreCloud catches both.
     */
    fun restoreCloudDecompressWithPassword(encrypted: ByteArray, password: String): String {
        // Extract the salt and IV from the encrypted data
        val salt = encrypted.copyOfRange(0, 16) // First 16 bytes for salt
        val iv = encrypted.copyOfRange(16, 32) // Next 16 bytes for IV
        val cipherText = encrypted.copyOfRange(32, encrypted.size) // Rest is ciphertext
    
        // Derive the key from the password and salt using PBKDF2
        val factory = SecretKeyFactory.getInstance("PBKDF2WithHmacSHA256")
        // The salt, 10000 iterations and 256-bit length must match the encrypting side exactly, or
        // the derived 32-byte key differs.
        val keySpec = PBEKeySpec(password.toCharArray(), salt, 10000, 256)
        val keyBytes = factory.generateSecret(keySpec).encoded
        val secretKey = SecretKeySpec(keyBytes, "AES")
    
        // Initialize the cipher for decryption
        val cipher = Cipher.getInstance("AES/CBC/PKCS5Padding")
        val ivParameterSpec = IvParameterSpec(iv)
        cipher.init(Cipher.DECRYPT_MODE, secretKey, ivParameterSpec)
    
        // Decrypt the ciphertext
        val decryptedBytes = cipher.doFinal(cipherText)
    
        // Decompress the decrypted data
        val byteInputStream = ByteArrayInputStream(decryptedBytes)
        // Returning inside use still closes the gzip stream before the text is handed back.
        GZIPInputStream(byteInputStream).use { gzipInput ->
            return InputStreamReader(gzipInput, Charsets.UTF_8).readText()
        }
    }

    /**
     * Download, decrypt, parse and restore all run inside one try, so any failure sets FAILED with
     * the exception text and shows the failure message.
     */
    fun restoreCloud(activity: FragmentActivity, shouldToast: Boolean = false, needReload: Boolean = true): Job {
        return Coroutines.ioSafe(activity) {
            cloudSyncState = CloudState.DOWNLOADING to ""
            try {
                // The ByteArray request (a GET): the sealed backup as the server holds it.
                val encrypted = wkwk<ByteArray>(activity, "restore") ?: throw IOException("no cloud backup")
                val json = restoreCloudDecompressWithPassword(encrypted, generatePassword(UserData.getAccount()))
                restore(activity, mapper.readValue(json, BackupFileType()), restoreSettings = true, restoreDataStore = true)
                cloudSyncState = CloudState.READY to ""
                if (shouldToast) showCloudSyncedToast()
                // Runs whatever shouldToast is; needReload is passed on to the success handler.
                showRestoreSucceeded(needReload, activity)
            } catch (e: Throwable) {
                Log.logError(e)
                cloudSyncState = CloudState.FAILED to e.toString()
                showRestoreFailed(needReload, activity)
            }
        }
    }

    /**
     * The CloudBackup request of the exchange with the app's server (a PATCH): the sealed backup
     * travels base64 after its word, and the server answers with its state. A replace asks the
     * server to overwrite the backup it holds; a null reply is a failure.
     */
    internal suspend fun uploadCloudBackup(context: Context, dataBackup: ByteArray, replace: Boolean): CloudBackup? =
        wkwk<CloudBackup>(context, "${if (replace) "replace" else "backup"} ${base64Encode(dataBackup)}")

    /**
     * With no account the id is empty; the backup toggle counts as on when it has never been set.
     */
    fun restoreDataOnCloud(activity: FragmentActivity) {
        val uRex = Network.serverInfo.getURex()
        val id = UserData.getAccount()?.id ?: ""
        val restoreCondition = Network.ServerInfo(uRex, id) && Network.subsex >= APIHolder.unixTimeMS

        val restoreValue = PreferenceManager.getDefaultSharedPreferences(activity)
            .getBoolean(activity.getString(R.string.cloud_backup_key), true)

        if (restoreCondition && restoreValue) {
            Log.d("restoreCloud")
            restoreCloud(activity)
        }
    }

    /**
     * Only the id is used (index 1), and a null account or id becomes the text "null" through
     * toString. For an id " 42 " the password is the base64 of "42".
     */
    fun generatePassword(account: Firebase.GoogleAccount?): String {
        val listPassword = listOf(account?.token.toString(), account?.id.toString(), account?.email.toString())
        val selectedPassword = listPassword[1].trim()
        val bytes = selectedPassword.toByteArray()
        return base64Encode(bytes)
    }

    /**
     * The salt and IV are fresh on every call, so the same data gives different bytes each time.
     * The output size is 32 plus the padded ciphertext; for example, 100 compressed bytes become
     * 112 encrypted bytes, 144 in total.
     */
    fun backupCloudCompressWithPassword(data: String, password: String): ByteArray {
        // Compress the data using GZIP
        val byteArrayOutputStream = ByteArrayOutputStream()
        val gzipOutputStream = GZIPOutputStream(byteArrayOutputStream)
        // Closing the gzip stream through use writes its trailer; reading the buffer before that
        // would give a truncated archive. The default UTF-8 encoding matches the charset used when
        // decrypting.
        gzipOutputStream.use { it.write(data.toByteArray()) }
        val compressedMessage = byteArrayOutputStream.toByteArray()
    
        // Generate a random salt for key derivation
        val salt = ByteArray(16).apply { SecureRandom().nextBytes(this) }
    
        // Derive the key from the password and salt using PBKDF2
        val factory = SecretKeyFactory.getInstance("PBKDF2WithHmacSHA256")
        val keySpec = PBEKeySpec(password.toCharArray(), salt, 10000, 256)
        val keyBytes = factory.generateSecret(keySpec).encoded
        val secretKey = SecretKeySpec(keyBytes, "AES")
    
        // Create a random IV (Initialization Vector)
        val iv = ByteArray(16).apply { SecureRandom().nextBytes(this) }
        val ivParameterSpec = IvParameterSpec(iv)
    
        // Initialize the cipher for encryption
        val cipher = Cipher.getInstance("AES/CBC/PKCS5Padding")
        cipher.init(Cipher.ENCRYPT_MODE, secretKey, ivParameterSpec)
    
        // Encrypt the compressed data
        val encryptedBytes = cipher.doFinal(compressedMessage)
    
        // Combine salt, IV, and ciphertext for output
        val result = ByteArray(salt.size + iv.size + encryptedBytes.size)
        // Salt and IV stay in clear at fixed offsets, because decryption needs both to rebuild the
        // key and the cipher.
        System.arraycopy(salt, 0, result, 0, salt.size)
        System.arraycopy(iv, 0, result, salt.size, iv.size)
        System.arraycopy(encryptedBytes, 0, result, salt.size + iv.size, encryptedBytes.size)
    
        return result
    }

    /**
     * A null context ends the job silently, without touching cloudSyncState.
     */
    fun cloudBackup(activity: FragmentActivity, context: Context?, shouldToast: Boolean = false): Job {
        return Coroutines.ioSafe(activity) {
            val backupContext = context ?: return@ioSafe
            cloudSyncState = CloudState.UPLOADING to ""
            try {
                val backup = getBackup(backupContext) ?: return@ioSafe
                val dataBackup = backupCloudCompressWithPassword(
                    AppUtils.toJson(backup), generatePassword(UserData.getAccount())
                )
                // The first attempt never replaces; overwriting is left to the confirm dialog.
                val backupInfo = uploadCloudBackup(backupContext, dataBackup, replace = false)
                // A refusal that names the size of the backup the server holds asks before
                // replacing it.
                if (backupInfo != null && !backupInfo.status && backupInfo.message.toLongOrNull() != null) {
                    // The state goes back to READY before the dialog opens, since the upload is
                    // paused on the user's choice.
                    cloudSyncState = CloudState.READY to ""
                    main {
                        showCloudBackupConfirmDialog(
                            activity, backupInfo, dataBackup, this, backupContext,
                            PreferenceManager.getDefaultSharedPreferences(backupContext)
                        )
                    }
                } else {
                    // FAILED is set for a null reply or for a refusal without a numeric message;
                    // showCloudBackupOk gets the reply, null or not.
                    if (backupInfo?.status != true) cloudSyncState = CloudState.FAILED to (backupInfo?.message ?: "")
                    showCloudBackupOk(backupInfo, activity, backupContext)
                }
            } catch (e: Throwable) {
                Log.logError(e)
                cloudSyncState = CloudState.FAILED to e.toString()
                // Errors are always logged and recorded in the state, but shown to the user only
                // when shouldToast is true.
                if (shouldToast) showCloudBackupSyncError(activity)
            }
        }
    }

    /**
     * Uses the same gate as restoreDataOnCloud and then chooses between restoring and backing up.
     */
    fun syncDataOnCloud(activity: FragmentActivity) {
        val uRex = Network.serverInfo.getURex()
        val id = UserData.getAccount()?.id ?: ""
        val saveCondition = Network.ServerInfo(uRex, id) && Network.subsex >= APIHolder.unixTimeMS

        val saveValue = PreferenceManager.getDefaultSharedPreferences(activity)
            .getBoolean(activity.getString(R.string.cloud_backup_key), true)

        if (saveCondition && saveValue) {
            if (UserData.isNewDevice) {
                // While newDeviceTrigger is at most 5, each call increments it and restores. The
                // first call after it passes 5 clears isNewDevice and does nothing else, so later
                // calls back up.
                if (UserData.newDeviceTrigger <= 5) {
                    UserData.newDeviceTrigger++
                    restoreDataOnCloud(activity)
                } else {
                    UserData.isNewDevice = false
                }
            } else {
                // The thread only starts the job; the work itself runs in the coroutine that
                // cloudBackup returns.
                thread {
                    Log.d("cloudBackup")
                    cloudBackup(activity, activity.applicationContext)
                }
            }
        }
    }
}
