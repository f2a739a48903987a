/*
 * Sets up the inbox screen's toolbar and a paged view whose tabs take their titles from tabTitles.
 * The pages themselves, and how many there are, come from NotificationsPagerAdapter.
 */
package me.mystream.project.ui.notifications

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import me.mystream.project.R
import me.mystream.project.utils.PreferencesUtils

/**
 * The notification inbox (navigation_notifications): a tab per NotificationType, in
 * NotificationsPagerAdapter's order.
 */
class NotificationsFragment : Fragment() {
    /**
     * Indexed by tab position, so its order must match the pager adapter's pages, and it needs at
     * least as many entries as there are pages.
     */
    private val tabTitles = arrayOf(R.string.notification_tab_subscription, R.string.notification_tab_system)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_notifications, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        PreferencesUtils.setUpToolbar(this, R.string.notifications)
        val pager = view.findViewById<ViewPager2>(R.id.notifications_pager)
        pager.adapter = NotificationsPagerAdapter(requireActivity())
        // The adapter is set before this because attach needs one. From then on the mediator keeps
        // the tabs and the pager in step when the user swipes or taps.
        TabLayoutMediator(view.findViewById<TabLayout>(R.id.notifications_tabs), pager) { tab, position ->
            tab.setText(tabTitles[position])
        }.attach()
    }
}
