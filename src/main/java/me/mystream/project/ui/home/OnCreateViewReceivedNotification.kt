/*
 * Wraps receivedNotification as a function object taking a NotificationHistory, so it can be
 * passed as a callback.
 */
package me.mystream.project.ui.home

import me.mystream.project.features.notification.data.NotificationData

private class OnCreateViewReceivedNotification(val receiver: HomeFragment) :
    (NotificationData.NotificationHistory) -> Unit {
    override fun invoke(p1: NotificationData.NotificationHistory) {
        receiver.receivedNotification(p1)
    }
}
