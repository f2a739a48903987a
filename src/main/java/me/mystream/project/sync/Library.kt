/*
 * Base for library sources; by default no account, empty name, and no library.
 */
package me.mystream.project.sync

import me.mystream.project.utils.Resource

abstract class Library {
	open var requireLibraryRefresh = false
	open val name = ""
	open fun hasAccount(): Boolean = false
	open suspend fun getPersonalLibrary(): Resource<SyncAPI.LibraryMetadata>?  = null
}
