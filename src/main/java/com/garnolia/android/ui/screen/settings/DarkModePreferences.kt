/*
 * Saves a dark-mode choice in the default shared preferences and applies it through
 * AppCompatDelegate. The label array and the value list are built in the same order, so a dialog
 * row index selects the matching night-mode constant. showPickerUI reads the stored value through
 * current to mark the checked row, and a tap passes that row index to update.
 */
package com.garnolia.android.ui.screen.settings

import android.content.Context
import android.os.Build
import androidx.annotation.AnyThread
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatDelegate
import androidx.preference.PreferenceManager
import okhttp3.internal.toImmutableList

object DarkModePreferences {

    // Introduced in API 29 (Android 10, Q).
    private val isSystemDarkThemeSupported = Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q

    private const val preferenceKey = "com.garnolia.android.darkMode.53"

    /**
     * Labels line up by index with preferenceValues; the third label is System Default on API 29
     * and up, and Set by Battery Saver below it.
     */
    private val preferences = mutableListOf("On", "Off").also {
        it.add(when (isSystemDarkThemeSupported) {
            true -> "System Default"
            else -> "Set by Battery Saver"
        })
    }.toTypedArray()

    private val preferenceValues = mutableListOf(
            AppCompatDelegate.MODE_NIGHT_YES,
            AppCompatDelegate.MODE_NIGHT_NO).also {
        it.add(when (isSystemDarkThemeSupported) {
            true -> AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM
            else -> AppCompatDelegate.MODE_NIGHT_AUTO_BATTERY
        })
    }.toImmutableList()

    /**
     * The third option (follow system, or auto battery) is used when nothing is stored and for any
     * out-of-range index.
     */
    private val defaultValue = preferenceValues.last()

    @AnyThread
    internal fun update(context: Context, valueIndex: Int) {
        PreferenceManager.getDefaultSharedPreferences(context).edit().apply {
            // An index such as 5 or -1 falls back to defaultValue instead of throwing.
            val optionId = preferenceValues.getOrNull(valueIndex) ?: defaultValue
            putInt(preferenceKey, optionId)
            AppCompatDelegate.setDefaultNightMode(optionId)
        }.commit()
    }

    @AnyThread
    fun current(context: Context): Int = PreferenceManager.getDefaultSharedPreferences(context).getInt(preferenceKey, defaultValue)

    fun showPickerUI(context: Context) {
        AlertDialog.Builder(context)
                .setTitle("Dark Mode")
                .setSingleChoiceItems(
                        preferences, preferenceValues.indexOf(current(context)).takeIf { it >= 0 }
                        ?: preferenceValues.size) { di, which ->
                    update(context, which)
                    di.dismiss()
                }
                .create()
                .show()
    }
}
