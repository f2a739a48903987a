/*
 * The two dispatcher choices, Default and IO, that the Dispatcher annotation can carry.
 */
package me.mystream.project.core.common

enum class NextDispatchers {
    Default,
    IO,
}
