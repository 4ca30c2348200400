/*
 * The three outcomes returned by the authStatus extensions on users.
 */
package com.garnolia.android.model.extensions

enum class UserAuthState {
    REQUIRE_ONBOARDING,
    REQUIRE_AUTH,
    ALL_GOOD;
}
