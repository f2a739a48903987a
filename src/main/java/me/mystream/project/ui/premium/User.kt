/*
 * Wraps user data, which may be absent, in one object.
 */
package me.mystream.project.ui.premium

data class User(
    val data: UserData?
)
