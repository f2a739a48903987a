package me.mystream.project.features.player

import java.util.Timer
import java.util.TimerTask
import me.mystream.project.utils.Coroutines

class InitializePlayerTickerCoroutine(private val fragment: PlayerFragment) {
    /** The Timer, which the page cancels when it goes. */
    fun start(): Timer {
        // Ticks the player once per second, dispatching each tick to the main thread
        val timer = Timer()
        timer.schedule(object : TimerTask() {
            override fun run() {
                // TimerTask.run executes on the Timer's own background thread, never the main
                // thread.
                Coroutines.main(this) { fragment.onPlayerTicked() }
            }
        }, 0, 1000)
        return timer
    }
}
