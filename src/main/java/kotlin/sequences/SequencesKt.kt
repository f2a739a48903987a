/*
 * Wraps sequence builders and joins: generated sequences end at the first null, and generating or
 * appending stays lazy until the sequence is iterated.
 */
@file:JvmMultifileClass
@file:JvmName("SequencesKt")

package kotlin.sequences

fun <T : Any> q(nextFunction: () -> T?): Sequence<T> = generateSequence(nextFunction = nextFunction)

fun s(sequence: Sequence<*>, separator: String): String = sequence.joinToString(separator = separator)

fun <T> t(sequence: Sequence<T>, list: List<T>): Sequence<T> = sequence.plus(elements = list)

fun <T : Any> r(seedFunction: () -> T?, nextFunction: (T) -> T?): Sequence<T> = generateSequence(seedFunction = seedFunction, nextFunction = nextFunction)
