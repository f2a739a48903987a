package me.mystream.project.ui.setup

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.IdRes
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.navigation.NavController
import androidx.navigation.NavOptions
import androidx.navigation.fragment.NavHostFragment
import me.mystream.project.R
import me.mystream.project.databinding.FragmentSetupBinding

/**
 * The setup screen: setup_navigation's start, in activity_setup's nav_host_fragment_setup. Its own
 * setup_host_fragment hosts the steps (initialize_navigation: the terms, then the login); next_btt
 * moves from one step to the next.
 */
class FragmentSetup : Fragment() {
    companion object {
        /** Goes to id on the setup screen's host (nav_host_fragment_setup), e.g. the basic browser. */
        fun FragmentActivity.setupNavigate(@IdRes id: Int, args: Bundle?) {
            (supportFragmentManager.findFragmentById(R.id.nav_host_fragment_setup) as? NavHostFragment)
                ?.navController?.navigate(id, args)
        }

        /**
         * next_btt (NotificationClickListener's setup kind): from the terms on to the login, where
         * the button goes, as the login step has its own.
         */
        @JvmStatic
        fun onSetupButtonClick(navController: NavController, navOptions: NavOptions, binding: FragmentSetupBinding, view: View) {
            if (navController.currentDestination?.id == R.id.navigation_setup_tos) {
                navController.navigate(R.id.navigation_setup_login, null, navOptions)
            }
            binding.applyBttHolder.isVisible = navController.currentDestination?.id != R.id.navigation_setup_login
        }

        /** The `by lazy` value: the steps' NavController, of the host in setup_host_fragment. */
        @JvmStatic
        fun lazyValue(fragment: FragmentSetup): NavController =
            (fragment.childFragmentManager.findFragmentById(R.id.setup_host_fragment) as NavHostFragment).navController
    }

    var binding: FragmentSetupBinding? = null

    @Suppress("UNCHECKED_CAST")
    private val navController: NavController by lazy(SetupFunction0(this, 2) as () -> NavController)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return FragmentSetupBinding.inflate(inflater, container, false).also { binding = it }.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = binding ?: return
        val navOptions = NavOptions.Builder()
            .setEnterAnim(R.anim.enter_anim)
            .setExitAnim(R.anim.exit_anim)
            .setPopEnterAnim(R.anim.pop_enter)
            .setPopExitAnim(R.anim.pop_exit)
            .build()
        binding.nextBtt.setOnClickListener { onSetupButtonClick(navController, navOptions, binding, it) }
    }
}
