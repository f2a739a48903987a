/*
 * One top-level Event that carries lists of ExtractorLink values to whatever is attached to it.
 */
@file:JvmName("PlayerAdapterKt")

package me.mystream.project.features.player

import me.mystream.project.core.extractor.ExtractorLink
import me.mystream.project.utils.Event

val playerAdapterEvent = Event<List<ExtractorLink>>()
