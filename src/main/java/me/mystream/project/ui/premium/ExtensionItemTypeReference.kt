package me.mystream.project.ui.premium

import com.fasterxml.jackson.core.type.TypeReference

/**
 * Type reference for [ExtensionItem] to assist with Jackson JSON deserialization: subclassing
 * keeps the generic type so Jackson can read ExtensionItem.
 */
class ExtensionItemTypeReference : TypeReference<ExtensionItem>()
