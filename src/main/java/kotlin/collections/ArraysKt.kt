/*
 * Thin top-level wrappers over standard array extensions: range copies with copyInto, string
 * rendering with joinTo and joinToString, partial in-place sorts, fills, and splitting a byte
 * array at 16 elements. Each wrapper forwards its arguments directly, so bounds checks and
 * exceptions come from the standard library. Several take an integer mask whose set bits replace
 * an argument with a fixed default, so callers pass placeholder values for those arguments. The
 * functions share no state and can be called in any order.
 */
@file:JvmMultifileClass
@file:JvmName("ArraysKt")

package kotlin.collections

import com.google.firebase.sessions.c
import java.io.IOException
import kotlinx.coroutines.internal.Symbol

/**
 * Copies source[startIndex, endIndex) into destination starting at destinationOffset; a bad range
 * or a destination that is too short throws IndexOutOfBoundsException, and copying within the same
 * array is allowed.
 */
fun l(source: IntArray, destination: IntArray, destinationOffset: Int, startIndex: Int, endIndex: Int) { source.copyInto(destination, destinationOffset, startIndex, endIndex) }

// Set bits in mask select the default destinationOffset and endIndex.
fun r(source: IntArray, destination: IntArray, destinationOffset: Int, endIndex: Int, mask: Int) { source.copyInto(destination, if (mask and 2 != 0) 0 else destinationOffset, endIndex = if (mask and 8 != 0) source.size else endIndex) }

// Set bits in mask select the default separator, prefix, postfix, limit and transform.
fun C(ints: IntArray, separator: String, transform: c?, mask: Int): String = ints.joinToString(separator = if (mask and 1 != 0) ", " else separator, prefix = if (mask and 2 != 0) "" else "[", postfix = if (mask and 4 != 0) "" else "]", limit = if (mask and 8 != 0) -1 else 0, transform = if (mask and 32 != 0) null else transform)

// Set bits in mask select the default separator, prefix, postfix, limit and transform.
fun B(fs: FloatArray, separator: String, transform: c?, mask: Int): String = fs.joinToString(separator = if (mask and 1 != 0) ", " else separator, prefix = if (mask and 2 != 0) "" else "[", postfix = if (mask and 4 != 0) "" else "]", limit = if (mask and 8 != 0) -1 else 0, transform = if (mask and 32 != 0) null else transform)

/**
 * Appends to builder with the default ", " separator between angle brackets, e.g. [1, 2] becomes
 * <1, 2>; with a null transform each element is appended in its string form.
 */
fun <T> y(os: Array<out T>, builder: StringBuilder, transform: ((T) -> CharSequence)?) { os.joinTo(builder, prefix = "<", postfix = ">", transform = transform) }

/**
 * Copies element references, not the objects they point to, so both arrays then share the same
 * instances.
 */
fun <T> n(source: Array<T>, destination: Array<T>, destinationOffset: Int, startIndex: Int, endIndex: Int) { source.copyInto(destination, destinationOffset, startIndex, endIndex) }

// Set bits in mask select the default separator, prefix, postfix, limit and transform.
fun <T> E(os: Array<out T>, separator: String, prefix: String, postfix: String, transform: ((T) -> CharSequence)?, mask: Int): String = os.joinToString(separator = if (mask and 1 != 0) ", " else separator, prefix = if (mask and 2 != 0) "" else prefix, postfix = if (mask and 4 != 0) "" else postfix, limit = if (mask and 8 != 0) -1 else 0, transform = if (mask and 32 != 0) null else transform)

fun o(source: ShortArray, destination: ShortArray, destinationOffset: Int, startIndex: Int, endIndex: Int) { source.copyInto(destination, destinationOffset, startIndex, endIndex) }

/**
 * With no destinationOffset the slice lands at the start of destination, e.g. startIndex 2 and
 * endIndex 5 fill destination[0..2].
 */
fun j(source: CharArray, destination: CharArray, startIndex: Int, endIndex: Int) { source.copyInto(destination, startIndex = startIndex, endIndex = endIndex) }

fun m(source: LongArray, destination: LongArray, destinationOffset: Int, startIndex: Int, endIndex: Int) { source.copyInto(destination, destinationOffset, startIndex, endIndex) }

/**
 * Renders with a bare comma and no space, e.g. [1, 2] becomes "[1,2]"; an empty array gives "[]".
 */
@Throws(IOException::class)
fun D(ls: LongArray): String = ls.joinToString(separator = ",", prefix = "[", postfix = "]")

/**
 * Sorts only indices 0 until toIndex in ascending order; toIndex is exclusive, so 3 sorts indices
 * 0 to 2, and a toIndex above the size throws.
 */
fun G(fs: FloatArray, toIndex: Int) { fs.sort(fromIndex = 0, toIndex = toIndex) }

fun k(source: FloatArray, destination: FloatArray, destinationOffset: Int, startIndex: Int, endIndex: Int) { source.copyInto(destination, destinationOffset, startIndex, endIndex) }

/**
 * Returns at most the first 16 bytes as a new list; together with u, which returns the rest, it
 * splits an array at index 16.
 */
fun N(bs: ByteArray): List<Byte> = bs.take(n = 16)

/**
 * Writes the slice to the start of destination.
 */
fun q(source: ByteArray, startIndex: Int, endIndex: Int, destination: ByteArray) { source.copyInto(destination, startIndex = startIndex, endIndex = endIndex) }

// Set bits in mask select the default separator, prefix, postfix, limit and transform.
fun z(bs: ByteArray, separator: String, prefix: String, postfix: String, limit: Int, transform: ((Byte) -> CharSequence)?, mask: Int): String = bs.joinToString(separator = if (mask and 1 != 0) ", " else separator, prefix = if (mask and 2 != 0) "" else prefix, postfix = if (mask and 4 != 0) "" else postfix, limit = if (mask and 8 != 0) -1 else limit, transform = if (mask and 32 != 0) null else transform)

/**
 * Overwrites every element in place.
 */
fun v(ints: IntArray, value: Int) { ints.fill(value = value) }

// Set bits in mask select the default destinationOffset and endIndex.
fun p(destinationOffset: Int, source: FloatArray, destination: FloatArray, mask: Int) { source.copyInto(destination, if (mask and 2 != 0) 0 else destinationOffset, endIndex = if (mask and 8 != 0) source.size else 0) }

/**
 * Returns everything after the first 16 bytes; an array of 16 or fewer bytes yields an empty list.
 */
fun u(bs: ByteArray): List<Byte> = bs.drop(n = 16)

/**
 * Same bracketed, space-free layout as D, with each double printed by its string form.
 */
@Throws(IOException::class)
fun A(ds: DoubleArray): String = ds.joinToString(separator = ",", prefix = "[", postfix = "]")

@Throws(IOException::class)
fun F(ss: ShortArray): String = ss.joinToString(separator = ",", prefix = "[", postfix = "]")

/**
 * Puts only indices 0 until toIndex in descending order; elements from toIndex onward are left
 * where they are.
 */
fun K(ints: IntArray, toIndex: Int) { ints.sortDescending(fromIndex = 0, toIndex = toIndex) }

/**
 * Returns a new sorted list and leaves os unchanged; the sort is stable, so equal elements keep
 * their relative order.
 */
fun <T> M(os: Array<out T>, comparator: Comparator<in T>): List<T> = os.sortedWith(comparator)

/**
 * Writes the same constant into every slot of ls.
 */
fun w(ls: LongArray) { ls.fill(-9187201950435737472L) }

fun L(ls: LongArray, toIndex: Int) { ls.sortDescending(fromIndex = 0, toIndex = toIndex) }

/**
 * Copies all of source, so destination needs at least destinationOffset + source.size slots or the
 * call throws.
 */
fun s(source: LongArray, destination: LongArray, destinationOffset: Int) { source.copyInto(destination, destinationOffset) }

// Set bits in mask select the default destinationOffset and endIndex.
fun <T> t(source: Array<T>, destination: Array<T>, destinationOffset: Int, endIndex: Int, mask: Int) { source.copyInto(destination, if (mask and 2 != 0) 0 else destinationOffset, endIndex = if (mask and 8 != 0) source.size else endIndex) }

fun H(ints: IntArray, toIndex: Int) { ints.sort(fromIndex = 0, toIndex = toIndex) }

fun J(fs: FloatArray, toIndex: Int) { fs.sortDescending(fromIndex = 0, toIndex = toIndex) }

fun I(ls: LongArray, toIndex: Int) { ls.sort(fromIndex = 0, toIndex = toIndex) }

/**
 * Stores the same symbol reference in every slot.
 */
fun x(os: Array<Any?>, symbol: Symbol) { os.fill(symbol) }
