/*
 * Builds an activity's theme from saved preferences by layering style resources onto
 * activity.theme. loadThemes reads the saved primary, accent and background colors and the Monet
 * flags, then picks a background style. On API 31 and later it may apply a Monet color overlay
 * instead. Otherwise it snaps the saved hex colors to the nearest entries of resource color lists
 * by Lab distance and applies the styles named after them. The shared isUsingMonet flag records
 * which path ran.
 */
package me.mystream.project.utils

import android.app.Activity

import androidx.core.graphics.ColorUtils
import androidx.preference.PreferenceManager

import kotlin.math.sqrt

import me.mystream.project.R
import me.mystream.project.utils.ui.UIHelper

object Themes {

    /**
     * Written on every loadThemes call with a non-null activity: true when a Monet overlay was
     * applied, false when the dynamic-color path ran.
     */
    var isUsingMonet = false
    /**
     * Plain Euclidean distance between two L, a, b triples; for example (50,0,0) and (53,4,0) give
     * sqrt(9+16) = 5.
     */
    private fun calculateColorDifference(labColor1: FloatArray, labColor2: FloatArray): Double {
        val deltaL = (labColor1[0] - labColor2[0])
        val deltaA = (labColor1[1] - labColor2[1])
        val deltaB = (labColor1[2] - labColor2[2])

        return sqrt((deltaL * deltaL + deltaA * deltaA + deltaB * deltaB).toDouble())

    }

    /**
     * Expects at least six hex digits with no leading #, read as RR GG BB; for example "ff8000"
     * gives 255, 128, 0 before the Lab conversion. Shorter or non-hex input throws.
     */
    private fun convertRgbToLab(color: String): FloatArray {
        val red = color.substring(0, 2).toInt(16) / 255.0f
        val green = color.substring(2, 4).toInt(16) / 255.0f
        val blue = color.substring(4, 6).toInt(16) / 255.0f

        val labResult = DoubleArray(3) // Create an array to hold the Lab values
        ColorUtils.RGBToLAB(
            (red * 255).toInt(),
            (green * 255).toInt(),
            (blue * 255).toInt(),
            labResult
        )

        return labResult.map { it.toFloat() }.toFloatArray()
    }

    /**
     * Linear scan that returns the candidate with the smallest Lab distance, or null for an empty
     * list. Ties keep the earlier entry because the comparison is strict.
     */
    private fun findClosestColor(userInputColor: String, dynamicColors: Array<String>): String? {
        val userInputLab = convertRgbToLab(userInputColor)

        var closestColor: String? = null

        if (dynamicColors.isEmpty()) return closestColor

        for (color in dynamicColors) {
            val colorLab = convertRgbToLab(color)
            // The first candidate is always taken. After that, the current best is converted to
            // Lab again on each comparison.
            if (closestColor == null || calculateColorDifference(userInputLab, colorLab) < calculateColorDifference(userInputLab, convertRgbToLab(closestColor))) {
                closestColor = color
            }
        }

        return closestColor
    }

    /**
     * Monet styles require API 31 (S) or later.
     */
    fun isSupportMonet(): Boolean {
        return android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.S
    }


    /**
     * Returns early for a null activity. Every applyStyle call below passes force = true, so each
     * style overrides attributes set by the ones applied before it.
     */
    fun loadThemes(activity: Activity?) {
        if (activity == null) return
        val settingsManager = PreferenceManager.getDefaultSharedPreferences(activity)
        val settingsManagerColor = activity.getSharedPreferences("ThemeColor", Activity.MODE_PRIVATE)

        // The literal defaults cover a missing key. The attribute fallback is reached only if
        // getString itself returns null.
        val currentPrimaryThemeColor =
            settingsManagerColor.getString("color", "4ba5f0")
                ?: UIHelper.colorFromAttribute(
                    activity,
                    R.attr.colorPrimary
                ).toString()
        val currentAccentThemeColor =
            settingsManagerColor.getString("colorAccent", "3791dc")
                ?: UIHelper.colorFromAttribute(
                    activity,
                    R.attr.colorAccent
                ).toString()

        val isMonetTheme = settingsManager.getBoolean("custom_color_monet_bg", true)
        val isMonetThemeAmoled = settingsManager.getBoolean("custom_color_monet_bg_amoled", false)

        // The Monet background preference defaults to on, and while it is on the saved colorBg is
        // ignored.
        val currentThemeBg: String = if (isMonetTheme) {
            if (isMonetThemeAmoled) {
                "MonetAmoled"
            } else {
                "Monet"
            }
        } else {
            settingsManagerColor.getString("colorBg", "ff000000")
                ?: "ff000000" //fallback to avoid null
        }

        // Any stored value not listed falls to GrayMode. The Monet entries drop to non-Monet
        // styles below API 31.
        var currentCustomTheme =
            when (currentThemeBg) {
                "182628" -> R.style.GreenAppleMode
                "21263a" -> R.style.LavenderMode
                "MonetAmoled" -> if (isSupportMonet()) R.style.MonetModeAmoled else R.style.AmoledMode
                "Monet" -> if (isSupportMonet()) R.style.MonetMode else R.style.GrayMode
                "000000" -> R.style.AmoledMode
                "fafafa" -> R.style.LightMode
                "303030" -> R.style.GrayMode
                else -> R.style.GrayMode
            }

        // custom_color_monet_2 matters only when custom_color_monet is also on, and both Monet
        // branches require API 31.
        if (isSupportMonet() && settingsManager.getBoolean(
                "custom_color_monet",
                true
            ) && settingsManager.getBoolean("custom_color_monet_2", false)
        ) {
            isUsingMonet = true
            activity.theme.applyStyle(R.style.OverlayPrimaryColorMonetTwo, true)
        } else if (isSupportMonet() && settingsManager.getBoolean("custom_color_monet", true)) {
            isUsingMonet = true
            activity.theme.applyStyle(R.style.OverlayPrimaryColorMonet, true)
        } else {
            isUsingMonet = false
            // Every entry in these arrays must be a hex string that convertRgbToLab can parse.
            val dynamicColors = activity.resources.getStringArray(R.array.dynamic_colors)
            val dynamicAccentColors =
                activity.resources.getStringArray(R.array.dynamic_accent_colors)

            val closestColor = findClosestColor(currentPrimaryThemeColor, dynamicColors)
            val closestAccentColor =
                findClosestColor(currentAccentThemeColor, dynamicAccentColors)

            // Looks up a style named after the matched hex string, so each array entry needs a
            // Color_ or ColorAccent_ style with that exact suffix. A missing style yields id 0.
            val colorId =
                activity.resources.getIdentifier("Color_$closestColor", "style", activity.packageName)
            val colorAccentId = activity.resources.getIdentifier(
                "ColorAccent_$closestAccentColor",
                "style",
                activity.packageName
            )

            activity.theme.applyStyle(R.style.OverlayPrimaryColorDynamic, true)
            activity.theme.applyStyle(colorId, true)
            activity.theme.applyStyle(colorAccentId, true)
        }

        // Applied after the color overlays, so the background style overrides any attributes they
        // share. LoadedStyle is applied last and overrides everything before it.
        activity.theme.applyStyle(currentCustomTheme, true)
        activity.theme.applyStyle(R.style.LoadedStyle, true)

    }
}
