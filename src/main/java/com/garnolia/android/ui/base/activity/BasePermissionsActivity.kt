/*
 * Gates restricted actions behind runtime permissions and turns back presses into a
 * press-twice-to-exit rule. request checks an action's permissions and, at the first missing one,
 * stores the action in actionGranted with its listener, then shows a rationale dialog or asks the
 * system directly. It uses the action's ordinal as the request code. onRequestPermissionsResult
 * reads that stored action back, so only one pending request is tracked and a newer one replaces
 * it. When the notification permission is granted, the Daily Mix config is fetched and
 * DailyMixScheduler runs.
 */
package com.garnolia.android.ui.base.activity

import android.Manifest
import android.annotation.SuppressLint
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.window.OnBackInvokedDispatcher
import androidx.activity.OnBackPressedCallback
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.garnolia.android.R
import com.garnolia.android.dailymix.DailyMixScheduler
import com.garnolia.android.network.api.service.into.IntoConfigService
import com.garnolia.android.ui.base.bottomsheet.ResponseListener
import com.garnolia.android.ui.base.permissions.PermissionListener
import com.garnolia.android.ui.base.permissions.RestrictedAction
import com.garnolia.android.util.AppTimer
import com.garnolia.android.util.extension.logWarn
import com.garnolia.android.util.extension.showInfoFragment
import com.garnolia.android.util.extension.subscribeWithErrorLogging
import com.garnolia.android.util.extension.toast
import io.reactivex.disposables.Disposable
import javax.inject.Inject

@SuppressLint("Registered")
abstract class BasePermissionsActivity : BaseResultsActivity() {

    /**
     * The action whose permission request is pending; request sets it, and a handled grant or
     * onDestroy clears it.
     */
    private var actionGranted: RestrictedAction? = null

    @Inject
    lateinit var intoConfigService: IntoConfigService

    /**
     * Set by the first back press and reset when the countdown ends; while true, the next
     * backPressed finishes the activity.
     */
    var canFinish = false
    private var timer: AppTimer = AppTimer()
    private var dailyMixDisposable: Disposable? = null

    private val backInvokedCallback: () -> Unit = {
        backPressed()
    }

    /**
     * Request permission for the specified action
     */
    fun request(action: RestrictedAction, listener: PermissionListener) {
        // Only the first permission not yet granted is requested; if all are held, or the array is
        // empty, the listener is granted at once without any dialog.
        for (permission in action.permissions) {
            if (ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {
                actionGranted = action
                // Logs only when the action still carries a listener from an earlier request,
                // which the next line replaces.
                action.listener?.logWarn("Overwriting existing permission listener for $action")
                actionGranted?.listener = listener
                requestPermissions(action, permission)
                return
            }
        }
        listener.onGranted()
    }

    private fun requestPermissions(action: RestrictedAction, permission: String) {
        // When a rationale is due, only CaptureImage and the action from openImagesOrdinal get a
        // dialog; for any other action nothing is requested in that case.
        if (ActivityCompat.shouldShowRequestPermissionRationale(this, permission)) {
            when (action) {
                RestrictedAction.CaptureImage, RestrictedAction.openImagesOrdinal() -> {
                    showRationale(
                        action = action,
                        heading = R.string.permission__need_permissions,
                        body = R.string.permission__camera_storage
                    )
                }

                else -> {}
            }
        } else {
            // The ordinal doubles as the request code that onRequestPermissionsResult compares
            // against.
            ActivityCompat.requestPermissions(this, action.permissions, action.ordinal)
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // An empty grantResults array, as delivered when the request is interrupted, grants
        // nothing.
        if (grantResults.isEmpty()) return
        // One denied result is enough to stop: later results are not checked, and the stored
        // action is not cleared on this path.
        for (result in grantResults) {
            if (result != PackageManager.PERMISSION_GRANTED) {
                actionGranted.run {
                    // askForAppSettings passes false to this callback on any response, so the
                    // listener's onCancel runs whichever button is chosen.
                    if (RestrictedAction.openImagesOrdinal() == this) {
                        askForAppSettings(
                            heading = R.string.permission__need_permissions,
                            body = R.string.permission__open_app_settings_for_camera_storage
                        ) { requestSettings ->
                            if (!requestSettings) {
                                this?.listener?.onCancel()
                            }
                        }
                    }
                }
                return
            }
        }
        actionGranted
            ?.let { action ->
                if (action.ordinal == requestCode) {
                    action.listener?.onGranted()
                }
                action.listener = null
                actionGranted = null
            }
            ?: logWarn("No action for permissions $requestCode")
    }

    /**
     * Displays an info fragment explaining why the permissions are needed
     */
    private fun showRationale(action: RestrictedAction, heading: Int, body: Int) {

        showInfoFragment(
            heading = heading,
            body = body,
            listener = object : ResponseListener<Any> {
                // A positive response repeats the system request for all of the action's
                // permissions, and any other response cancels.
                override fun onResponse(responded: Boolean, response: Any?) {
                    if (responded) {
                        ActivityCompat.requestPermissions(this@BasePermissionsActivity, action.permissions, action.ordinal)
                    } else {
                        action.listener?.onCancel()
                    }
                }
            }
        )
    }

    /**
     * Ask user to go to the app settings to grant permissions
     */
    private fun askForAppSettings(heading: Int, body: Int, callback: ((Boolean) -> Unit)? = null) {
        showInfoFragment(
            heading = heading,
            body = body,
            rightText = R.string.permission__app_settings,
            false,
            listener = object : ResponseListener<Any> {
                override fun onResponse(responded: Boolean, response: Any?) {
                    callback?.invoke(false)
                    if (responded) {
                        // Opens this app's system details page, where permissions can be changed
                        // by hand, and its result is not observed here.
                        Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).also {
                            it.data = Uri.fromParts("package", packageName, null)
                            startActivity(it)
                        }
                    }
                }
            }
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        registerBackPressedCallback()
    }

    override fun onDestroy() {
        // Dropping the listener keeps the stored action from holding this activity's callback
        // after destruction.
        if (actionGranted != null) {
            actionGranted!!.listener = null
        }
        actionGranted = null
        unregisterBackPressedCallback()
        super.onDestroy()
        // Stops the pending reset of canFinish.
        timer.cancelCountDownTimer()
    }

    private fun registerBackPressedCallback() {
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.TIRAMISU) {
            onBackInvokedDispatcher.registerOnBackInvokedCallback(
                OnBackInvokedDispatcher.PRIORITY_DEFAULT
            ) { backInvokedCallback() }
        }

        // This callback is enabled from the start, so back presses reach backPressed instead of
        // the default finish.
        onBackPressedDispatcher.addCallback(
            this,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    backPressed()
                }
            })
    }

    private fun unregisterBackPressedCallback() {
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.TIRAMISU) {
            onBackInvokedDispatcher.unregisterOnBackInvokedCallback(backInvokedCallback)
        }
    }

    /**
     * Example: the first press shows the toast and sets canFinish; a second press before the 5000
     * countdown ends calls handleFinish and then finish. A later press finds canFinish reset and
     * starts a new window.
     */
    @Synchronized
    open fun backPressed() {
        if (canFinish) {
            handleFinish()
            finish()
        } else {
            toast(message = R.string.message_toast__close_app)
            canFinish = true
            timer.startCountDownTimer(duration = 5000) {
                canFinish = false
            }
        }
    }

    //region DailyMix
    fun showPushNotificationPermissionDialog() {
        // POST_NOTIFICATIONS is a runtime permission only from Android 13 on, so older versions
        // ask nothing. If the permission is already granted, nothing is requested and the config
        // is not fetched.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.POST_NOTIFICATIONS)
                != PackageManager.PERMISSION_GRANTED
            ) {
                request(
                    action = RestrictedAction.PushNotification,
                    listener = object : PermissionListener {
                        override fun onGranted() {
                            getDailyMixConfig()
                        }

                        override fun onCancel() {}
                    })
            }
        }
    }

    private fun getDailyMixConfig() {
        // doOnSubscribe runs before this assignment, so it disposes a previous fetch still in
        // flight, and doFinally disposes this one after success or error.
        dailyMixDisposable = intoConfigService.getDailyMixConfig()
            .doOnSubscribe {
                dailyMixDisposable?.dispose()
            }
            .doFinally {
                dailyMixDisposable?.dispose()
            }
            .subscribeWithErrorLogging {
                // Reached only on success; errors go to subscribeWithErrorLogging's handler and
                // the scheduler is not run.
                DailyMixScheduler.runNow(this@BasePermissionsActivity)
            }
    }
    //endregion

    open fun handleFinish() {}

}
