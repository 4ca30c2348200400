/*
 * AuthError raised when the login flow is cancelled, with a default message.
 */
package com.garnolia.android.ui.screen.auth.social

class AuthCancelledError(msg: String = "Auth Cancelled") : AuthError(msg)
