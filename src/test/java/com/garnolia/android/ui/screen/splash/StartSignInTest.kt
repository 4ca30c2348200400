package com.garnolia.android.ui.screen.splash

import android.view.View
import androidx.viewpager2.widget.ViewPager2
import com.garnolia.android.R
import com.garnolia.android.main.await
import com.garnolia.android.main.settle
import com.garnolia.android.main.signInAnonymously
import com.garnolia.android.main.startBackend
import com.garnolia.android.network.api.service.SessionService
import com.garnolia.android.ui.screen.home.HomeActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The start as run.sh takes it, then the intro's anonymous sign-in against the backend stand-in, to the home feed it serves. */
@RunWith(RobolectricTestRunner::class)
class StartSignInTest {

    @Test
    fun anonymousSignInShowsTheServersFeed() {
        startBackend()
        // The clock moves as it settles, so that the pager's scroll animation ends.
        val home = signInAnonymously(reopen = false, moveClock = true)
        assertEquals(HomeActivity::class.java.name, home.intent.component?.className)
        assertNotNull(SessionService.getCurrentUserToken())

        // The user swipes up from the slide to the intro's last page, which ends onboarding.
        home.findViewById<ViewPager2>(R.id.viewPager).apply { beginFakeDrag(); fakeDragBy(-height.toFloat()); endFakeDrag() }
        settle(moveClock = true)
        val shown = await(moveClock = true) {
            ArrayList<View>().apply { home.window.decorView.findViewsWithText(this, "Sourdough bread at home", View.FIND_VIEWS_WITH_TEXT) }.takeIf { it.any { v -> v.isShown } }
        }
        assertTrue(shown.any { it.isShown })
    }
}
