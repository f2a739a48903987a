package me.mystream.project.utils.ui

import me.mystream.project.utils.AppUtils
import me.mystream.project.utils.NextAiring
import android.Manifest
import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.content.res.Resources
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.os.Build
import android.os.Bundle
import android.util.TypedValue
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.ImageView
import androidx.activity.ComponentActivity
import androidx.annotation.AttrRes
import androidx.annotation.DrawableRes
import androidx.annotation.IdRes
import androidx.core.app.ActivityCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import androidx.core.graphics.ColorUtils
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.navigation.NavController
import androidx.navigation.Navigator
import androidx.navigation.fragment.NavHostFragment
import androidx.palette.graphics.Palette
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.model.GlideUrl
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import kotlin.math.roundToInt
import me.mystream.project.R
import me.mystream.project.databinding.DialogLoadingNotextBinding
import me.mystream.project.ui.Animations

object UIHelper {
    /** isMedium loads the image at this share of the view's size. */
    private const val MEDIUM_SIZE = 0.5f
    private const val STORAGE_REQUEST_CODE = 1337

    private val paletteCache = HashMap<String, Palette>()

    private var loadingDialog: Dialog? = null
    private var loadingBinding: DialogLoadingNotextBinding? = null

    // ---------------------------------------------------------------- sizes and colours

    /** dp to px with the display density. */
    val Int.toPx: Int get() = (this * Resources.getSystem().displayMetrics.density).roundToInt()

    @JvmName("dpToPx")
    fun getToPx(dp: Int): Int = dp.toPx

    fun isTablet(context: Context): Boolean =
        context.resources.configuration.smallestScreenWidthDp >= 600

    @JvmName("isTabletContext")
    fun Context.isTablet(): Boolean = isTablet(this)

    fun isLandscape(context: Context): Boolean =
        context.resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE

    private fun systemDimen(context: Context?, name: String): Int {
        val resources = context?.resources ?: return 0
        val id = resources.getIdentifier(name, "dimen", "android")
        return if (id > 0) resources.getDimensionPixelSize(id) else 0
    }

    fun getStatusBarHeight(context: Context?): Int = systemDimen(context, "status_bar_height")

    @JvmName("statusBarHeightOf")
    fun Context.getStatusBarHeight(): Int = getStatusBarHeight(this)

    fun getNavigationBarHeight(context: Context?): Int = systemDimen(context, "navigation_bar_height")

    @JvmName("navigationBarHeightOf")
    fun Context.getNavigationBarHeight(): Int = getNavigationBarHeight(this)

    /** Adds the status bar height to the view's top padding, for screens drawn under it. */
    fun fixPaddingStatusbar(view: View?) {
        if (view == null) return
        view.setPadding(
            view.paddingLeft,
            view.paddingTop + getStatusBarHeight(view.context),
            view.paddingRight,
            view.paddingBottom
        )
    }

    /** As fixPaddingStatusbar, for views that are padded again on every resume: only once. */
    fun fixPaddingStatusbarIfNot(view: View?) {
        if (view == null || view.paddingTop >= getStatusBarHeight(view.context)) return
        fixPaddingStatusbar(view)
    }

    /** The colour the context's theme gives the attribute. */
    fun colorFromAttribute(context: Context, @AttrRes attr: Int): Int {
        val value = TypedValue()
        context.theme.resolveAttribute(attr, value, true)
        return if (value.resourceId != 0) ContextCompat.getColor(context, value.resourceId) else value.data
    }

    @JvmName("colorOfAttribute")
    fun Context.colorFromAttribute(@AttrRes attr: Int): Int = colorFromAttribute(this, attr)

    /** The colour with its alpha scaled by factor (0.35f keeps 35 %). */
    fun adjustAlpha(color: Int, factor: Float): Int =
        ColorUtils.setAlphaComponent(color, (Color.alpha(color) * factor).roundToInt())

    // ---------------------------------------------------------------- keyboard

    fun hideKeyboard(view: View?) {
        if (view == null) return
        val imm = view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
        imm?.hideSoftInputFromWindow(view.windowToken, 0)
    }

    fun hideKeyboard(activity: Activity) {
        hideKeyboard(activity.currentFocus ?: activity.window?.decorView)
    }

    fun hideKeyboard(fragment: Fragment) {
        fragment.activity?.let { hideKeyboard(it) }
    }

    @JvmName("hideKeyboardOf")
    fun Fragment.hideKeyboard() = hideKeyboard(this)

    fun showInputMethod(view: View?) {
        if (view == null) return
        view.requestFocus()
        val imm = view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
        imm?.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
    }

    // ---------------------------------------------------------------- navigation

    private fun navController(activity: Activity?): NavController? {
        val manager = (activity as? FragmentActivity)?.supportFragmentManager ?: return null
        return (manager.findFragmentById(R.id.nav_host_fragment) as? NavHostFragment)?.navController
    }

    /** Goes to the destination or action id through the activity's nav host, with value as its arguments. */
    fun navigate(activity: Activity?, @IdRes action: Int, value: Bundle? = null) {
        navController(activity)?.navigate(action, value)
    }

    @JvmName("navigateFrom")
    fun Activity?.navigate(@IdRes action: Int, value: Bundle? = null) = navigate(this, action, value)

    /** As navigate, with the views that extras names carried over as shared elements. */
    fun navigateWithSharedElement(
        activity: Activity?,
        @IdRes action: Int,
        value: Bundle?,
        extras: Navigator.Extras,
    ) {
        navController(activity)?.navigate(action, value, null, extras)
    }

    @JvmName("navigateWithSharedElementFrom")
    fun Activity?.navigateWithSharedElement(@IdRes action: Int, value: Bundle?, extras: Navigator.Extras) =
        navigateWithSharedElement(this, action, value, extras)

    /** Leaves the current page as the back key would: the nav host pops it, an activity with none finishes. */
    fun popCurrentPage(activity: ComponentActivity) {
        activity.onBackPressedDispatcher.onBackPressed()
    }

    @JvmName("popCurrentPageOf")
    fun ComponentActivity.popCurrentPage() = popCurrentPage(this)

    /** Starts the app again from its launcher activity, on a fresh task. */
    fun restartApp(activity: Activity) {
        val launch = activity.packageManager.getLaunchIntentForPackage(activity.packageName) ?: return
        activity.startActivity(Intent.makeRestartActivityTask(launch.component))
        activity.finish()
    }

    // ---------------------------------------------------------------- permissions

    private val storagePermissions: Array<String>
        get() = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            arrayOf(Manifest.permission.READ_MEDIA_IMAGES)
        } else {
            arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        }

    /** Whether the app may read the images a picker returns. */
    fun checkStorage(activity: Activity): Boolean = storagePermissions.all {
        ContextCompat.checkSelfPermission(activity, it) == PackageManager.PERMISSION_GRANTED
    }

    @JvmName("checkStorageOf")
    fun Activity.checkStorage(): Boolean = checkStorage(this)

    fun requestRW(activity: Activity) {
        ActivityCompat.requestPermissions(activity, storagePermissions, STORAGE_REQUEST_CODE)
    }

    @JvmName("requestRWOf")
    fun Activity.requestRW() = requestRW(this)

    /** Whether the app may post notifications. */
    fun checkNotification(context: Context): Boolean =
        NotificationManagerCompat.from(context).areNotificationsEnabled()

    // ---------------------------------------------------------------- dialogs

    fun alertPopup(context: Context, title: String?, message: String?) {
        MaterialAlertDialogBuilder(context)
            .setTitle(title)
            .setMessage(message)
            .setPositiveButton(android.R.string.ok, null)
            .show()
    }

    /** DialogChoiceListener kind 0: the positive button, which closes the dialog when enabled. */
    @JvmStatic
    fun onPositiveButton(enabled: Boolean, dialog: DialogInterface, which: Int) {
        if (enabled) dialog.dismiss()
    }

    /** DialogChoiceListener's other kinds: the negative button, which cancels the dialog when enabled. */
    @JvmStatic
    fun onNegativeButton(enabled: Boolean, dialog: DialogInterface, which: Int) {
        if (enabled) dialog.cancel()
    }

    /**
     * DialogFlagDismissListener kind 0: with the flag set, a dialog that had a text field open
     * takes the soft keyboard away with it.
     */
    @JvmStatic
    fun onDismissWithFlag(enabled: Boolean, dialog: DialogInterface) {
        if (enabled) hideKeyboard((dialog as? Dialog)?.window?.decorView)
    }

    @JvmStatic
    fun onDismissRestoreFlag(enabled: Boolean, dialog: DialogInterface) = onDismissWithFlag(enabled, dialog)

    /** A modal overlay with a spinner, over the activity until loadingOverlayHide. */
    fun loadingOverlayShow(activity: Activity?) {
        activity?.runOnUiThread {
            if (activity.isFinishing) return@runOnUiThread
            loadingDialog?.dismiss()
            val binding = DialogLoadingNotextBinding.inflate(activity.layoutInflater)
            loadingBinding = binding
            val dialog = Dialog(activity).apply {
                setContentView(binding.root)
                setCancelable(false)
                show()
            }
            loadingDialog = dialog
            (activity as? ComponentActivity)?.lifecycle?.addObserver(LifecycleEventObserver { _, event ->
                if (event == Lifecycle.Event.ON_DESTROY && loadingDialog === dialog) {
                    dialog.dismiss()
                    loadingDialog = null
                    loadingBinding = null
                }
            })
        }
    }

    @JvmName("loadingOverlayShowOn")
    fun Activity?.loadingOverlayShow() = loadingOverlayShow(this)

    fun loadingOverlayHide(activity: Activity?) {
        activity?.runOnUiThread {
            loadingDialog?.dismiss()
            loadingDialog = null
            loadingBinding = null
        }
    }

    @JvmName("loadingOverlayHideOn")
    fun Activity?.loadingOverlayHide() = loadingOverlayHide(this)

    /** Turns the overlay's spinner into the success mark; the overlay stays until hidden. */
    fun loadingOverlaySuccess() {
        val binding = loadingBinding ?: return
        binding.root.post {
            binding.loadingBar.isVisible = false
            binding.success.isVisible = true
        }
    }

    // ---------------------------------------------------------------- images

    private fun request(imageView: ImageView, url: String, headers: Map<String, String>?, isMedium: Boolean): RequestBuilder<Drawable> {
        val request = Glide.with(imageView).load(GlideUrl(url, ImageHeaders(headers, 0)))
        return if (isMedium) request.sizeMultiplier(MEDIUM_SIZE) else request
    }

    /**
     * Loads url into the view through Glide with the given request headers; false (and nothing
     * loaded) when there is no view or no url. drawable shows if the load fails; palCallback gets
     * the image's palette once it is loaded.
     */
    fun setImage(
        imageView: ImageView?,
        url: String?,
        headers: Map<String, String>? = null,
        @DrawableRes drawable: Int? = null,
        isMedium: Boolean = false,
        palCallback: ((Palette) -> Unit)? = null,
    ): Boolean {
        if (imageView == null || url.isNullOrBlank()) return false
        var request = request(imageView, url, headers, isMedium)
        if (drawable != null) request = request.error(drawable)
        if (palCallback != null) {
            val cached = paletteCache[url]
            if (cached != null) palCallback(cached) else request = request.listener(paletteListener(url, palCallback))
        }
        request.into(imageView)
        return true
    }

    @JvmName("setImageOn")
    fun ImageView?.setImage(
        url: String?,
        headers: Map<String, String>? = null,
        @DrawableRes drawable: Int? = null,
        isMedium: Boolean = false,
        palCallback: ((Palette) -> Unit)? = null,
    ): Boolean = setImage(this, url, headers, drawable, isMedium, palCallback)

    /** As setImage, loading errorUrl instead when url fails. */
    fun setImage(
        imageView: ImageView?,
        url: String?,
        errorUrl: String?,
        headers: Map<String, String>?,
        isMedium: Boolean,
    ): Boolean {
        if (imageView == null || url.isNullOrBlank()) return false
        var request = request(imageView, url, headers, isMedium)
        if (!errorUrl.isNullOrBlank()) request = request.error(request(imageView, errorUrl, headers, isMedium))
        request.into(imageView)
        return true
    }

    private fun paletteListener(url: String, palCallback: (Palette) -> Unit) = object : RequestListener<Drawable> {
        override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>, isFirstResource: Boolean) = false

        override fun onResourceReady(
            resource: Drawable,
            model: Any,
            target: Target<Drawable>?,
            dataSource: DataSource,
            isFirstResource: Boolean,
        ): Boolean {
            (resource as? BitmapDrawable)?.bitmap?.let { bitmap ->
                Palette.from(bitmap).generate { onPaletteGenerated(url, palCallback, it) }
            }
            return false
        }
    }

    /** The palette of the image at url is kept, so a later load of it reports at once. */
    @JvmStatic
    fun onPaletteGenerated(url: String, listener: (Palette) -> Unit, palette: Palette?) {
        if (palette == null) return
        paletteCache[url] = palette
        listener(palette)
    }

    /** The request headers of setImage: a copy, so a later change to the caller's map is not sent. */
    @JvmStatic
    fun copyHeaders(headers: Map<String, String>?): Map<String, String> = headers?.toMap() ?: emptyMap()

    @JvmStatic
    fun imageHeaders(image: UiImage.Image): Map<String, String> = copyHeaders(image.headers)

    /** Gives the view the press effect of Animations.setClickAnimation. */
    fun clickWithScaleEffect(view: View?) {
        view?.let { Animations.setClickAnimation(it) }
    }

    /** The next airing as two texts: its episode and date, and the time left until it (null once past or unknown). */
    fun airingDate(nextAiring: NextAiring?): Pair<UiText?, UiText?> {
        if (nextAiring == null) return null to null
        val date = AppUtils.parseTimestamp(nextAiring.unixTime, "EEEE, dd MMM HH:mm")
        return UiText.DynamicString("Episode ${nextAiring.episode}: $date") to
            AppUtils.parseRemainingTime((nextAiring.unixTime - AppUtils.unixTime) * 1000L)
    }

    /** Opens the update screen in the activity's nav host. */
    fun showUpdateUI(activity: Activity) {
        navigate(activity, R.id.navigation_update)
    }

    /** As navigate; with popUpTo the current page leaves the back stack as the next one opens. */
    fun navigate(activity: Activity?, @IdRes action: Int, value: Bundle?, popUpTo: Boolean) {
        val controller = navController(activity) ?: return
        val current = controller.currentDestination?.id
        val options = if (popUpTo && current != null) androidx.navigation.NavOptions.Builder().setPopUpTo(current, true).build() else null
        controller.navigate(action, value, options)
    }

    @JvmName("navigateFromPopUpTo")
    fun Activity?.navigate(@IdRes action: Int, value: Bundle?, popUpTo: Boolean) = navigate(this, action, value, popUpTo)
}
