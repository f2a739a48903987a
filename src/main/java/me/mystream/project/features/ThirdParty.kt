/*
 * Hands a download link to an installed external downloader app or to the browser, and lists which
 * of those targets exist on the device. getAppsByPackageNames builds AppInfo entries from
 * supportedDownloaderPackages and adds a browser entry at the end. startDownload takes only a
 * Downloader and resolves the package itself, so it never reads the packageName stored in AppInfo.
 * Failures reach the user as a long toast instead of being thrown.
 */
package me.mystream.project.features

import android.app.Activity
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.drawable.Drawable
import android.widget.Toast

import me.mystream.project.CommonActivity
import me.mystream.project.R
import me.mystream.project.utils.AppUtils
import me.mystream.project.utils.Log

object ThirdParty {
    /**
     * One selectable target. packageName stays null for the browser entry, because it has no
     * package.
     */
    data class AppInfo(
        val appName: String,
        val appIcon: Drawable,
        val packageDownloader: Downloader,
        val packageName: String? = null
    )

    /**
     * BROWSER has no entry in supportedDownloaderPackages. getAppsByPackageNames adds it
     * separately, and startDownload handles it first.
     */
    enum class Downloader {
        ADM_PACKAGE, IDM_PACKAGE, BROWSER;
    }

    private const val DOWNLOADER_ADM_PACKAGE = "com.dv.adm"
    private const val DOWNLOADER_IDM_PACKAGE = "idm.internet.download.manager"
    private const val DOWNLOADER_IDM_LITE_PACKAGE = "idm.internet.download.manager.adm.lite"
    private const val DOWNLOADER_IDM_PLUS_PACKAGE = "idm.internet.download.manager.plus"

    /**
     * Maps each Downloader to every package name that counts as that app. mapOf keeps insertion
     * order, so the listing shows ADM_PACKAGE first, then the three IDM_PACKAGE variants in this
     * order.
     */
    private val supportedDownloaderPackages = mapOf(
        Downloader.ADM_PACKAGE to listOf(DOWNLOADER_ADM_PACKAGE),
        Downloader.IDM_PACKAGE to listOf(
            DOWNLOADER_IDM_PACKAGE,
            DOWNLOADER_IDM_LITE_PACKAGE,
            DOWNLOADER_IDM_PLUS_PACKAGE
        )

    )

    /**
     * Logs the exception and shows its toString() as a long toast on this Activity.
     */
    private fun Activity.handleError(e: Exception) {
        Log.logError(e)
        CommonActivity.showToast(
            this,
            e.toString(),
            Toast.LENGTH_LONG
        )
    }

    fun Activity.startDownload(
        downloader: Downloader,
        fileName: String?,
        url: String?
    ) {
        // The browser path skips package resolution. A null url ends the whole call through the
        // elvis return, so nothing opens and no toast appears.
        if (downloader == Downloader.BROWSER) {
            AppUtils.openBrowser(this, url ?: return)
            return
        }

        // ADM_PACKAGE starts with ACTION_MAIN and the others with ACTION_VIEW. In both cases the
        // url travels only in EXTRA_TEXT and is never set as intent data.
        val intent = Intent(
            if (downloader == Downloader.ADM_PACKAGE) Intent.ACTION_MAIN else Intent.ACTION_VIEW
        )
        // Prefer the plus edition of IDM, then the lite one, then the regular one
        val packageName = if (downloader == Downloader.ADM_PACKAGE) {
            // The ADM package is not checked for installation here. If it is absent, startActivity
            // throws and handleError reports the exception.
            DOWNLOADER_ADM_PACKAGE
        } else {
            when {
                AppUtils.isAppInstalled(this, DOWNLOADER_IDM_PLUS_PACKAGE) ->
                    DOWNLOADER_IDM_PLUS_PACKAGE

                AppUtils.isAppInstalled(this, DOWNLOADER_IDM_LITE_PACKAGE) ->
                    DOWNLOADER_IDM_LITE_PACKAGE

                AppUtils.isAppInstalled(this, DOWNLOADER_IDM_PACKAGE) -> DOWNLOADER_IDM_PACKAGE
                else -> null
            }
        }
        // This can only happen for IDM_PACKAGE, when none of its three variants is installed.
        if (packageName == null) {
            CommonActivity.showToast(this, "Downloader app not installed.", Toast.LENGTH_LONG)
            return
        }

        try {
            // Setting an explicit component makes Android start exactly this activity class inside
            // packageName, so no chooser is offered.
            val className = if (downloader == Downloader.ADM_PACKAGE) {
                "com.dv.get.AEditor"
            } else {
                "idm.internet.download.manager.Downloader"
            }
            intent.component = ComponentName(
                packageName,
                className
            )
            intent.putExtra(Intent.EXTRA_TEXT, url)
            intent.putExtra("com.android.extra.filename", fileName)
            intent.setPackage(packageName)
            // A missing package or activity throws here, and handleError catches it so the caller
            // does not crash.
            startActivity(intent)
        } catch (e: Exception) {
            handleError(e)
        }
    }

    /**
     * Returns one AppInfo per installed supported package, in map order, plus the browser entry.
     * If several variants of one family are installed, each gets its own entry with the same
     * Downloader.
     */
    fun Context.getAppsByPackageNames(): List<AppInfo> {
        val pm = packageManager
        val appList = mutableListOf<AppInfo>()

        supportedDownloaderPackages.forEach { (storedDownloader, packageNames) ->
            packageNames.forEach { packageName ->
                try {
                    // getPackageInfo throws NameNotFoundException when a package is not installed.
                    // That is the expected way to skip a package, and it only prints a stack
                    // trace.
                    val appInfo = pm.getPackageInfo(
                        packageName,
                        PackageManager.GET_META_DATA
                    ).applicationInfo
                    // If applicationInfo is null, the package is left out even though
                    // getPackageInfo found it.
                    if (appInfo != null) {
                        val appName = pm.getApplicationLabel(appInfo).toString()
                        val appIcon = pm.getApplicationIcon(appInfo)
                        appList.add(
                            AppInfo(
                                appName,
                                appIcon,
                                packageDownloader = storedDownloader,
                                packageName = packageName
                            )
                        )
                    }
                } catch (e: PackageManager.NameNotFoundException) {
                    e.printStackTrace()
                }
            }
        }

        // The browser entry comes last and is added only when its drawable loads. If no downloader
        // is installed and the icon fails to load, the list is empty.
        getDrawable(R.drawable.ic_feathericons_globe_24)?.let {
            appList.add(AppInfo("Browser", it, Downloader.BROWSER))
        }
        return appList
    }
}
