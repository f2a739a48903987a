package me.mystream.project.ui.library

import android.view.View
import me.mystream.project.sync.SyncAPI

/** A library card tapped, with the view it was tapped on. */
data class LibraryClickCallback(
    val card: SyncAPI.LibraryItem,
    val view: View,
)
