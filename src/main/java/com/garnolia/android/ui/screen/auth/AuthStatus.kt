/*
 * Lists the three outcomes an authentication attempt can end with.
 */
package com.garnolia.android.ui.screen.auth

enum class AuthStatus {
    success,
    cancelled,
    error
}
