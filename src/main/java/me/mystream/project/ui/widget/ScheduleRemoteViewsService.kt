/*
 * Gives the widget host a ScheduleRemoteViewsFactory built on the application context.
 */
package me.mystream.project.ui.widget

import android.content.Intent
import android.widget.RemoteViewsService

class ScheduleRemoteViewsService : RemoteViewsService() {
    override fun onGetViewFactory(intent: Intent): RemoteViewsFactory =
        ScheduleRemoteViewsFactory(this.applicationContext, intent)
}
