package me.mystream.project.utils

import kotlin.math.sqrt

data class Vector2(val x: Float, val y: Float) {

    fun distanceTo(other: Vector2): Float {
        return (this - other).length
    }

    /**
     * Surprisingly cheaper than [Vector2.length], perfect for if you just need to check distance
     */
    private val lengthSquared: Float by lazy { x * x + y * y }

    /**
     * Computed on first access, then cached; x and y never change.
     */
    val length: Float by lazy { sqrt(lengthSquared) }

    operator fun plus(other: Vector2) = Vector2(x = this.x + other.x, y = this.y + other.y)
    operator fun minus(other: Vector2) = Vector2(x = this.x - other.x, y = this.y - other.y)
    /**
     * Scales by an integer: (1.5, 2) times 3 gives (4.5, 6).
     */
    operator fun times(other: Int) = Vector2(x = this.x * other, y = this.y * other)

    override fun toString(): String {
        return "($x, $y)"
    }
}
