package me.mystream.project.features.notification

/**
 * Android keys channels by these ids, so they must stay stable.
 */
const val SUBSCRIPTION_CHANNEL_ID = "animeproject.subscriptions"
const val SUBSCRIPTION_WORK_NAME = "work_subscription"
const val SUBSCRIPTION_WORK_START_NAME = "work_start_subscription"
/**
 * Fixed id, so each progress post updates the same notification in place.
 */
const val SUBSCRIPTION_LOAD_NOTIFICATION_ID = 513857590
const val SUBSCRIPTION_LOAD_CHANNEL_ID = "animeproject.subscriptions.check"

const val SUBSCRIPTION_CHANNEL_NAME = "Update"
const val SUBSCRIPTION_CHANNEL_DESCRIPTION = "Notification when update is received"

const val SUBSCRIPTION_LOAD_CHANNEL_NAME = "Progress Notification"
const val SUBSCRIPTION_LOAD_CHANNEL_DESCRIPTION = "Progress count when notification is syncing"
