/*
 * Lists three role kinds: main, supporting and background.
 */
package me.mystream.project.utils

enum class ActorRole {
    Main, Supporting, Background
}
