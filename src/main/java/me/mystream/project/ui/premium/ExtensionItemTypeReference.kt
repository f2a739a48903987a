package me.mystream.project.ui.premium

import com.fasterxml.jackson.core.type.TypeReference

/**
 * Type reference for [ExtensionItem] to assist with Jackson JSON deserialization.
 */
internal class ExtensionItemTypeReference : TypeReference<ExtensionItem>()
