/*
 * Keeps each prompt's attempt count, threshold and enabled flag in one private preferences file,
 * with keys prefixed by identifier so that several prompts can share the file. Each property
 * access reads or writes preferences directly, so the state lasts across restarts. shouldAttempt
 * turns true once the count reaches nextAttempt while the prompt is enabled. Accept and reject
 * turn the prompt off until reset, and snooze moves the threshold further out.
 */
package com.garnolia.android.util.permissions

import android.content.Context
import android.content.SharedPreferences
import com.garnolia.android.R

/**
 * A permission that is asked for through a dialog once enough attempts have been counted,
 * with its state kept in shared preferences.
 */
data class UserPermission(
    val context: Context,
    val dialogConfig: DialogConfig,
    val minimumAttempts: Int = 10,
    private val identifier: String,
    private val growthRate: Int = 2,

    /**
     * A way to react to permission acceptance.
     */
    private val actionHandler: (Context) -> Unit
) {
    companion object {
        const val PREFS_ID = "com.garnolia.android.util.permissions"
    }

    /**
     * The getter fetches the preferences on every access, so no copy of them is held here.
     */
    private val sharedPrefs: SharedPreferences
        get() = context.getSharedPreferences(PREFS_ID, Context.MODE_PRIVATE)

    var attemptsCount: Int
        get() = sharedPrefs.getInt("$identifier.attemptsCount", 0)
        set(value) {
            sharedPrefs.edit().putInt("$identifier.attemptsCount", value).apply()
        }

    var nextAttempt: Int
        get() = sharedPrefs.getInt("$identifier.nextAttempt", minimumAttempts)
        set(value) {
            sharedPrefs.edit().putInt("$identifier.nextAttempt", value).apply()
        }

    private var isEnabled: Boolean
        get() = sharedPrefs.getBoolean("$identifier.isEnabled", true)
        set(value) {
            sharedPrefs.edit().putBoolean("$identifier.isEnabled", value).apply()
        }

    /**
     * The count keeps rising even while the prompt is disabled; only this check is gated.
     */
    val shouldAttempt: Boolean
        get() = isEnabled && attemptsCount >= nextAttempt

    fun incrementAttempts(weight: Int) {
        attemptsCount += weight
    }

    fun accept() {
        isEnabled = false
        // Take action
        actionHandler(context)
    }

    fun reject() {
        isEnabled = false
    }

    /**
     * Prolong the next attempt
     */
    fun snooze() {
        val divider = minimumAttempts
        // Integer division rounds the count down to a multiple of minimumAttempts. With 10 and a
        // growth rate of 2, a count of 13 gives 10·2 = 20, and a count of 23 gives 40.
        nextAttempt = ((attemptsCount / divider) * divider) * growthRate
    }

    /**
     * With the keys removed, the getters fall back to a count of 0, a threshold of minimumAttempts
     * and enabled.
     */
    fun reset() =
        sharedPrefs.edit()
            .remove("$identifier.attemptsCount")
            .remove("$identifier.nextAttempt")
            .remove("$identifier.isEnabled")
            .apply()

    /**
     * Holds string resource IDs for the dialog, and the three button labels default to shared
     * strings.
     */
    data class DialogConfig(
        val title: Int,
        val body: Int,
        val yes: Int = R.string.dialog_action_sure,
        val never: Int = R.string.dialog_action_never,
        val later: Int = R.string.dialog_action_later
    )
}
