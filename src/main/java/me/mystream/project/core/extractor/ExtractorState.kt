/*
 * Steps of an extraction, kept in the shared extractorState property.
 */
package me.mystream.project.core.extractor

enum class ExtractorState {
    None,
    Process,
    ProcessDownload,
    Success,
    Error
}
