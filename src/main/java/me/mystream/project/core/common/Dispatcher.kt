/*
 * A runtime-retained annotation that carries one NextDispatchers value, readable through
 * reflection.
 */
package me.mystream.project.core.common

@Retention(AnnotationRetention.RUNTIME)
annotation class Dispatcher(val niaDispatcher: NextDispatchers)
