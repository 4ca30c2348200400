package com.garnolia.android.ui.screen.profile.fragment

import android.os.Looper
import android.view.View
import android.widget.EditText
import com.garnolia.android.R
import com.garnolia.android.ui.base.enum_.MixEnvironment
import com.garnolia.android.ui.base.model.AppConstants
import com.garnolia.android.ui.screen.auth.AuthActivity
import com.garnolia.android.ui.screen.auth.email.AuthEmailActivity
import com.garnolia.android.ui.screen.home.HomeActivity
import com.garnolia.backend.BackendServer
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** A signed-in user's bio saved on the edit profile screen shows when that screen opens again. */
@RunWith(RobolectricTestRunner::class)
class EditProfileTest {

    private fun settle() = repeat(20) { Thread.sleep(100); shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)) }

    @Test
    fun savedBioShowsWhenTheScreenOpensAgain() {
        val app = RuntimeEnvironment.getApplication()
        val backend = BackendServer.start(0)
        System.setProperty("garnolia.staging.mixBaseUrl", backend.baseUrl())
        AppConstants.setHost(app, MixEnvironment.STAGING.value)
        // Ada opens the sign-in link the server mailed her.
        backend.store.emailCodes["ada@example.org"] = "c0de"
        val form = Robolectric.buildActivity(AuthEmailActivity::class.java).setup().get()
        AuthEmailActivity.continueWithAccessCode(form, "c0de")
        val link = Robolectric.buildActivity(AuthEmailActivity::class.java, shadowOf(form).nextStartedActivity).setup().get()
        settle()
        val auth = Robolectric.buildActivity(AuthActivity::class.java, shadowOf(link).nextStartedActivity).setup().get()
        settle()
        val home = Robolectric.buildActivity(HomeActivity::class.java, shadowOf(auth).nextStartedActivity).setup().get()
        settle()

        HomeActivity.homeRelay.accept(HomeActivity.COMPLETE_PROFILE to null)
        settle()
        home.findViewById<EditText>(R.id.etBio).setText("Notes on looms")
        home.findViewById<View>(R.id.btnDone).performClick()
        settle()
        HomeActivity.homeRelay.accept(HomeActivity.COMPLETE_PROFILE to null)
        settle()

        assertEquals("Notes on looms", home.findViewById<EditText>(R.id.etBio).text.toString())
    }
}
