/*
 * Fills the home notification card from one history entry and shows it. The top-level click
 * handlers open its link or dismiss it, and both paths call markNotificationsAsRead and hide the
 * card.
 */
package me.mystream.project.ui.home

import android.view.View
import androidx.core.view.isVisible
import me.mystream.project.MainActivity
import me.mystream.project.features.notification.data.NotificationData
import me.mystream.project.features.notification.data.NotificationData.NotificationHistory
import me.mystream.project.databinding.FragmentHomeBinding
import me.mystream.project.ui.TipsLayout.hideTipsCard
import me.mystream.project.ui.TipsLayout.showTipsCard
import me.mystream.project.utils.AppUtils
import me.mystream.project.utils.ui.UIHelper

internal class ShowNotificationAction(
    private val fragment: HomeFragment,
    private val notification: NotificationHistory,
) {
    fun show() {
        // If the fragment's view is gone, nothing is shown.
        val binding = fragment.binding ?: return
        // The image holder is only made visible here. When the poster is null, its visibility is
        // left as it was.
        notification.posterUrl?.let { image ->
            binding.imageHolder.isVisible = true
            UIHelper.setImage(binding.notificationImage, image)
        }
        binding.notificationTitle.text = notification.title
        binding.notificationBody.text = notification.body
        binding.notificationTimestamp.text =
            AppUtils.timestampToReadable(binding.notificationTimestamp.context, notification.timestamp ?: 0L)
        binding.homeNotificationCard.setOnClickListener(HomeNotificationClickListener(1, notification, fragment, binding))
        binding.notificationMarkRead.setOnClickListener(HomeBindingClickListener(binding, 1))
        binding.homeNotificationCard.showTipsCard()
    }
}

fun onNotificationClick(notification: NotificationHistory, fragment: HomeFragment, binding: FragmentHomeBinding, view: View) {
    // Web links open in the browser, everything else is handled as an in-app link
    if (notification.data?.startsWith("https://") == true ||
        notification.data?.startsWith("http://") == true
    ) {
        fragment.activity?.let { act ->
            AppUtils.openBrowser(act, notification.data)
        }
    } else {
        MainActivity.handleAppIntentUrl(fragment.activity, notification.data, false, skipLoading = true)
    }
    NotificationData.markNotificationsAsRead()
    binding.homeNotificationCard.hideTipsCard()
}

/**
 * Hides the card and marks notifications read without opening anything.
 */
fun onDismissClick(binding: FragmentHomeBinding, view: View) {
    NotificationData.markNotificationsAsRead()
    binding.homeNotificationCard.hideTipsCard()
}
