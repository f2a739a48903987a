/*
 * Adds Uri properties that compare the authority with fixed strings to tell which provider serves
 * a document URI. A null authority yields false for each one.
 */
package me.mystream.project.core.common.extensions

import android.net.Uri

public val Uri.isExternalStorageDocument get() = ("com.android.externalstorage.documents" == authority)

public val Uri.isDownloadsDocument get() = ("com.android.providers.downloads.documents" == authority)

public val Uri.isMediaDocument get() = ("com.android.providers.media.documents" == authority)

public val Uri.isGooglePhotosUri get() = ("com.google.android.apps.photos.content" == authority)
