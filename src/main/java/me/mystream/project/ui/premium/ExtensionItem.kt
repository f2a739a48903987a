/*
 * Describes one extension option whose price and disc strings ExtensionAdapter parses as integers.
 */
package me.mystream.project.ui.premium

data class ExtensionItem(
    val duration: String,
    val price: String,
    val disc: String?,
    val dur: Long,
    var method: String? = ""
)
