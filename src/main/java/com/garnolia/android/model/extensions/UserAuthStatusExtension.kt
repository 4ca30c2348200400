package com.garnolia.android.model.extensions

import com.garnolia.android.model.core.model.MixUser
import com.garnolia.android.model.core.model.User

/**
 * An inactive user always needs auth; onboarding is checked before access, so a first-time user
 * without access gets REQUIRE_ONBOARDING.
 */
val MixUser.authStatus: UserAuthState
    get() = if (active) {
        when{
            isFirstTimeUser -> UserAuthState.REQUIRE_ONBOARDING
            !hasAccess -> UserAuthState.REQUIRE_AUTH
            else -> UserAuthState.ALL_GOOD
        }
    } else {
        UserAuthState.REQUIRE_AUTH
    }

/**
 * The feed's user resource carries no access flags of its own: an anonymous user needs auth, and
 * one whose meta asks for onboarding gets REQUIRE_ONBOARDING.
 */
val User.authStatus: UserAuthState
    get() = when {
        isAnonymous -> UserAuthState.REQUIRE_AUTH
        meta.requireOnboarding -> UserAuthState.REQUIRE_ONBOARDING
        else -> UserAuthState.ALL_GOOD
    }
