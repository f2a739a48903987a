package me.mystream.project.features.notification

/**
 * Android identifies a channel by its id, so changing the id creates a separate channel.
 */
const val SERVER_CHANNEL_ID = "animeproject.server"
const val SERVER_CHANNEL_NAME = "Information"
const val SERVER_CHANNEL_DESCRIPTION = "Notification from server"

var isSyncWorking = 0
