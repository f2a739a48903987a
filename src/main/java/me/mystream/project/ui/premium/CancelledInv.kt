/*
 * Holds a single string payload under the field named data.
 */
package me.mystream.project.ui.premium

data class CancelledInv (
    val data: String
)
