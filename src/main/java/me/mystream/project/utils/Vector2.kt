/*
 * Immutable 2D float vector with plus, minus and integer scaling operators, and squared and plain
 * lengths that are computed lazily and cached per instance.
 */
package me.mystream.project.utils

import kotlin.math.sqrt

data class Vector2(val x: Float, val y: Float) {

    fun distanceTo(other: Vector2): Float {
        // Length of the difference vector; for example, (1, 1) to (4, 5) gives (-3, -4), length 5.
        return (this - other).length
    }

    /**
     * Surprisingly cheaper than [Vector2.length], perfect for if you just need to check distance
     */
    @Suppress("UNCHECKED_CAST")
    private val lengthSquared: Float by lazy(Vector2Supplier(this, 0) as () -> Float)

    @Suppress("UNCHECKED_CAST")
    val length: Float by lazy(Vector2Supplier(this, 1) as () -> Float)

    operator fun plus(other: Vector2) = Vector2(x = this.x + other.x, y = this.y + other.y)
    operator fun minus(other: Vector2) = Vector2(x = this.x - other.x, y = this.y - other.y)
    /**
     * Scales both components by an integer; for example, (1.5, 2) times 2 is (3, 4).
     */
    operator fun times(other: Int) = Vector2(x = this.x * other, y = this.y * other)

    override fun toString(): String {
        return "($x, $y)"
    }

    companion object {
        @JvmStatic
        fun computeLengthSquared(vector: Vector2): Float = vector.x * vector.x + vector.y * vector.y

        /**
         * Takes the square root of the cached squared length, so the sum of squares is computed at
         * most once per vector.
         */
        @JvmStatic
        fun computeLength(vector: Vector2): Float = sqrt(vector.lengthSquared)
    }
}
