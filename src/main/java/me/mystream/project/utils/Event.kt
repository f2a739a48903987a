package me.mystream.project.utils

/**
 * Listeners added with += and removed with -=; invoke passes a value to each of them.
 */
class Event<T> {
    private val listeners = mutableListOf<(T) -> Unit>()

    operator fun plusAssign(listener: (T) -> Unit) {
        synchronized(listeners) { listeners += listener }
    }

    operator fun minusAssign(listener: (T) -> Unit) {
        synchronized(listeners) { listeners -= listener }
    }

    operator fun invoke(value: T) {
        synchronized(listeners) { listeners.toList() }.forEach { it(value) }
    }
}
