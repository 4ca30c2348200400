/*
 * Holds a single compile-time constant flag, set to true.
 */
package com.garnolia.android.util.preferences

object Preferences {
  const val isOnboardingTestEnabled = true
}
