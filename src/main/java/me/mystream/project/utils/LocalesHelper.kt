package me.mystream.project.utils

import java.util.Locale

object LocalesHelper {
    /**
     * Every language the device knows, as its name and ISO 639-2 code ("ind" for Indonesian),
     * sorted by name.
     */
    val availableLocales: List<Pair<String, String>>
        get() = Locale.getAvailableLocales()
            .filter { it.language.isNotEmpty() }
            .map { it.displayLanguage to it.isO3Language }
            .distinctBy { it.second }
            .sortedBy { it.first }
}
