package me.mystream.project.sync

/**
 * An account the user links in Settings → Account: who is signed in, and signing out.
 */
interface AuthAPI {
    /** The signed-in user as the account row shows it, or null when nobody is signed in. */
    fun loginInfo(): LoginInfo?

    fun logOut()

    data class LoginInfo(
        val profilePicture: String?,
        val name: String?,
        val id: Long,
    )
}
