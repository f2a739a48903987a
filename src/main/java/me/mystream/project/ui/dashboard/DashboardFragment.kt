/*
 * Chooses a tablet or phone dashboard layout and, on phones only, links a two-page ViewPager to a
 * TabLayout plus a separate indicator view that follows the scroll position. The tab container's
 * bottom margin is animated: it moves to 60 while pages move, and to the negative navigation
 * height 500 ms after scrolling goes idle. It also moves to 60 one second after the first layout.
 * The fragment and PageChangeListener share one main-looper Handler for these delayed moves. Each
 * scroll callback clears pending posts, and onDestroyView clears any left.
 */
package me.mystream.project.ui.dashboard

import android.animation.ValueAnimator
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout

import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager

import com.google.android.material.tabs.TabLayout

import me.mystream.project.MainActivity
import me.mystream.project.R
import me.mystream.project.utils.Coroutines
import me.mystream.project.utils.ui.UIHelper

class DashboardFragment : Fragment() {
    /**
     * One tab's share of the TabLayout width in pixels, set by layoutIndicator; it stays 0 until
     * then, so earlier scroll callbacks leave the indicator at margin 0.
     */
    private var indicatorWidth = 0
    /**
     * Read by layoutIndicator to place the indicator under the last chosen tab.
     */
    private var selectedTabIndex = 0
    /**
     * Shared with PageChangeListener so a new scroll event can cancel a pending container
     * animation.
     */
    private val handler : Handler = Handler(Looper.getMainLooper())


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // A null context gives false here, so the phone layout is used.
        return if (context?.let { UIHelper.isTablet(it) } == true) {
            inflater.inflate(R.layout.fragment_dashboard_tablet, container, false)
        } else {
            inflater.inflate(R.layout.fragment_dashboard, container, false)
        }
    }

    override fun onDestroyView() {
        // Drops delayed animation posts so none runs after the view is gone.
        handler.removeCallbacksAndMessages(null)
        super.onDestroyView()
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (view.findViewById<LinearLayout>(R.id.status_bar)).run {
            layoutParams.height = UIHelper.getStatusBarHeight(this.context)
        }
        // The tablet layout gets only the status-bar sizing above.
        context?.let {
            if (!UIHelper.isTablet(it)) {
                val viewPager = view.findViewById<ViewPager>(R.id.viewPager)
                val tabLayoutContainer =  view.findViewById<FrameLayout>(R.id.tabLayoutContainer)
                val tabLayout = view.findViewById<TabLayout>(R.id.tabLayout)
                val indicator = view.findViewById<View>(R.id.indicator)

                UIHelper.fixPaddingStatusbar(viewPager)
                // Starts the container at 60, the same margin animateTabLayoutContainer uses for
                // the shown position.
                tabLayoutContainer.layoutParams = (tabLayoutContainer.layoutParams as? ViewGroup.MarginLayoutParams)?.apply {
                    bottomMargin = 60
                }
                viewPager.layoutParams = (viewPager.layoutParams as? ViewGroup.MarginLayoutParams)?.apply {
                    bottomMargin = -MainActivity.navigationHeight
                }

                // Page order sets tab positions: 0 is subscribed, 1 is schedule.
                val adapter = TabPagerAdapter(childFragmentManager)
                adapter.addFragment(FragmentSubscribed.newInstance(), getString(R.string.my_subscribe))
                adapter.addFragment(FragmentSchedule.newInstance(), getString(R.string.schedule))

                viewPager.adapter = adapter
                tabLayout.setupWithViewPager(viewPager)

                // Deferred until the TabLayout has been laid out, because its width is 0 before
                // that.
                tabLayout.post {
                    layoutIndicator(this, tabLayout, indicator, tabLayoutContainer)
                }

                tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                    override fun onTabReselected(tab: TabLayout.Tab?) {}
                    override fun onTabSelected(tab: TabLayout.Tab) {
                        // Only records the index; the indicator itself is moved by onPageScrolled.
                        selectedTabIndex = tab.position
                    }

                    override fun onTabUnselected(tab: TabLayout.Tab?) {}
                })

                viewPager.addOnPageChangeListener(PageChangeListener(indicator, this, tabLayoutContainer))
            }
        }
    }

    /**
     * A nested, not inner, class, so it reaches the fragment's private state through the passed
     * reference.
     */
    class PageChangeListener(
        private val indicator: View,
        private val fragment: DashboardFragment,
        private val tabLayoutContainer: FrameLayout
    ) : ViewPager.OnPageChangeListener {
        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPx: Int) {
            val layoutParams = indicator.layoutParams as FrameLayout.LayoutParams
            // Example: indicatorWidth 540, position 0, offset 0.5 gives a left margin of 270,
            // halfway to the second tab.
            layoutParams.leftMargin = ((position + positionOffset) * fragment.indicatorWidth).toInt()
            indicator.layoutParams = layoutParams
            // Continued scrolling cancels any pending delayed move.
            fragment.handler.removeCallbacksAndMessages(null)
        }

        override fun onPageSelected(position: Int) {}

        override fun onPageScrollStateChanged(state: Int) {
            fragment.handler.removeCallbacksAndMessages(null)
            // IDLE waits 500 ms and then moves the container to -navigationHeight; dragging or
            // settling moves it to 60 at once.
            if (state == ViewPager.SCROLL_STATE_IDLE) {
                fragment.handler.postDelayed({
                    Coroutines.main(this) {
                        fragment.animateTabLayoutContainer(tabLayoutContainer, -MainActivity.navigationHeight)
                    }
                }, 500)
            } else {
                Coroutines.main(this) {
                    fragment.animateTabLayoutContainer(tabLayoutContainer, 60)
                }
            }
        }
    }

    /**
     * Animates from the current bottom margin to the target over 200 ms, reassigning the params
     * each frame so layout reruns; any exception, such as a failed cast, skips the animation.
     */
    private fun animateTabLayoutContainer(tabLayoutContainer: FrameLayout, marginBottom: Int) {
        try {
            val params = tabLayoutContainer.layoutParams as FrameLayout.LayoutParams
            val animator = ValueAnimator.ofInt(params.bottomMargin, marginBottom)
            animator.addUpdateListener { valueAnimator ->
                params.bottomMargin = valueAnimator.animatedValue as Int
                tabLayoutContainer.layoutParams = params
            }
            animator.duration = 200
            animator.start()
        } catch (e: Exception) {
        }
    }

    companion object {


        fun layoutIndicator(fragment: DashboardFragment, tabLayout: TabLayout, indicator: View, tabLayoutContainer: FrameLayout) {
            // Integer division: a 1080 px TabLayout with 2 tabs gives 540.
            fragment.indicatorWidth = tabLayout.width / tabLayout.tabCount
            val layoutParams = indicator.layoutParams as FrameLayout.LayoutParams
            layoutParams.width = fragment.indicatorWidth
            val definedMargin = layoutParams.width
            // Example: selectedTabIndex 1 with width 540 gives a left margin of 540.
            layoutParams.leftMargin = fragment.selectedTabIndex * definedMargin
            indicator.layoutParams = layoutParams
            // One second after the first layout, the container is moved to 60.
            fragment.handler.postDelayed({
                Coroutines.main(fragment) {
                    fragment.animateTabLayoutContainer(tabLayoutContainer, 60)
                }
            }, 1000)
        }
    }
}
