package com.garnolia.android.ui.screen.splash

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.viewpager2.widget.ViewPager2
import com.garnolia.android.R
import com.garnolia.android.network.api.service.SessionService
import com.garnolia.android.ui.base.enum_.MixEnvironment
import com.garnolia.android.ui.base.model.AppConstants
import com.garnolia.android.ui.screen.home.HomeActivity
import com.garnolia.backend.BackendServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** The start as run.sh takes it, then the intro's anonymous sign-in against the backend stand-in, to the home feed it serves. */
@RunWith(RobolectricTestRunner::class)
class StartSignInTest {

    // idleFor moves the clock, so that the pager's scroll animation ends.
    private fun settle() = repeat(20) { Thread.sleep(150); shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)) }

    @Test
    fun anonymousSignInShowsTheServersFeed() {
        val app = RuntimeEnvironment.getApplication()
        System.setProperty("garnolia.staging.mixBaseUrl", BackendServer.start(0).baseUrl())
        AppConstants.setHost(app, MixEnvironment.STAGING.value)

        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        settle()
        val next = shadowOf(splash).nextStartedActivity
        assertEquals(HomeActivity::class.java.name, next.component?.className)
        val home: Activity = Robolectric.buildActivity(HomeActivity::class.java, next).setup().get()
        settle()

        home.findViewById<View>(R.id.btnGetStarted).performClick()
        settle()

        assertNotNull(SessionService.getCurrentUserToken())

        // The user swipes up from the slide to the intro's last page, which ends onboarding.
        home.findViewById<ViewPager2>(R.id.viewPager).apply { beginFakeDrag(); fakeDragBy(-height.toFloat()); endFakeDrag() }
        settle()
        val shown = ArrayList<View>()
        home.window.decorView.findViewsWithText(shown, "Sourdough bread at home", View.FIND_VIEWS_WITH_TEXT)
        assertTrue(shown.any { it.isShown })
    }
}
