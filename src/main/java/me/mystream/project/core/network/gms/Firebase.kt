package me.mystream.project.core.network.gms

import com.fasterxml.jackson.annotation.JsonProperty

/**
 * The signed-in account and the server's sign-in reply, as they travel as JSON and are kept in
 * UserData.
 */
object Firebase {
    data class GoogleAuth(
        @JsonProperty("status") val status: Int,
        @JsonProperty("message") val message: String?,
        @JsonProperty("token") val token: String?,
        @JsonProperty("user") val user: GoogleAccount?
    )

    /** id is also the key UserData encrypts the stored account with. */
    data class GoogleAccount(
        @JsonProperty("email") val email: String? = null,
        @JsonProperty("id") val id: String? = null,
        @JsonProperty("deviceId") val deviceId: String? = null,
        @JsonProperty("token") val token: String? = null,
        @JsonProperty("name") val name: String? = null,
        @JsonProperty("photo") val photo: String? = null,
        @JsonProperty("isEmailVerified") val isEmailVerified: Boolean = false,
        @JsonProperty("hasPassword") val hasPassword: Boolean = false
    )

    /** An account as UserData stores it: its id and the account's JSON encrypted with that id. */
    data class UserAccount(
        @JsonProperty("id") val id: String,
        @JsonProperty("data") val data: String
    )
}
