package me.mystream.project

import android.app.Activity
import android.app.Application
import android.os.Bundle
import org.junit.rules.ExternalResource
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.util.ReflectionHelpers

/**
 * The activities a test builds, MainActivity with its pages or a plain host. Each one still there is
 * closed when the test ends (paused, stopped and destroyed by the controller that built it), as when
 * the user leaves it: its pages' loads, players, tickers, dialogs and window end with the test instead
 * of loading or drawing into a later one, whose setup is no place for a frame.
 */
class OpenedActivities : ExternalResource(), Application.ActivityLifecycleCallbacks {
    private val opened = mutableListOf<Activity>()

    override fun before() = RuntimeEnvironment.getApplication().registerActivityLifecycleCallbacks(this)

    override fun after() {
        RuntimeEnvironment.getApplication().unregisterActivityLifecycleCallbacks(this)
        opened.forEach { ReflectionHelpers.getField<ActivityController<*>?>(shadowOf(it), "controller")?.close() }
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        opened += activity
    }

    override fun onActivityStarted(activity: Activity) = Unit
    override fun onActivityResumed(activity: Activity) = Unit
    override fun onActivityPaused(activity: Activity) = Unit
    override fun onActivityStopped(activity: Activity) = Unit
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) = Unit
    override fun onActivityDestroyed(activity: Activity) = Unit
}
