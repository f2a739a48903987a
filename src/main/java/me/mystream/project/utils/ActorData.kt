/*
 * Pairs an actor with an optional role, role text and voice actor.
 */
package me.mystream.project.utils

data class ActorData(
    val actor: Actor,
    val role: ActorRole? = null,
    val roleString: String? = null,
    val voiceActor: Actor? = null,
)
