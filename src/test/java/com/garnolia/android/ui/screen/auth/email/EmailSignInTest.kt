/*
 * One Robolectric test of email sign-up for a new address. signInByEmail brings the auth activity
 * to onboarding, and the test then fills in the username, picks the first interest and follows the
 * first suggested friend, with the clock moved at each step. It checks that home is the next
 * activity, that the session holds the new username, and that the store recorded the email, the
 * followed topic and the followed user.
 */
package com.garnolia.android.ui.screen.auth.email

import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.garnolia.android.R
import com.garnolia.android.main.await
import com.garnolia.android.main.settle
import com.garnolia.android.main.signInByEmail
import com.garnolia.android.main.startBackend
import com.garnolia.android.network.api.service.SessionService
import com.garnolia.android.ui.screen.home.HomeActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * Email sign-up against the backend stand-in: the address typed in, the link's access code (the
 * stand-in's outbox) taken as AuthEmailActivity takes it, then AuthActivity's onboarding (username,
 * topics, a friend to follow) to the home screen.
 */
@RunWith(RobolectricTestRunner::class)
class EmailSignInTest {

    @Test
    fun emailLinkSignsUpThroughOnboarding() {
        val backend = startBackend()
        val auth = signInByEmail(backend, "grace@example.org", moveClock = true)
        await(moveClock = true) { auth.findViewById<EditText>(R.id.usernameField) }.setText("grace")
        auth.findViewById<View>(R.id.onboardingUsernameContinue).performClick()
        settle(moveClock = true)
        // Only row 0 of the interests is picked, so followsNodes must end up with exactly one
        // entry, which is checked below as technology.
        await(moveClock = true) { auth.findViewById<RecyclerView>(R.id.onboardingInterestSelectionRecyclerView).getChildAt(0) }.performClick()
        auth.findViewById<View>(R.id.onboardingInterestSelectionContinue).performClick()
        settle(moveClock = true)
        // Row 0 of the suggested friends is followed, and the check below expects ada's id as the
        // only followed user.
        await(moveClock = true) { auth.findViewById<RecyclerView>(R.id.onboardingFollowFriendsRecyclerView).getChildAt(0) }.performClick()
        auth.findViewById<View>(R.id.onboardingFollowFriendsContinue).performClick()
        settle(moveClock = true)

        assertEquals(HomeActivity::class.java.name, await(moveClock = true) { shadowOf(auth).nextStartedActivity }.component?.className)
        assertEquals("grace", SessionService.getCurrentUserUsername())
        val grace = backend.store.userByUsername("grace")
        assertEquals("grace@example.org" to listOf("technology"), grace.email to grace.followsNodes.toList())
        // followsUsers is awaited because the follow may arrive after home has started. takeIf
        // keeps await polling while the list is empty.
        assertEquals(listOf(backend.store.userByUsername("ada").id), await(moveClock = true) { grace.followsUsers.toList().takeIf { it.isNotEmpty() } })
    }
}
