/*
 * Runs the login step of setup. onViewCreated passes a SetupFunction0 to normalSafeApiCall, and
 * setupButtons wires the Facebook and Google buttons and shows any account already in UserData. A
 * Google click clears the stored account and starts signInGoogle. On success it fetches a fresh
 * Firebase ID token, builds a GoogleAccount from the auth result, stores it from an IO coroutine
 * and restarts the app. Cancellations, failures and bad tokens are posted to the UI thread as
 * LoginRunnable or LoginTaskRunnable with a numeric code. Shared state is the nullable binding and
 * UserData's account.
 */
package me.mystream.project.ui.setup

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import com.google.android.gms.tasks.Task
import com.google.firebase.auth.AuthResult
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.GetTokenResult
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.isActive
import kotlinx.coroutines.withContext
import me.mystream.project.LoginSyncCoroutine
import me.mystream.project.MainActivity
import me.mystream.project.core.data.userdata.UserData
import me.mystream.project.core.network.gms.Firebase
import me.mystream.project.databinding.FragmentSetupLoginBinding
import me.mystream.project.utils.Coroutines.ioSafe
import me.mystream.project.utils.normalSafeApiCall
import me.mystream.project.utils.ui.UIHelper
import me.mystream.project.utils.ui.UIHelper.setImage

class FragmentSetupLogin : Fragment() {

    /**
     * Every handler takes the fragment explicitly and reaches the activity through
     * fragment.activity. Once the fragment is detached, that is null, so those steps are skipped.
     * The handlers the Java glue (LoginClickListener, LoginRunnable, LoginTaskRunnable,
     * ExceptionHandler, SetupFunction0) calls are static for it.
     */
    @Suppress("UNCHECKED_CAST")
    companion object {

        @JvmStatic
        fun setupButtons(fragment: FragmentSetupLogin): FragmentSetupLoginBinding? {
            // With the view destroyed the binding is null, so null is passed here and setupButtons
            // returns null without wiring anything.
            UIHelper.fixPaddingStatusbar(fragment.binding?.setupRoot)
            return fragment.binding?.also { binding ->
                UserData.getAccount()?.let { account ->
                    bindAccount(binding, account, fragment)
                }
                // The Facebook button starts no sign-in here; it only posts LoginRunnable with
                // code 4 to the UI thread.
                binding.loginFacebook.setOnClickListener {
                    fragment.activity?.runOnUiThread(LoginRunnable(fragment, 4))
                }
                // LoginClickListener holds both the binding and the fragment, so the click handler
                // gets the binding it was wired with.
                binding.loginGoogle.setOnClickListener(LoginClickListener(binding, fragment))
            }
        }

        /**
         * A stored account when the login step opens (as after a login that failed at the start):
         * its picture, name and uid in account_exist, over the sign-in buttons. continue_login goes
         * on to the buttons, to sign in again (the stored account is then replaced); logout_button
         * signs it out and drops it first.
         */
        @JvmStatic
        fun bindAccount(binding: FragmentSetupLoginBinding, account: Firebase.GoogleAccount, fragment: FragmentSetupLogin) {
            // The account view and the sign-in layout are shown one at a time, so each button
            // below swaps both flags together.
            binding.settingsProfilePic.setImage(account.photo)
            binding.settingsProfileText.text = account.name
            binding.settingsProfileUid.text = account.id
            binding.accountExist.isVisible = true
            binding.loginLayout.isVisible = false
            // Continuing only swaps the views; the account stays in UserData until a Google click
            // or the logout button drops it.
            binding.continueLogin.setOnClickListener {
                binding.accountExist.isVisible = false
                binding.loginLayout.isVisible = true
            }
            // Signs out of Google before the stored account is cleared, then shows the sign-in
            // buttons again.
            binding.logoutButton.setOnClickListener {
                (fragment.activity as? MainActivity)?.logoutGoogle()
                UserData.resetAccount()
                binding.accountExist.isVisible = false
                binding.loginLayout.isVisible = true
            }
        }

        //region LoginHandler

        /** login_google (LoginClickListener). */
        @JvmStatic
        fun onLoginGoogleClick(fragment: FragmentSetupLogin, binding: FragmentSetupLoginBinding, view: View) {
            // Code 0 is posted before any sign-in call, whether or not an account is stored.
            fragment.activity?.runOnUiThread(LoginRunnable(fragment, 0))
            // With a stored account, reloginGoogle gets three callbacks. On success it shows the
            // success overlay on Main from the binding's IO scope. On failure it runs
            // SetupFunction0 with code 0. On error it runs ExceptionHandler. The casts are
            // unchecked, hence the class-level suppression.
            if (UserData.getAccount() != null) {
                (fragment.activity as? MainActivity)?.reloginGoogle(
                    {
                        binding.ioSafe {
                            withContext(Dispatchers.Main) {
                                loadingOverlaySuccessAfterSync()
                            }
                        }
                    },
                    SetupFunction0(fragment, 0) as () -> Unit,
                    ExceptionHandler(fragment) as (Exception) -> Unit
                )
            }

            (fragment.activity as? MainActivity)?.logoutGoogle()
            // From here UserData holds no account until syncAccount stores the new one, whatever
            // the sign-in outcome.
            UserData.resetAccount()

            (fragment.activity as MainActivity).signInGoogle().apply {
                // A cancelled sign-in posts code 1; the complete listener below still runs.
                addOnCanceledListener {
                    fragment.activity?.runOnUiThread(LoginRunnable(fragment, 1))
                }
                addOnCompleteListener { task ->
                    if (task.isSuccessful) {
                        // getIdToken(true) forces a refreshed token rather than a cached one. If
                        // there is no current user, no token callback runs and only the delayed
                        // runnable below follows.
                        FirebaseAuth.getInstance().currentUser?.getIdToken(true)
                            ?.addOnCompleteListener { tokenResult ->
                                onTokenResult(binding, fragment, task, tokenResult)
                            }
                    } else {
                        // A failure whose exception or message is null posts nothing; only the
                        // delayed runnable runs.
                        task.exception?.let { e ->
                            e.localizedMessage?.let {
                                fragment.activity?.runOnUiThread(LoginTaskRunnable(it, fragment, 4))
                            }
                        }
                    }
                    // Runs after every completion, success or failure: LoginTaskRunnable code 2 is
                    // posted on the main looper 5000 ms later.
                    Handler(Looper.getMainLooper()).postDelayed(LoginTaskRunnable(binding, fragment, 2), 5000)
                }
            }
        }

        @JvmStatic
        fun onReloginFailed(fragment: FragmentSetupLogin) {
            (fragment.activity as? MainActivity)?.logoutGoogle()
            // Same cleanup as the logout button, then code 3 is posted.
            UserData.resetAccount()

            fragment.activity?.runOnUiThread(LoginRunnable(fragment, 3))
        }

        @JvmStatic
        fun onLoginFailed(e: Exception, fragment: FragmentSetupLogin) {
            (fragment.activity as? MainActivity)?.logoutGoogle()
            // Same cleanup as onReloginFailed, but the exception itself goes to LoginTaskRunnable
            // with code 3.
            UserData.resetAccount()

            fragment.activity?.runOnUiThread(LoginTaskRunnable(e, fragment, 3))
        }

        @JvmStatic
        fun showErrorPopup(e: Exception, fragment: FragmentSetupLogin) {
            // An exception with no localized message shows no popup.
            e.localizedMessage?.let { message ->
                UIHelper.alertPopup(fragment.requireContext(), "Gagal", message)
            }
        }

        private fun onTokenResult(
            binding: FragmentSetupLoginBinding,
            context: FragmentSetupLogin,
            task: Task<AuthResult>,
            tokenResult: Task<GetTokenResult>
        ) {
            // A failed token task posts code 6. A successful one whose token is null or empty
            // posts code 5. Only a non-empty token reaches syncAccount.
            if (tokenResult.isSuccessful) {
                val token = tokenResult.result.token
                if (!token.isNullOrEmpty()) {
                    // Every user field comes from the sign-in task's AuthResult and may be null,
                    // except isEmailVerified, which falls back to false. hasPassword is always set
                    // true here.
                    binding.ioSafe {
                        syncAccount(
                            Firebase.GoogleAccount(
                                token = token,
                                id = task.result?.user?.uid,
                                email = task.result?.user?.email,
                                name = task.result?.user?.displayName,
                                photo = task.result?.user?.photoUrl?.toString(),
                                isEmailVerified = task.result?.user?.isEmailVerified ?: false,
                                hasPassword = true
                            ), context
                        )
                    }
                } else context.activity?.runOnUiThread(LoginRunnable(context, 5))
            } else context.activity?.runOnUiThread(LoginRunnable(context, 6))
        }

        //endregion LoginHandler

        //region Firebase

        // Stores the signed-in account, then restarts the app so it is picked up.
        private suspend fun syncAccount(acc: Firebase.GoogleAccount, fragment: FragmentSetupLogin) {
            // setAccount runs on the IO coroutine; the two later steps need the main thread.
            UserData.setAccount(acc)
            withContext(Dispatchers.Main) {
                // The success overlay is shown before the restart is asked for, in two separate
                // Main switches.
                loadingOverlaySuccessAfterSync()
            }
            withContext(Dispatchers.Main) {
                restartAppAfterSuccess(fragment)
            }
        }

        /**
         * A UI step posted from the sync's IO scope: while that scope is still active, the overlay
         * marks the sign-in as succeeded.
         */
        @JvmStatic
        fun onScopeReady(scope: CoroutineScope, fragment: FragmentSetupLogin) {
            // Nothing happens once the scope is cancelled or the fragment has left its activity.
            if (scope.isActive && fragment.activity != null) loadingOverlaySuccessAfterSync()
        }

        /**
         * A sign-in reply from the server: on status 200 its user is stored and the app restarts to
         * pick it up; otherwise the overlay goes and LoginSyncCoroutine's error popup tells why.
         */
        @JvmStatic
        fun onGoogleAuthResult(fragment: FragmentSetupLogin, auth: Firebase.GoogleAuth) {
            val user = auth.user
            // Both are needed: status 200 with a null user falls to the error branch.
            if (auth.status == 200 && user != null) {
                UserData.setAccount(user)
                restartAppAfterSuccess(fragment)
            } else (fragment.activity as? MainActivity)?.let { activity ->
                hideOverlay(fragment)
                LoginSyncCoroutine.showLoginError(activity, auth)
            }
        }

        //endregion Firebase

        //region LoadingOverlayHandler

        @JvmStatic
        fun hideOverlayAsync(binding: FragmentSetupLoginBinding, fragment: FragmentSetupLogin) {
            // The coroutine does no work itself; it only posts code 2 back to the UI thread, and
            // only while the fragment still has an activity.
            binding.ioSafe {
                fragment.activity?.runOnUiThread(LoginRunnable(fragment, 2))
            }
        }

        /** The overlay shown as the Google sign-in starts. */
        @JvmStatic
        fun startLoading(fragment: FragmentSetupLogin) {
            fragment.activity?.let { activity ->
                UIHelper.loadingOverlayShow(activity)
            }
        }

        /** The overlay gone at once, when the sign-in is cancelled. */
        @JvmStatic
        fun stopLoading(fragment: FragmentSetupLogin) {
            // Same as hideOverlay, under the name used for a cancelled sign-in.
            hideOverlay(fragment)
        }

        @JvmStatic
        fun hideOverlay(fragment: FragmentSetupLogin) {
            fragment.activity?.let { activity ->
                UIHelper.loadingOverlayHide(activity)
            }
        }

        //endregion LoadingOverlayHandler

        //region GUIHandler

        @JvmStatic
        fun showNotSupported(fragment: FragmentSetupLogin) {
            UIHelper.alertPopup(fragment.requireContext(), "Gagal", "Not supported yet")
        }

        @JvmStatic
        fun showLoginCancelled(fragment: FragmentSetupLogin) {
            UIHelper.alertPopup(fragment.requireContext(), "Gagal", "Login dibatalkan")
        }

        @JvmStatic
        fun showErrorMessage(fragment: FragmentSetupLogin, errorMessage: String) {
            // The overlay is hidden first, and only when attached. The popup then uses
            // requireContext.
            fragment.activity?.let { activity ->
                UIHelper.loadingOverlayHide(activity)
            }
            UIHelper.alertPopup(fragment.requireContext(), "Gagal", errorMessage)
        }

        @JvmStatic
        fun showUnexpectedErrorOne(fragment: FragmentSetupLogin) {
            // Same sequence as showErrorMessage, with a fixed message numbered 1;
            // showUnexpectedErrorTwo differs only in the number.
            fragment.activity?.let { activity ->
                UIHelper.loadingOverlayHide(activity)
            }
            UIHelper.alertPopup(fragment.requireContext(), "Gagal", "Kesalahan terjadi (1)")
        }

        @JvmStatic
        fun showUnexpectedErrorTwo(fragment: FragmentSetupLogin) {
            fragment.activity?.let { activity ->
                UIHelper.loadingOverlayHide(activity)
            }
            UIHelper.alertPopup(fragment.requireContext(), "Gagal", "Kesalahan terjadi (2)")
        }

        private fun loadingOverlaySuccessAfterSync() {
            // Needs no fragment or activity: it calls UIHelper directly.
            UIHelper.loadingOverlaySuccess()
        }

        private fun restartAppAfterSuccess(fragment: FragmentSetupLogin) {
            // A detached fragment skips the restart, leaving the stored account in UserData.
            fragment.activity?.let { activity ->
                UIHelper.restartApp(activity)
            }
        }

        //endregion GUIHandler

    }

    //region SystemHandler

    var binding: FragmentSetupLoginBinding? = null
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // binding is set only between onCreateView and onDestroyView. The companion handlers read
        // it through fragment.binding and get null outside that window.
        val binding = FragmentSetupLoginBinding.inflate(inflater, container, false)
        this.binding = binding
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared so the destroyed view is not held. Later setupButtons or handler calls then find
        // a null binding.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The setup runs through normalSafeApiCall with code 1 and an unchecked cast to the
        // binding-returning function type.
        normalSafeApiCall(SetupFunction0(this, 1) as () -> FragmentSetupLoginBinding?)
    }

    //endregion SystemHandler
}
