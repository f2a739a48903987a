/*
 * Holds user account fields. Name, photo and expiry time may be null.
 */
package me.mystream.project.ui.premium

data class UserData(
    val email: String,
    val id: String,
    val device: String,
    val name: String?,
    val photo: String?,
    val expired: Long?
)
