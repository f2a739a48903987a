package me.mystream.project.features.player

import java.util.Timer
import java.util.TimerTask
import me.mystream.project.utils.Coroutines

class InitializePlayerTickerCoroutine(private val fragment: PlayerFragment) {
    fun start() {
        // Ticks the player once per second, dispatching each tick to the main thread
        Timer().schedule(object : TimerTask() {
            override fun run() {
                // TimerTask.run executes on the Timer's own background thread, never the main
                // thread.
                Coroutines.main(this) { fragment.onPlayerTicked() }
            }
        }, 0, 1000)
    }
}
