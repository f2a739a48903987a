/*
 * Always returns the fragment given at construction, as a reusable producer.
 */
package me.mystream.project.features.player

import androidx.fragment.app.Fragment

class ViewModelFragmentProducer(private val fragment: Fragment) : () -> Fragment {
    override fun invoke(): Fragment = fragment
}
