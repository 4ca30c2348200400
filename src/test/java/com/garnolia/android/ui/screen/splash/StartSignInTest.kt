package com.garnolia.android.ui.screen.splash

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import com.garnolia.android.R
import com.garnolia.android.network.api.service.SessionService
import com.garnolia.android.ui.base.enum_.MixEnvironment
import com.garnolia.android.ui.base.model.AppConstants
import com.garnolia.android.ui.screen.home.HomeActivity
import com.garnolia.backend.BackendServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The start as run.sh takes it, then the intro's anonymous sign-in against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class StartSignInTest {

    private fun settle() = repeat(20) { Thread.sleep(150); shadowOf(Looper.getMainLooper()).idle() }

    @Test
    fun anonymousSignInHoldsTheServersToken() {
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
    }
}
