/*
 * Signs a Google account in with the app's server, and provides the generic helper that every such
 * server exchange goes through. LoginSyncCoroutine turns the finished sign-in task into a JSON
 * account record and Base64-encodes it into the request words. It passes these to wkwk, then
 * stores the returned user or shows an error popup. wkwk gathers header values from Network on the
 * IO dispatcher and sends one request to the /wkwk path. It picks the HTTP verb and how the reply
 * is read by the expected type's simple name. Any failure other than cancellation becomes a null
 * result.
 */
package me.mystream.project

import android.content.Context
import com.fasterxml.jackson.module.kotlin.readValue
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.tasks.Task
import com.elvarex.nicehttp.NiceFile
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import me.mystream.project.core.data.extractors.mapper
import me.mystream.project.core.data.userdata.BackupUtils
import me.mystream.project.core.data.userdata.UserData
import me.mystream.project.core.network.Network
import me.mystream.project.core.network.gms.Firebase
import me.mystream.project.utils.AppUtils
import me.mystream.project.utils.NetworkCore
import me.mystream.project.utils.ProjectUtils
import me.mystream.project.utils.ProjectUtils.unc
import me.mystream.project.utils.base64Encode
import me.mystream.project.utils.ui.UIHelper
import java.io.File
import kotlin.reflect.KClass

/**
 * The instance is called as a suspend function. invoke must run only after task has completed,
 * because fetchAuth reads task.result directly. context gets the request and the popup;
 * mainActivity gets the login status and supplies the device ID.
 */
@Suppress("CAST_NEVER_SUCCEEDS", "DEPRECATION")
class LoginSyncCoroutine(
    private val context: MainActivity,
    private val task: Task<GoogleSignInAccount>,
    private val mainActivity: MainActivity,
    private val idToken: String,
    private val syncOk: Firebase.GoogleAuth?
) {
    suspend operator fun invoke() {
        val auth = fetchAuth()
        // A null auth (failed or unparsed request) and any non-200 status both take the error
        // path.
        if (auth != null && auth.status == 200) {
            mainActivity.loginStatus = MainActivity.LoginStatus.SUCCESS
            // A status of 200 with a null user makes the !! throw a NullPointerException out of
            // invoke.
            UserData.setAccount(auth.user!!)
        } else {
            // The popup is posted to the UI thread because dialogs must be shown from it. It
            // reports the result fetched here.
            context.runOnUiThread { showLoginError(context, auth) }
            // The status is set at once while the popup is only queued, so ERROR is visible before
            // the popup appears.
            mainActivity.loginStatus = MainActivity.LoginStatus.ERROR
        }
    }

    /**
     * task.result throws if the sign-in task failed or has not finished, and that exception
     * reaches invoke's caller.
     */
    private suspend fun fetchAuth(): Firebase.GoogleAuth? {
        val account = task.result
        val jsonAccount = AppUtils.toJson(
            Firebase.GoogleAccount(
                account.email,
                account.id,
                AppUtils.getDeviceID(mainActivity),
                idToken,
                account.displayName,
                account.photoUrl?.toString()
            )
        )
        // The JSON is encoded as UTF-8 before Base64, so non-ASCII display names keep their bytes.
        val b64 = base64Encode(jsonAccount.toByteArray(Charsets.UTF_8))
        // The escaped prefix and the Base64 payload are joined by a single space, and this string
        // becomes Network.path's input inside wkwk.
        val login = "\\u006c\\u006f\\u0067\\u0069\\u006e $b64"

        // The reified call passes Firebase.GoogleAuth::class, so wkwk chooses its branch by that
        // class's simple name.
        return wkwk<Firebase.GoogleAuth>(context, login)
    }

    companion object {
        /**
         * Falls back to a generic text with a derived number when there is no server message. For
         * example, status 401 with a null message shows 2005, and a null auth shows 5.
         */
        fun showLoginError(activity: MainActivity, auth: Firebase.GoogleAuth?) {
            val msg = auth?.message ?: "Kesalahan tidak diketahui (${5 * (auth?.status ?: 1)})"
            UIHelper.alertPopup(activity, "Gagal", msg)
        }
    }
}

/**
 * One request to the app's server (its /wkwk path), read as [T]: the sign-in's exchange, made
 * generic so that every request the server answers goes through it. The request and the reading
 * of its reply are chosen by T's simple name; [login] is the request's words, [file] a file sent
 * with it.
 */
suspend inline fun <reified T : Any> wkwk(context: Context, login: String, file: File? = null): T? =
    wkwk(context, login, file, T::class)

@Suppress("UNCHECKED_CAST")
suspend fun <T : Any> wkwk(context: Context, login: String, file: File?, type: KClass<T>): T? {
    // checkPass runs outside the try, so anything it throws propagates instead of becoming null.
    ProjectUtils.checkPass(context)
    // Any failure while talking to the server ends as a null result
    return try {
        // Each header value is fetched one after another on the IO dispatcher; only the path
        // depends on the request words.
        val path = withContext(Dispatchers.IO) { Network.path(login) }
        val crot = withContext(Dispatchers.IO) { Network.crot() }
        val seggs = withContext(Dispatchers.IO) { Network.seggs() }
        val lmao = withContext(Dispatchers.IO) { Network.lmao() }
        val header = withContext(Dispatchers.IO) { Network.headers(context) }
        // If the package name or package info is null, the version falls back to "0.0.0" and
        // versionCode to 0. The info is looked up twice, once for each field.
        val map = mutableMapOf(
            "app" to header,
            "pler" to path,
            "crot" to crot,
            "seggs" to seggs,
            "lmao" to lmao,
            "version" to (context.packageManager?.getPackageInfo(context.packageName ?: "", 0)?.versionName ?: "0.0.0"),
            "versionCode" to (context.packageManager?.getPackageInfo(context.packageName ?: "", 0)?.versionCode ?: 0).toString()
        )

        // The request and parsing are chosen by the simple name of the expected response type
        when (type.simpleName) {
            "\\u0053\\u0065\\u0072\\u0076\\u0065\\u0072\\u0053\\u0074\\u0061\\u0074\\u0075\\u0073".unc() -> {
                // The status check gives up after a 5-second timeout.
                val response = app.get(serverUrl(context), headers = map, timeout = 5000L)
                // On a non-200 reply, the body is parsed if possible. Otherwise a status is built
                // from the HTTP code and raw text, so the caller still learns the code.
                if (response.code != 200) {
                    val kRex = Network.getKRex(response.text)
                    val status = if (kRex != null) {
                        try {
                            mapper.readValue<NetworkCore.ServerStatus>(kRex)
                        } catch (e: Exception) {
                            null
                        }
                    } else {
                        null
                    }
                    if (status != null) {
                        // The parsed fields are copied into a new instance before the unchecked
                        // cast to T.
                        NetworkCore.ServerStatus(
                            status.status, status.message, status.update, status.forceUpdate,
                            status.latestVersion, status.latestVersionInt, status.changelog,
                            status.download, status.info, status.premium, status.web
                        ) as T
                    } else {
                        NetworkCore.ServerStatus(response.code, response.text) as T
                    }
                } else {
                    // On 200, a body that cannot be extracted or parsed throws. The outer catch
                    // turns this into null rather than a code-based status.
                    response.text?.let { text ->
                        val status = mapper.readValue<NetworkCore.ServerStatus>(Network.getKRex(text))
                        NetworkCore.ServerStatus(
                            status.status, status.message, status.update, status.forceUpdate,
                            status.latestVersion, status.latestVersionInt, status.changelog,
                            status.download, status.info, status.premium, status.web
                        ) as T
                    }
                }
            }
            "\\u0047\\u006f\\u006f\\u0067\\u006c\\u0065\\u0041\\u0075\\u0074\\u0068".unc() -> {
                // No HTTP status check is made here; the body is parsed whatever the code.
                val text = app.get(serverUrl(context), headers = map, timeout = 5000L).text
                text?.let {
                    val auth = mapper.readValue<Firebase.GoogleAuth>(Network.getKRex(it))
                    Firebase.GoogleAuth(auth.status, auth.message, auth.token, auth.user) as T
                }
            }
            "\\u0043\\u006c\\u006f\\u0075\\u0064\\u0042\\u0061\\u0063\\u006b\\u0075\\u0070".unc() -> {
                // Sent as a PATCH with no body and no timeout argument, unlike most branches.
                val text = app.patch(serverUrl(context), headers = map, requestBody = null).text
                text?.let {
                    // As in the other branches, the fields are copied into a fresh instance before
                    // the cast.
                    val backup = mapper.readValue<BackupUtils.CloudBackup>(Network.getKRex(it))
                    BackupUtils.CloudBackup(backup.status, backup.code, backup.message) as T
                }
            }
            "\\u0042\\u0079\\u0074\\u0065\\u0041\\u0072\\u0072\\u0061\\u0079".unc() ->
                app.get(serverUrl(context), headers = map).body?.bytes() as T
            "\\u004c\\u0069\\u0073\\u0074".unc() ->
                parseAuth(type, app.get(serverUrl(context), headers = map, timeout = 5000L).text)
            "\\u0045\\u0078\\u0074\\u0065\\u006e\\u0073\\u0069\\u006f\\u006e\\u0044\\u0061\\u0074\\u0061".unc() ->
                parseAuth(type, app.get(serverUrl(context), headers = map, timeout = 5000L).text)
            "\\u0050\\u0061\\u0079\\u006d\\u0065\\u006e\\u0074\\u0044\\u0061\\u0074\\u0061".unc() ->
                parseAuth(type, app.get(serverUrl(context), headers = map, timeout = 5000L).text)
            "\\u0050\\u0061\\u0079\\u006d\\u0065\\u006e\\u0074\\u0049\\u006e\\u0076\\u0044\\u0061\\u0074\\u0061".unc() ->
                parseAuth(type, app.get(serverUrl(context), headers = map, timeout = 5000L).text)
            "\\u0048\\u0069\\u0073\\u0074\\u006f\\u0072\\u0079\\u0049\\u006e\\u0076".unc() ->
                parseAuth(type, app.get(serverUrl(context), headers = map, timeout = 5000L).text)
            "\\u0055\\u0073\\u0065\\u0072".unc() ->
                parseAuth(type, app.get(serverUrl(context), headers = map, timeout = 5000L).text)
            "\\u0043\\u0061\\u006e\\u0063\\u0065\\u006c\\u006c\\u0065\\u0064\\u0049\\u006e\\u0076".unc() ->
                parseAuth(type, app.get(serverUrl(context), headers = map, timeout = 5000L).text)
            "\\u0044\\u0061\\u0074\\u0061\\u0050\\u0072\\u006f\\u006f\\u0066".unc() ->
                parseAuth(type, app.post(serverUrl(context), headers = map, files = listOf(NiceFile(file as File))).text)
            "\\u0046\\u0069\\u0072\\u0065\\u0062\\u0061\\u0073\\u0065\\u0054\\u006f\\u006b\\u0065\\u006e".unc() ->
                parseAuth(type, app.post(serverUrl(context), headers = map, timeout = 5000L).text)
            "\\u0050\\u006f\\u0069\\u006e\\u0074".unc() ->
                parseAuth(type, app.get(serverUrl(context), headers = map, timeout = 5000L).text)
            "\\u0056\\u006f\\u0075\\u0063\\u0068\\u0065\\u0072\\u0073".unc() ->
                parseAuth(type, app.get(serverUrl(context), headers = map, timeout = 5000L).text)
            "\\u0043\\u006c\\u0061\\u0069\\u006d\\u0043\\u006f\\u0075\\u0070\\u006f\\u006e".unc() ->
                parseAuth(type, app.get(serverUrl(context), headers = map, timeout = 5000L).text)
            "\\u0053\\u0079\\u006e\\u0063\\u0053\\u0065\\u0072\\u0076\\u0065\\u0072".unc() ->
                parseAuth(type, app.get(serverUrl(context), headers = map, timeout = 5000L).text)
            "\\u0053\\u0079\\u006e\\u0063\\u0053\\u0065\\u0072\\u0076\\u0065\\u0072\\u0053\\u0074\\u0072".unc() ->
                parseAuth(type, app.post(serverUrl(context), headers = map, data = mapOf("data" to "null"), timeout = 5000L).text)
            "\\u004d\\u0061\\u0070".unc() ->
                parseAuth(type, app.get(serverUrl(context), headers = map, timeout = 5000L).text)
            else -> null
        }
    } catch (e: CancellationException) {
        // Cancellation is rethrown so that coroutine cancellation propagates instead of looking
        // like a failed request.
        throw e
    } catch (t: Throwable) {
        // Every other Throwable, including Errors, network and parsing failures and bad casts,
        // ends as null.
        null
    }
}

/**
 * initServer is awaited on each call, so each request asks Network for the base URL again.
 */
private suspend fun serverUrl(context: Context): String {
    // Every request goes to this single path under the base URL returned by initServer.
    return Network.initServer(context) + "/wkwk"
}

/**
 * Only the raw Java class reaches Jackson, so the generic type arguments of T are not known when
 * the reply is read.
 */
private fun <T : Any> parseAuth(type: KClass<T>, text: String?): T? {
    // A missing body gives null instead of throwing.
    if (text == null) return null
    // The reply text goes through Network.getKRex before parsing, the same step the hand-written
    // branches above use.
    return mapper.readValue(Network.getKRex(text), type.java)
}
