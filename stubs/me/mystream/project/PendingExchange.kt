// Stand-in for LoginSyncCoroutine's /wkwk exchange made generic (the premium branch's report says
// how): until that lands, this holds its place with its signature and its first step. Not part
// of the app: delete it when LoginSyncCoroutine.kt defines wkwk.
package me.mystream.project

import android.content.Context
import me.mystream.project.utils.ProjectUtils
import java.io.File

/**
 * One request to the app's server, read as [T]: the exchange begins with the signing check, which
 * needs the native library; past it, the reply could only be opened with the native key as well.
 */
suspend inline fun <reified T> wkwk(context: Context, login: String, file: File? = null): T? {
    ProjectUtils.checkPass(context)
    return null
}
