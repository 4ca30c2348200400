/*
 * Extension helpers for activities: starting and finishing with paired transition animations,
 * launching an intent only when something can handle it, adding fragments and bottom sheets
 * through the support fragment manager, opening a URI in a custom tab, and showing or hiding
 * system bars by orientation. Each helper acts on the activity it is called on. The only state is
 * held by the binding delegate that activityBinding returns.
 */
package com.garnolia.android.util.extension

import android.app.Activity
import android.content.Intent
import android.content.res.Configuration
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.WindowInsets
import android.view.WindowManager
import androidx.annotation.IdRes
import androidx.annotation.LayoutRes
import androidx.appcompat.app.AppCompatActivity
import androidx.browser.customtabs.CustomTabsIntent
import androidx.core.content.ContextCompat
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.garnolia.android.R
import com.garnolia.android.ui.base.bottomsheet.InfoSheet
import com.garnolia.android.ui.base.bottomsheet.ResponseListener

/**
 * Start an activity with animation
 * @param intent: Intent
 * @param options: Bundle
 * @param enterAnim: Int
 * @param exitAnim: Int
 * @return Unit
 */
fun Activity.startActivityAnimated(
    intent: Intent,
    options: Bundle? = null,
    enterAnim: Int = R.anim.slide_in_bottom,
    exitAnim: Int = R.anim.scale_down
) {
    startActivity(intent, options)
    // overridePendingTransition must follow startActivity so it applies to that transition. By
    // default the new screen slides up from the bottom while the current one scales down.
    overridePendingTransition(enterAnim, exitAnim)
}

/**
 * Finish an activity with animation
 * @param enterAnim: Int
 * @param exitAnim: Int
 * @return Unit
 */
fun Activity.finishAnimated(
    enterAnim: Int = R.anim.scale_up,
    exitAnim: Int = R.anim.slide_out_bottom
) {
    // finishAfterTransition runs a return transition if one is set and otherwise just finishes.
    // The override then sets the closing animations, which by default reverse those of
    // startActivityAnimated.
    finishAfterTransition()
    overridePendingTransition(enterAnim, exitAnim)
}

/**
 * Start an activity only if some activity can handle the intent
 * @param intent: Intent
 * @param requestCode: Int
 * @param options: Bundle
 * @return Boolean
 */
fun Activity.safeStartActivity(intent: Intent, requestCode: Int = -1, options: Bundle? = null) = when {
    // resolveActivity returns null when no installed activity matches the intent. In that case
    // nothing is started and the result is false, instead of an ActivityNotFoundException. The
    // default request code of -1 means no result is delivered back.
    intent.resolveActivity(packageManager) != null -> {
        startActivityForResult(intent, requestCode, options)
        true
    }
    else -> false
}

/**
 * Returns the content view of the activity
 * @return View
 */
fun Activity.getContentView(): View? {
    val contentViewGroup = findViewById<ViewGroup>(android.R.id.content)
    return if (contentViewGroup != null) {
        // The first child of the content frame is the root of the layout given to setContentView.
        // getChildAt(0) is also null if no layout has been set yet.
        contentViewGroup.getChildAt(0)
    } else {
        null
    }
}

/**
 * Function to show Instance of type Fragment
 */
fun <T : Fragment> AppCompatActivity.showFragment(
    fragment: T, addToBackStack: Boolean = true, @IdRes childContainerId: Int
) {
    val fragmentManager = supportFragmentManager
    val fragmentTransaction = fragmentManager.beginTransaction()
    // The fragment's simple class name is both its tag and its back-stack name, so two fragments
    // of the same class share a tag. Because add is used, fragments already in the container stay
    // underneath.
    fragmentTransaction.add(childContainerId, fragment, fragment.javaClass.simpleName)
    // Only transactions that go on the back stack get the slide animations.
    if (addToBackStack) {
        fragmentTransaction.setCustomAnimations(
            R.anim.slide_in_right, R.anim.slide_out_right, R.anim.slide_in_right, R.anim.slide_out_right
        )
        fragmentTransaction.addToBackStack(fragment.javaClass.simpleName)
    }
    // commit runs asynchronously, and calling it after the activity's state is saved throws
    // IllegalStateException.
    fragmentTransaction.commit()
}

fun Activity.openChromeCustomTab(uri: Uri) {
    // Instant apps are disabled, the tab slides in from the bottom, and the toolbar takes
    // colorPrimaryDark.
    CustomTabsIntent.Builder().setInstantAppsEnabled(false).setStartAnimations(
            this, R.anim.slide_in_bottom, R.anim.slide_out_bottom
        ).setToolbarColor(ContextCompat.getColor(this, R.color.colorPrimaryDark)).build().launchUrl(this, uri)
}

/**
 * Both this wrapper and the extension would compile to the same static signature (Activity, Uri)
 * in this file's class, so the JvmName keeps them apart.
 */
@JvmName("openChromeCustomTabOf")
fun openChromeCustomTab(activity: Activity, uri: Uri) = activity.openChromeCustomTab(uri)

/**
 * Meant for use with `by` in an activity. The layout is inflated and set as content on the first
 * read of the property.
 */
fun <T : ViewDataBinding> activityBinding(@LayoutRes resId: Int) =
    ActivityBindingProperty<T>(resId)

fun AppCompatActivity.showBottomSheetDialog(bottomSheet: BottomSheetDialogFragment) {
    // The tag is empty, so the sheet cannot later be looked up by tag.
    bottomSheet.show(supportFragmentManager, "")
}

fun AppCompatActivity.showInfoFragment(
    heading: Int,
    body: Int,
    rightText: Int = android.R.string.ok,
    leftButtonNeeded: Boolean = true,
    btnCloseNeeded: Boolean = false,
    leftText: Int = android.R.string.cancel,
    listener: ResponseListener<Any>? = null,
) {
    // The listener is attached before the sheet is shown. A null listener leaves the sheet with no
    // response callback.
    InfoSheet.newInstance(heading, body, rightText, leftButtonNeeded, leftText, btnCloseNeeded).apply {
            this.listener = listener
        }.also { showBottomSheetDialog(it) }
}

/**
 * Hides the system bars in landscape mode and shows them otherwise; does nothing on tablets.
 */
fun Activity.hideShowSystemBars(config: Configuration) {
    if (isTablet()) return
    if (config.orientation == Configuration.ORIENTATION_LANDSCAPE) {
        // From API 30 the WindowInsetsController hides the bars. Older versions fall back to the
        // full-screen window flag, which the portrait branch clears again.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            window?.insetsController?.hide(WindowInsets.Type.systemBars())
        } else {
            window?.setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN
            )
        }
    } else {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            window?.insetsController?.show(WindowInsets.Type.systemBars())
        } else {
            window?.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
        }
    }
}

/**
 * The safe calls make this false when resources or configuration is null.
 */
fun Activity.isLandScape() =
    resources?.configuration?.orientation == Configuration.ORIENTATION_LANDSCAPE
