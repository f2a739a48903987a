package me.mystream.project

/**
 * One section of a host's home page: its title, the data (usually a URL) the host fetches it
 * from, and whether its cards are shown landscape.
 */
data class MainPageRequest(
    val name: String,
    val data: String,
    val horizontalImages: Boolean = false,
)
