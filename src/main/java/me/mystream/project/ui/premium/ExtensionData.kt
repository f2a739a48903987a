/*
 * Wraps a list of ExtensionItem entries under the field named data.
 */
package me.mystream.project.ui.premium

data class ExtensionData(
    val data: List<ExtensionItem>
)
