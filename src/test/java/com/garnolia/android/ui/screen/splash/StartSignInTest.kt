/*
 * Runs the app from its splash into the intro under Robolectric against a backend. One test signs
 * in anonymously and swipes to the end of the intro to reach the served feed. The other picks a
 * sign-in provider while offline and checks that the intro is not left loading. Both wait with the
 * clock moving so animations and timed steps finish, and fragments walks the whole fragment tree
 * because the intro pages sit in child managers.
 */
package com.garnolia.android.ui.screen.splash

import android.net.ConnectivityManager
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.garnolia.android.R
import com.garnolia.android.main.await
import com.garnolia.android.main.settle
import com.garnolia.android.main.signInAnonymously
import com.garnolia.android.main.startBackend
import com.garnolia.android.main.texts
import com.garnolia.android.network.api.service.SessionService
import com.garnolia.android.ui.screen.auth.AuthOptionsFragment
import com.garnolia.android.ui.screen.home.HomeActivity
import com.garnolia.android.ui.screen.intro.fragment.IntroHeaderFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The start as run.sh takes it, then the intro's anonymous sign-in against the backend stand-in, to the home feed it serves. */
@RunWith(RobolectricTestRunner::class)
class StartSignInTest {

    @Test
    fun anonymousSignInShowsTheServersFeed() {
        startBackend()
        // The clock moves as it settles, so that the pager's scroll animation ends.
        val home = signInAnonymously(reopen = false, moveClock = true)
        // The activity returned must be HomeActivity, and a session token must exist after the
        // anonymous sign-in.
        assertEquals(HomeActivity::class.java.name, home.intent.component?.className)
        assertNotNull(SessionService.getCurrentUserToken())

        // The user swipes up from the slide to the intro's last page, which ends onboarding.
        home.findViewById<ViewPager2>(R.id.viewPager).apply { beginFakeDrag(); fakeDragBy(-height.toFloat()); endFakeDrag() }
        settle(moveClock = true)
        val shown = await(moveClock = true) {
            // Views with the feed item's text can exist off screen, so the wait holds until one of
            // them is shown.
            ArrayList<View>().apply { home.window.decorView.findViewsWithText(this, "Sourdough bread at home", View.FIND_VIEWS_WITH_TEXT) }.takeIf { it.any { v -> v.isShown } }
        }
        assertTrue(shown.any { it.isShown })
    }

    @Test
    fun signInOptionPickedOfflineLeavesTheIntroReady() {
        startBackend()
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        settle(moveClock = true)
        val home = Robolectric.buildActivity(HomeActivity::class.java, await(moveClock = true) { shadowOf(splash).nextStartedActivity }).setup().get()
        // The sign-in button must be shown, not merely present.
        val signIn = await(moveClock = true) { home.findViewById<View>(R.id.btnSignIn)?.takeIf { it.isShown } }

        // Offline, the user opens the sign-in options and picks Google.
        shadowOf(home.getSystemService(ConnectivityManager::class.java)).setDefaultNetworkActive(false)
        signIn.performClick()
        settle(moveClock = true)
        // The options list is inside the AuthOptionsFragment's dialog; single() requires exactly
        // one such dialog to be open.
        val list = await(moveClock = true) { home.supportFragmentManager.fragments.filterIsInstance<AuthOptionsFragment>().single().requireDialog().findViewById<RecyclerView>(R.id.list) }
        // Exactly one row may show the Google label.
        await(moveClock = true) { (0 until list.childCount).map { list.getChildAt(it) }.single { texts(it).contains(home.getString(R.string.auth__provider_google)) } }.performClick()
        settle(moveClock = true)

        // No sign-in started, so the intro does not stay loading.
        val intro = fragments(home.supportFragmentManager).filterIsInstance<IntroHeaderFragment>().first { it.view?.isShown == true }
        assertFalse(intro.requireView().findViewById<View>(R.id.progressBar).isShown)
    }

    private fun fragments(manager: FragmentManager): List<Fragment> =
        manager.fragments.flatMap { listOf(it) + fragments(it.childFragmentManager) }
}
