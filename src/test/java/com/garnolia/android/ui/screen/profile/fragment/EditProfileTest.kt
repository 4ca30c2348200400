/*
 * Checks that a bio typed on the edit profile screen and saved with Done comes back when the
 * screen is opened again. Both times the screen is opened by pushing COMPLETE_PROFILE through the
 * home relay, and every wait moves the clock so the flow's timed steps can finish.
 */
package com.garnolia.android.ui.screen.profile.fragment

import android.view.View
import android.widget.EditText
import com.garnolia.android.R
import com.garnolia.android.main.await
import com.garnolia.android.main.settle
import com.garnolia.android.main.signInByEmail
import com.garnolia.android.main.startBackend
import com.garnolia.android.ui.screen.home.HomeActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** A signed-in user's bio saved on the edit profile screen shows when that screen opens again. */
@RunWith(RobolectricTestRunner::class)
class EditProfileTest {

    @Test
    fun savedBioShowsWhenTheScreenOpensAgain() {
        // Ada opens the sign-in link the server mailed her.
        val auth = signInByEmail(startBackend(), "ada@example.org", moveClock = true)
        val home = Robolectric.buildActivity(HomeActivity::class.java, shadowOf(auth).nextStartedActivity).setup().get()
        settle(moveClock = true)

        HomeActivity.homeRelay.accept(HomeActivity.COMPLETE_PROFILE to null)
        settle(moveClock = true)
        // The bio field exists only once the screen has loaded, hence the await.
        await(moveClock = true) { home.findViewById<EditText>(R.id.etBio) }.setText("Notes on looms")
        home.findViewById<View>(R.id.btnDone).performClick()
        settle(moveClock = true)
        HomeActivity.homeRelay.accept(HomeActivity.COMPLETE_PROFILE to null)
        settle(moveClock = true)

        // The field is polled until it is not empty, so a screen still loading the profile does
        // not fail the check too early.
        assertEquals("Notes on looms", await(moveClock = true) { home.findViewById<EditText>(R.id.etBio).text.toString().takeIf { it.isNotEmpty() } })
    }
}
