/*
 * Shared mutable player and extraction status as top-level properties; Java sees them as
 * ExtractorKt statics.
 */
@file:JvmName("ExtractorKt")

package me.mystream.project.core.extractor

import me.mystream.project.utils.Event

var isPlayerActive = false
var isPlayerPlaying = false
var playerPlaybackState = 0

val updatePlaylistEvent = Event<Pair<String, Pair<ExtractorLink, String>>>()

var currentPlayingTitle : String = ""
var extractorState = ExtractorState.None
