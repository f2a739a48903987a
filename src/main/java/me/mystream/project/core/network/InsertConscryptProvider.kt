/*
 * Registers the given security provider at position one, the most preferred slot.
 */
package me.mystream.project.core.network

import java.security.Provider
import java.security.Security

fun insertConscryptProvider(provider: Provider) {
    Security.insertProviderAt(provider, 1)
}
