/*
 * Rounds a Float to the given decimals: 3.14159 with 2 scales to 314.159, rounds to 314 and
 * divides back to 3.14.
 */
package me.mystream.project.core.common.extensions

import kotlin.math.pow
import kotlin.math.roundToInt

fun Float.round(decimalPlaces: Int): Float {
    return ((10.0.pow(decimalPlaces) * this).roundToInt().toFloat() / 10.0.pow(decimalPlaces).toFloat())
}
