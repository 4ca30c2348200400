/*
 * Catch-all AuthError, with a default message, for login results that cannot be interpreted.
 */
package com.garnolia.android.ui.screen.auth.social

class AuthUnknownError(msg: String = "Unknown Error") : AuthError(msg)
