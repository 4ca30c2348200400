/*
 * Stores the chosen night mode in the default shared preferences and applies it through
 * AppCompatDelegate. The label array and the value list are parallel, so a dialog row index
 * selects the matching mode constant. The picker preselects the stored mode, and a tap saves and
 * applies the new mode, then dismisses.
 */
package com.garnolia.android.util.preferences

import android.content.Context
import android.os.Build
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatDelegate
import androidx.preference.PreferenceManager
import okhttp3.internal.toImmutableList

object DarkModePreferences {
  private const val DARK_MODE_PREFERENCE_KEY = "com.garnolia.android.darkMode.53"
  /**
   * Following the system theme needs API 29 (Q), so older devices get the battery-saver mode in
   * the third slot.
   */
  private val isSystemDarkThemeSupported = Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q
  private val preferences = mutableListOf<String>().apply {
    add("On")
    add("Off")

    if (isSystemDarkThemeSupported) {
      add("System Default")
    } else {
      add("Set by Battery Saver")
    }
  }.toTypedArray()

  private val preferenceValues = mutableListOf<Int>().apply {
    add(AppCompatDelegate.MODE_NIGHT_YES)
    add(AppCompatDelegate.MODE_NIGHT_NO)

    if (isSystemDarkThemeSupported) {
      add(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM)
    } else {
      add(AppCompatDelegate.MODE_NIGHT_AUTO_BATTERY)
    }
  }.toImmutableList()

  /**
   * The third mode is the default, so with nothing stored the app follows the system or battery
   * saver.
   */
  private val defaultValue = preferenceValues.last()

  private fun update(context: Context, valueIndex: Int) {
    val editor = PreferenceManager.getDefaultSharedPreferences(context).edit()
    // An index outside the list falls back to the default instead of throwing.
    val newValue = preferenceValues.getOrNull(valueIndex) ?: defaultValue

    editor.putInt(DARK_MODE_PREFERENCE_KEY, newValue)
    AppCompatDelegate.setDefaultNightMode(newValue)
    editor.commit()
  }

  fun current(context: Context): Int {
    return PreferenceManager.getDefaultSharedPreferences(context)
        .getInt(DARK_MODE_PREFERENCE_KEY, defaultValue)
  }

  fun showPickerUI(context: Context) {
    // If the stored value is not a listed mode, the checked index becomes the list size, one past
    // the last row.
    AlertDialog.Builder(context)
        .setTitle("Dark Mode")
        .setSingleChoiceItems(
            preferences,
            preferenceValues.indexOf(current(context)).takeIf { it >= 0 } ?: preferenceValues.size
        ) { dialog, newSelectedIndex ->
          update(context, newSelectedIndex)
          dialog.dismiss()
        }
        .create()
        .show()
  }
}
