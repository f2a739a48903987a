/*
 * Builds the account settings screen: a Google row, an AniList row and a Disqus row, each given a
 * title, summary, icon and PreferencesAccountClickListener that depend on that account's sign-in
 * state. The companion holds the click and sign-out handlers, reached by kind through
 * PreferencesAccountClickListener and PreferencesAccountDialogListener, and they take the fragment
 * as a parameter. AniList sign-out goes through the shared anilistAccountEvent, which each
 * fragment subscribes to in onCreate and leaves in onDestroy; Disqus sign-out redraws its row
 * directly. The AniList and Disqus rows are rebuilt in onCreatePreferences and again in onResume,
 * so a sign-in finished in another activity shows up when this screen returns.
 */
package me.mystream.project.ui.preferences

import android.content.DialogInterface
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View

import androidx.core.content.ContextCompat
import androidx.preference.Preference
import androidx.preference.PreferenceFragmentCompat
import androidx.preference.PreferenceManager

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.google.android.material.dialog.MaterialAlertDialogBuilder

import me.mystream.project.MainActivity
import me.mystream.project.R
import me.mystream.project.core.common.extensions.showToast
import me.mystream.project.core.data.userdata.UserData
import me.mystream.project.core.network.Network
import me.mystream.project.sync.Accounts
import me.mystream.project.sync.providers.AniListApi
import me.mystream.project.ui.BrowserActivity
import me.mystream.project.ui.preferences.PreferencesFragment.Companion.getPref
import me.mystream.project.utils.Coroutines.main
import me.mystream.project.utils.Event
import me.mystream.project.utils.PreferencesUtils
import me.mystream.project.utils.ui.UIHelper

class PreferencesAccount : PreferenceFragmentCompat() {

    /**
     * Created on first use and shared by the row setup and the companion handlers, which reach it
     * through the fragment they are given.
     */
    private val aniListApi by lazy { AniListApi() }

    /**
     * With isLogout true, loginInfo is not consulted at all, so the row is drawn in its signed-out
     * form.
     */
    private fun initializeAniListProfile(isLogout: Boolean = false) {
        // The block runs only when getPref returns a preference; otherwise nothing changes.
        getPref(R.string.preference_anilist_account_key)?.apply {
            val aniListDetail = if (!isLogout) aniListApi.loginInfo() else null
            if (aniListDetail != null) {
                // A missing profile name falls back to the generic AniList label.
                this.title = aniListDetail.name ?: getString(R.string.anilist_account_settings)
                this.summary = getString(R.string.anilist_logged_in_summary)
                // The default icon is set first, so it stays in place while the picture loads, or
                // if the URL is blank or the load never succeeds.
                this.icon = ContextCompat.getDrawable(this.context, R.drawable.ic_anilist_icon)
                aniListDetail.profilePicture?.let {
                    // A blank picture URL is skipped, leaving the default icon.
                    if (it.isBlank()) return@let
                    // Glide is bound to this fragment's lifecycle; the bitmap is centre-cropped
                    // and then given corners of radius 50 pixels.
                    Glide.with(this@PreferencesAccount).asBitmap().load(it).apply(
                        RequestOptions().transforms(
                            CenterCrop(), RoundedCorners(50)
                        )
                    ).into(object : CustomTarget<Bitmap>() {
                        // Left empty: the preference keeps whatever icon was last assigned when
                        // Glide clears this target.
                        override fun onLoadCleared(placeholder: Drawable?) {}

                        override fun onResourceReady(
                            resource: Bitmap,
                            transition: Transition<in Bitmap>?
                        ) {
                            // Cut a centered square out of the picture
                            val image = if (resource.width >= resource.height) {
                                Bitmap.createBitmap(
                                    resource,
                                    (resource.width - resource.height) / 2,
                                    0,
                                    resource.height,
                                    resource.height
                                )
                            } else {
                                // For a 200×300 bitmap the crop starts at y = (300 − 200) / 2 = 50
                                // and takes a 200×200 square.
                                Bitmap.createBitmap(
                                    resource,
                                    0,
                                    (resource.height - resource.width) / 2,
                                    resource.width,
                                    resource.width
                                )
                            }
                            val drawable: Drawable =
                                BitmapDrawable(resources, image)
                            // this@apply is the Preference, not the Glide target, so the cropped
                            // picture replaces the row's icon.
                            this@apply.icon = drawable
                        }
                    })
                }
                // A signed-in row gets kind 4; the signed-out branch below gets kind 5, so the
                // same row behaves differently by state.
                this.onPreferenceClickListener = PreferencesAccountClickListener(this@PreferencesAccount, 4)
            } else {
                this.title = getString(R.string.anilist_account_settings)
                this.summary = getString(R.string.anilist_login_summary)
                this.icon = ContextCompat.getDrawable(this.context, R.drawable.ic_anilist_icon)
                this.onPreferenceClickListener = PreferencesAccountClickListener(this@PreferencesAccount, 5)
            }
        }
    }

    /**
     * Only true counts as a logout; both null and false fall through to the live sign-in check.
     */
    private fun initializeDisqusProfile(isLogout: Boolean? = false) {

        getPref(R.string.preference_disqus_account_key)?.apply {
            // After a sign-out the row is reset to fixed sign-in text and the generic icon, and
            // the return skips the API check.
            if (isLogout == true) {
                this.title = "Disqus"
                this.summary = "Klik disini untuk login"
                this.icon = ContextCompat.getDrawable(this.context, R.drawable.ic_outline_account_circle_24)
                this.onPreferenceClickListener = PreferencesAccountClickListener(this@PreferencesAccount, 1)
                return
            }

            // When signed in, a null profile leaves both title and summary null.
            if (Accounts.disqusProfileApi.isLoggedIn()) {
                val disqusProfile = Accounts.disqusProfileApi.getDisqusAccount()
                this.title = disqusProfile?.name
                this.summary = disqusProfile?.username
                // Unlike the AniList row, no blank check is made before loading the picture.
                disqusProfile?.picture?.let {
                    Glide.with(this@PreferencesAccount).asBitmap().load(it).apply(
                        RequestOptions().transforms(
                            CenterCrop(), RoundedCorners(50)
                        )
                    ).into(object : CustomTarget<Bitmap>() {
                        override fun onLoadCleared(placeholder: Drawable?) {}

                        override fun onResourceReady(
                            resource: Bitmap,
                            transition: Transition<in Bitmap>?
                        ) {
                            // Cut a centered square out of the picture
                            val image = if (resource.width >= resource.height) {
                                Bitmap.createBitmap(
                                    resource,
                                    (resource.width - resource.height) / 2,
                                    0,
                                    resource.height,
                                    resource.height
                                )
                            } else {
                                Bitmap.createBitmap(
                                    resource,
                                    0,
                                    (resource.height - resource.width) / 2,
                                    resource.width,
                                    resource.width
                                )
                            }
                            val drawable: Drawable =
                                BitmapDrawable(resources, image)
                            this@apply.icon = drawable
                        }
                    })
                }

                this.onPreferenceClickListener = PreferencesAccountClickListener(this@PreferencesAccount, 2)

            } else {
                // When signed out, only the listener changes: the title, summary and icon stay as
                // the XML or an earlier call left them, so the text set by a logout survives the
                // next onResume.
                this.onPreferenceClickListener = PreferencesAccountClickListener(this@PreferencesAccount, 3)
            }
        }
    }

    /**
     * Matches the Boolean handler shape that anilistAccountEvent takes, so it can be added and
     * removed as a function reference.
     */
    private fun refreshAniListPreference(isLogout: Boolean) {
        initializeAniListProfile(isLogout)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

                // Kotlin bound references to the same function on the same receiver compare equal,
                // so the -= in onDestroy passes an equal reference.
                anilistAccountEvent += ::refreshAniListPreference
    }

    override fun onCreatePreferences(savedInstanceState: Bundle?, rootKey: String?) {
        // The keyboard is closed as the screen is built, in case a previous screen left it open.
        UIHelper.hideKeyboard(this)
        setPreferencesFromResource(R.xml.preferences_account, rootKey)
        PreferenceManager.getDefaultSharedPreferences(requireContext())

        getPref(R.string.preference_google_account_key)?.apply {
            // With no stored account, the title and summary become null; a photo is loaded and
            // cropped the same way as the other rows.
            val account = UserData.getAccount()
            this.title = account?.name
            this.summary = account?.email
            account?.photo?.let {
                Glide.with(this@PreferencesAccount).asBitmap().load(it).apply(
                    RequestOptions().transforms(
                        CenterCrop(), RoundedCorners(50)
                    )
                ).into(object : CustomTarget<Bitmap>() {
                    override fun onLoadCleared(placeholder: Drawable?) {}

                    override fun onResourceReady(
                        resource: Bitmap,
                        transition: Transition<in Bitmap>?
                    ) {
                        // Cut a centered square out of the picture
                        val image = if (resource.width >= resource.height) {
                            Bitmap.createBitmap(
                                resource,
                                (resource.width - resource.height) / 2,
                                0,
                                resource.height,
                                resource.height
                            )
                        } else {
                            Bitmap.createBitmap(
                                resource,
                                0,
                                (resource.height - resource.width) / 2,
                                resource.width,
                                resource.width
                            )
                        }
                        val drawable: Drawable =
                            BitmapDrawable(resources, image)
                        this@apply.icon = drawable
                    }
                })
            }

            // The Google row gets kind 0 whatever the account state.
            this.onPreferenceClickListener = PreferencesAccountClickListener(this@PreferencesAccount, 0)
        }
        // Filled only after the XML has been inflated, because getPref looks the rows up in it.
        initializeAniListProfile()
        initializeDisqusProfile()
    }

    override fun onDestroy() {
        super.onDestroy()

                // Unsubscribes, so a later AniList sign-out no longer calls into this destroyed
                // fragment.
                anilistAccountEvent -= ::refreshAniListPreference
    }

    override fun onResume() {
        super.onResume()

        // Re-reads both services, so a sign-in completed in BrowserActivity or through AniList
        // authentication appears on return.
        initializeAniListProfile()
        initializeDisqusProfile()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Done once the view exists, since the toolbar is set up against it.
        PreferencesUtils.setUpToolbar(this, R.string.title_account)
    }

    companion object {
        /**
         * Shared by every instance; true means the AniList account was signed out.
         */
        val anilistAccountEvent = Event<Boolean>()

        // The rows' clicks and their sign-out dialogs, reached through PreferencesAccountClickListener
        // and PreferencesAccountDialogListener by kind.

        /** The Google row: asks before signing out. */
        @JvmStatic
        fun onMainLogoutClick(account: PreferencesAccount, preference: Preference): Boolean {
            // A null negative listener just dismisses the dialog; only yes goes on to the confirm
            // step.
            MaterialAlertDialogBuilder(account.requireContext())
                .setTitle(R.string.logout)
                .setMessage(R.string.logout_main_confirm_desc)
                .setPositiveButton(R.string.yes, PreferencesAccountDialogListener(account, 1))
                .setNegativeButton(R.string.no, null)
                .show()
            // True tells the preference framework that the click was handled.
            return true
        }

        @JvmStatic
        fun handleMainLogoutConfirmed(account: PreferencesAccount, dialog: DialogInterface, which: Int) {
            // The "as" cast throws if the host activity is absent or is not a MainActivity.
            val activity = account.activity as MainActivity
            UserData.resetAccount()
            activity.logoutGoogle()
            // The app restart waits 1000 ms on the main looper, after the stored account has been
            // reset and the Google sign-out has been started.
            Handler(Looper.getMainLooper()).postDelayed({
                activity.main { UIHelper.restartApp(activity) }
            }, 1000)
        }

        /** The Disqus row after a sign-out: opens the backend's Disqus sign-in page. */
        @JvmStatic
        fun onDisqusLoginClick(account: PreferencesAccount, preference: Preference): Boolean {
            // The target name and a sign-in URL built from Network.fetchedServer travel as extras
            // to BrowserActivity.
            val intent = Intent(account.activity, BrowserActivity::class.java)
            intent.putExtra("target_name", "disqus")
            intent.putExtra("target_url", "${Network.fetchedServer}/login/account/disqus")
            account.startActivity(intent)
            return true
        }

        /** The Disqus row when nobody is signed in: the same sign-in page. */
        @JvmStatic
        fun onDisqusAccountClick(account: PreferencesAccount, preference: Preference): Boolean =
            onDisqusLoginClick(account, preference)

        /** The Disqus row when signed in: asks before signing out. */
        @JvmStatic
        fun onDisqusLogoutClick(account: PreferencesAccount, preference: Preference): Boolean {
            // The confirmation text is logout_confirm_desc with the provider's name formatted into
            // it.
            MaterialAlertDialogBuilder(account.requireContext())
                .setTitle(R.string.logout)
                .setMessage(
                    String.format(
                        account.getString(R.string.logout_confirm_desc),
                        Accounts.disqusProfileApi.name
                    )
                )
                .setPositiveButton(R.string.yes, PreferencesAccountDialogListener(account, 0))
                .setNegativeButton(R.string.no, null)
                .show()
            return true
        }

        @JvmStatic
        fun onDisqusLogoutConfirmed(account: PreferencesAccount, dialog: DialogInterface, which: Int) {
            // Logs out, clears cookies through BrowserActivity, then redraws the Disqus row in
            // sign-in form by calling initializeDisqusProfile(true) directly.
            Accounts.disqusProfileApi.logOut()
            BrowserActivity.clearCookies()
            account.initializeDisqusProfile(true)
        }

        /** The AniList row when signed in: asks before signing out. */
        @JvmStatic
        fun onAniListLogoutClick(account: PreferencesAccount, preference: Preference): Boolean {
            MaterialAlertDialogBuilder(account.requireContext())
                .setTitle(R.string.logout)
                .setMessage(String.format(account.getString(R.string.logout_confirm_desc), account.aniListApi.name))
                .setPositiveButton(R.string.yes, PreferencesAccountDialogListener(account, 2))
                .setNegativeButton(R.string.no, null)
                .show()
            return true
        }

        @JvmStatic
        fun onAniListLogoutConfirmed(account: PreferencesAccount, dialog: DialogInterface, which: Int) {
            // After logout and a toast, invoking the event with true runs
            // refreshAniListPreference(true) on every subscribed screen.
            account.aniListApi.logOut()
            account.requireContext().showToast(account.getString(R.string.anilist_logout_success))
            anilistAccountEvent.invoke(true)
        }

        /** The AniList row when nobody is signed in: AniList's sign-in page in the browser. */
        @JvmStatic
        fun onAniListLoginClick(account: PreferencesAccount, preference: Preference): Boolean {
            // Starts authentication from the host activity; the new state is picked up by onResume
            // when the user returns.
            account.aniListApi.authenticate(account.activity)
            return true
        }
    }
}
