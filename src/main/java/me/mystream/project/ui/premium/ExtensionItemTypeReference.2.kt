package me.mystream.project.ui.premium

import com.fasterxml.jackson.core.type.TypeReference

/**
 * Subclassing keeps the generic type so Jackson can read ExtensionItem.
 */
class ExtensionItemTypeReference : TypeReference<ExtensionItem>()
