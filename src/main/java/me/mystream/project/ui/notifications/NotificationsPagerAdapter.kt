/*
 * Gives ViewPager2 one NotificationsLayoutFragment per tab, with the tab position indexing the
 * notificationTypes array. Position 0 gives SUBSCRIPTION and position 1 gives SYSTEM, and
 * getItemCount reports the array size, so the number of tabs follows that array.
 */
package me.mystream.project.ui.notifications

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import me.mystream.project.features.notification.data.NotificationData.NotificationType

class NotificationsPagerAdapter(fragmentActivity: FragmentActivity) : FragmentStateAdapter(fragmentActivity) {
    private val notificationTypes = arrayOf(
        NotificationType.SUBSCRIPTION,
        NotificationType.SYSTEM
    )

    override fun createFragment(position: Int): Fragment {
        // Any position outside the array throws instead of building a fragment.
        val notificationType = notificationTypes.getOrNull(position) ?: throw IllegalArgumentException("Invalid tab position")
        return NotificationsLayoutFragment.newInstance(notificationType)
    }

    override fun getItemCount(): Int {
        return notificationTypes.size
    }
}
