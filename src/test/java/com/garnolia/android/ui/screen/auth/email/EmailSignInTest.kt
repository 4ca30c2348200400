package com.garnolia.android.ui.screen.auth.email

import android.os.Looper
import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.garnolia.android.R
import com.garnolia.android.network.api.service.SessionService
import com.garnolia.android.ui.base.enum_.MixEnvironment
import com.garnolia.android.ui.base.model.AppConstants
import com.garnolia.android.ui.screen.auth.AuthActivity
import com.garnolia.android.ui.screen.home.HomeActivity
import com.garnolia.backend.BackendServer
import java.net.URL
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * Email sign-up against the backend stand-in: the address typed in, the link's access code (the
 * stand-in's outbox) taken as AuthEmailActivity takes it, then AuthActivity's onboarding (username,
 * topics, a friend to follow) to the home screen.
 */
@RunWith(RobolectricTestRunner::class)
class EmailSignInTest {

    private fun settle() = repeat(20) { Thread.sleep(100); shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)) }

    @Test
    fun emailLinkSignsUpThroughOnboarding() {
        val app = RuntimeEnvironment.getApplication()
        val backend = BackendServer.start(0)
        System.setProperty("garnolia.staging.mixBaseUrl", backend.baseUrl())
        AppConstants.setHost(app, MixEnvironment.STAGING.value)

        val form = Robolectric.buildActivity(AuthEmailActivity::class.java).setup().get()
        form.findViewById<EditText>(R.id.emailField).setText("grace@example.org")
        form.findViewById<View>(R.id.continueButton).performClick()
        settle()
        val mail = URL(backend.baseUrl() + "/_outbox?email=grace@example.org").readText()
        AuthEmailActivity.continueWithAccessCode(form, Regex("\"access_code\":\"(\\w+)\"").find(mail)!!.groupValues[1])
        val link = Robolectric.buildActivity(AuthEmailActivity::class.java, shadowOf(form).nextStartedActivity).setup().get()
        settle()

        val auth = Robolectric.buildActivity(AuthActivity::class.java, shadowOf(link).nextStartedActivity).setup().get()
        settle()
        auth.findViewById<EditText>(R.id.usernameField).setText("grace")
        auth.findViewById<View>(R.id.onboardingUsernameContinue).performClick()
        settle()
        auth.findViewById<RecyclerView>(R.id.onboardingInterestSelectionRecyclerView).getChildAt(0).performClick()
        auth.findViewById<View>(R.id.onboardingInterestSelectionContinue).performClick()
        settle()
        auth.findViewById<RecyclerView>(R.id.onboardingFollowFriendsRecyclerView).getChildAt(0).performClick()
        auth.findViewById<View>(R.id.onboardingFollowFriendsContinue).performClick()
        settle()

        assertEquals(HomeActivity::class.java.name, shadowOf(auth).nextStartedActivity.component?.className)
        assertEquals("grace", SessionService.getCurrentUserUsername())
        val grace = backend.store.userByUsername("grace")
        assertEquals("grace@example.org" to listOf("technology"), grace.email to grace.followsNodes.toList())
        assertEquals(listOf(backend.store.userByUsername("ada").id), grace.followsUsers.toList())
    }
}
