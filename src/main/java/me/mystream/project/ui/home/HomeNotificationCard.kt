/*
 * Fills in and shows the home notification card for one history entry, and handles clicks on it.
 * showNotificationCard sets the poster, title, body and a readable timestamp, then attaches
 * listener objects to the card and the mark-read button. Both handlers mark notifications as read
 * and hide the card. A click on the card first opens the entry's data, either as a web link or as
 * an app intent URL.
 */
package me.mystream.project.ui.home

import android.view.View
import me.mystream.project.MainActivity
import me.mystream.project.R
import me.mystream.project.databinding.FragmentHomeBinding
import me.mystream.project.features.notification.data.NotificationData
import me.mystream.project.features.notification.data.NotificationData.NotificationHistory
import me.mystream.project.ui.TipsLayout
import me.mystream.project.ui.TipsLayout.hideTipsCard
import me.mystream.project.ui.TipsLayout.showTipsCard
import me.mystream.project.utils.AppUtils
import me.mystream.project.utils.AppUtils.openBrowser
import me.mystream.project.utils.ui.UIHelper.setImage

fun HomeFragment.showNotificationCard(history: NotificationHistory) {
        this.binding?.apply {
            // The image holder is only made visible here; without a poster it keeps whatever
            // visibility it already had.
            if (history.posterUrl != null) {
                imageHolder.visibility = View.VISIBLE
                notificationImage.setImage(history.posterUrl)
            }
            notificationTitle.text = history.title
            notificationBody.text = history.body

            // A missing timestamp is passed as 0.
            val timestampText = AppUtils.timestampToReadable(this.notificationTimestamp.context, history.timestamp ?: 0L)
            // A readable time of zero seconds is replaced by the just_ago string. The check
            // compares against text built from the same sec_ago resource.
            if(timestampText == "0 ${getString(R.string.sec_ago)}") {
                notificationTimestamp.text = notificationTimestamp.context.getString(R.string.just_ago)
            } else {
                notificationTimestamp.text = timestampText
            }


            homeNotificationCard.setOnClickListener(HomeNotificationClickListener(0, history, this@showNotificationCard, this))

            notificationMarkRead.setOnClickListener(HomeBindingClickListener(this, 0))

        homeNotificationCard.showTipsCard()

        }
}

fun onMarkReadClick(binding: FragmentHomeBinding, view: View) {
    NotificationData.markNotificationsAsRead()

    binding.homeNotificationCard.hideTipsCard()
}

fun onNotificationCardClick(history: NotificationHistory, fragment: HomeFragment, binding: FragmentHomeBinding, view: View) {
    val data = history.data
    if (data?.startsWith("https://") == true || data?.startsWith("http://") == true
    ) {
        fragment.activity?.openBrowser(history.data)
    } else {
        MainActivity.handleAppIntentUrl(fragment.activity, history.data, false, skipLoading = true)
    }

    NotificationData.markNotificationsAsRead()

    binding.homeNotificationCard.hideTipsCard()
}
