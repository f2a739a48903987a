@file:JvmName("UserDataKt")

package me.mystream.project.core.data.userdata

/**
 * These strings are persisted key segments, so renaming one leaves data saved under the old name
 * unreadable.
 */
const val USER_FAVORITE_DATA = "USER_FAVORITE_DATA"

const val USER_SUBSCRIBE_DATA = "USER_SUBSCRIBE_DATA"

const val SEARCH_HISTORY_DATA = "SEARCH_HISTORY_DATA"

// this should be used to keep track of video position per entry
const val USER_HISTORY_STATE = "USER_HISTORY_STATE"

// this should be used to keep track of video position per episode
const val USER_EPISODE_STATE = "USER_EPISODE_STATE"

// this should be used to keep track of the user account
const val USER_ACCOUNT_DATA = "USER_ACCOUNT_DATA"
