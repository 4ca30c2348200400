/*
 * Callbacks that receive a social login's outcome: the signed-in user or a Throwable.
 */
package com.garnolia.android.ui.screen.auth.social

import com.garnolia.android.model.core.model.MixUser

interface AuthListener {
  fun onAuthSuccess(user: MixUser)
  fun onAuthError(error: Throwable)
}
