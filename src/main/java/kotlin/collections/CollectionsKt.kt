/*
 * Top-level wrappers that forward to standard collection extensions: indexing, zipping, chunking
 * and windowing, set operations, joining to strings, sorting and searching, random picks, and
 * conversion to primitive arrays. Most return new collections and leave their inputs alone, while
 * B, d, c, e, y, z and A change a collection they are given. Of the two mask-driven joins, o reads
 * its mask bits from 2 upward, one position higher than p.
 */
@file:JvmMultifileClass
@file:JvmName("CollectionsKt")

package kotlin.collections

import androidx.navigation.fragment.e
import kotlin.random.Random

/**
 * Lazily pairs each element with its position, e.g. [a, b] gives (0, a), (1, b).
 */
fun <T> R(list: List<T>): Iterable<IndexedValue<T>> = list.withIndex()

/**
 * The result is as long as the shorter input; extra elements of the longer one are dropped.
 */
fun <T, R> S(iterable: Iterable<T>, collection: Collection<R>): List<Pair<T, R>> = iterable.zip(collection)

/**
 * Splits into lists of i elements with a possibly shorter last list; an i of zero or less throws.
 */
fun <T> i(i: Int, list: List<T>): List<List<T>> = list.chunked(i)

/**
 * Removes in place every element for which predicate returns false.
 */
fun <T> B(set: MutableSet<T>, predicate: (T) -> Boolean) { set.retainAll(predicate = predicate) }

fun <T> H(i: Int, list: List<T>): List<T> = list.take(n = i)

/**
 * Keeps the elements of collection that also occur in other, in collection's order, with
 * duplicates collapsed.
 */
fun <T> n(collection: Collection<T>, other: Collection<T>): Set<T> = collection.intersect(other = other)

// Set bits in mask select the default separator, prefix, postfix, limit and transform.
fun <T> o(collection: Collection<T>, builder: StringBuilder, separator: String, prefix: String, postfix: String, transform: ((T) -> CharSequence)?, mask: Int): Appendable = collection.joinTo(builder, if (mask and 2 != 0) ", " else separator, if (mask and 4 != 0) "" else prefix, if (mask and 8 != 0) "" else postfix, if (mask and 16 != 0) -1 else 0, transform = if (mask and 64 != 0) null else transform)

/**
 * Returns a shuffled copy; the input list keeps its order.
 */
fun <T> C(list: ArrayList<T>): List<T> = list.shuffled()

fun <T> r(collection: Collection<T>): T? = collection.lastOrNull()

fun <T> m(list: List<List<T>>): List<T> = list.flatten()

// Set bits in mask select the default separator, prefix, postfix, limit and transform.
fun <T> p(iterable: Iterable<T>, separator: String, prefix: String, postfix: String, transform: ((T) -> CharSequence)?, mask: Int): String = iterable.joinToString(if (mask and 1 != 0) ", " else separator, if (mask and 2 != 0) "" else prefix, if (mask and 4 != 0) "" else postfix, if (mask and 8 != 0) -1 else 0, transform = if (mask and 32 != 0) null else transform)

fun <T> P(set: Set<T>, other: Set<T>): Set<T> = set.union(other)

/**
 * The list must already be sorted ascending; a miss returns -(insertion point) - 1, e.g. searching
 * 4 in [1, 3, 5] returns -3.
 */
fun <T : Comparable<T>> h(list: List<T>, comparable: T): Int = list.binarySearch(comparable)

fun <T> d(collection: MutableCollection<T>, sequence: Sequence<T>) { collection.addAll(sequence) }

/**
 * Returns a live reversed view, so changes to either list show in the other.
 */
fun <T> g(list: ArrayList<T>): List<T> = list.asReversed()

/**
 * An empty list gives an empty list rather than throwing.
 */
fun <T> j(list: List<T>): List<T> = list.dropLast(n = 1)

fun <T : Comparable<T>> F(list: List<T>): List<T> = list.sorted()

fun <T> x(list: List<T>, random: Random.Default): T? = list.randomOrNull(random)

fun <T> z(list: MutableList<T>, predicate: e) { list.removeAll(predicate) }

fun <T> v(iterable: Iterable<T>): List<Any?> = iterable.minus(element = "value")

fun <T> f(collection: Collection<T>, function: (T) -> Boolean): Boolean = collection.all(function)

fun <T> c(iterable: Iterable<T>, collection: MutableCollection<T>) { collection.addAll(iterable) }

/**
 * Throws NoSuchElementException when the collection is empty.
 */
fun <T> q(collection: Collection<T>): T = collection.last()

fun L(list: List<Float>): FloatArray = list.toFloatArray()

fun J(list: List<Byte>): ByteArray = list.toByteArray()

/**
 * Cuts into consecutive, non-overlapping windows of 20; partialWindows keeps a short last window,
 * so 45 elements give sizes 20, 20, 5.
 */
fun <T> Q(list: List<T>): List<List<T>> = list.windowed(20, 20, partialWindows = true)

fun <T> M(list: List<T>): HashSet<T> = list.toHashSet()

fun K(list: List<Double>): DoubleArray = list.toDoubleArray()

fun <T : Comparable<T>> t(list: List<T>): T? = list.maxOrNull()

/**
 * Returns null both when empty and when there is more than one element.
 */
fun <T> E(collection: Collection<T>): T? = collection.singleOrNull()

fun <T> w(list: List<T>, random: Random.Default): T = list.random(random)

/**
 * Removes the last element if there is one; an empty list is left unchanged.
 */
fun <T> A(list: ArrayList<T>) { list.removeLastOrNull() }

fun <T : Comparable<T>> u(list: List<T>): T? = list.minOrNull()

fun <T, R> s(collection: Collection<T>, function: (T) -> R): List<R> = collection.map(function)

fun G(list: ArrayList<Long>): Long = list.sum()

/**
 * Throws unless the collection holds exactly one element.
 */
fun <T> D(collection: Collection<T>): T = collection.single()

fun I(list: List<Boolean>): BooleanArray = list.toBooleanArray()

fun <T> e(collection: MutableCollection<T>, os: Array<out T>) { collection.addAll(os) }

/**
 * Keeps only instances of type, cast to R, and drops nulls.
 */
fun <R> l(list: List<*>, type: Class<R>): List<R> = list.filterIsInstance(type)

fun <T> y(collection: MutableCollection<T>, function: (T) -> Boolean) { collection.removeAll(function) }

fun N(list: List<Int>): IntArray = list.toIntArray()

fun O(list: List<Long>): LongArray = list.toLongArray()

/**
 * Out-of-range indexes throw IndexOutOfBoundsException.
 */
fun <T> k(collection: Collection<T>, index: Int): T = collection.elementAt(index)
