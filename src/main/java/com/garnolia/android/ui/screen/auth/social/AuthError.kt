/*
 * Sealed base for login errors; subclasses extend Error and must share this package.
 */
package com.garnolia.android.ui.screen.auth.social

sealed class AuthError(msg: String) : Error(msg)
