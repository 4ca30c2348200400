package com.garnolia.android.ui.screen.home

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.EditText
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.garnolia.android.R
import com.garnolia.android.network.api.service.SessionService
import com.garnolia.android.ui.base.enum_.MixEnvironment
import com.garnolia.android.ui.base.model.AppConstants
import com.garnolia.android.ui.screen.auth.email.AuthEmailActivity
import com.garnolia.backend.BackendServer
import com.google.firebase.FirebaseApp
import java.net.URL
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Signed in by email, the footer's notifications and profile tabs show their pages. */
@RunWith(RobolectricTestRunner::class)
class SignedInTabsTest {

    private val app = RuntimeEnvironment.getApplication()

    @Test
    fun footerTabsOfASignedInUser() {
        FirebaseApp.initializeApp(app)
        val server = BackendServer.start(0)
        val backend = server.baseUrl()
        val ada = server.store.users.values.first { it.username == "ada" }
        server.store.notify(ada.id, server.store.users.values.first { it.username == "alan" }.id, "user_follow", null)
        System.setProperty("garnolia.staging.mixBaseUrl", backend)
        AppConstants.setHost(app, MixEnvironment.STAGING.value)

        // The email form asks the server for a link; the link's code comes back as the email would bring it.
        val emailScreen = start(Intent(app, AuthEmailActivity::class.java))
        emailScreen.findViewById<EditText>(R.id.emailField).setText("ada@example.org")
        emailScreen.findViewById<View>(R.id.continueButton).performClick()
        settle()
        val code = Regex("\"access_code\"\\s*:\\s*\"([^\"]+)\"")
            .find(URL("$backend/_outbox?email=ada@example.org").readText())!!.groupValues[1]
        AuthEmailActivity.continueWithAccessCode(emailScreen, code)
        val auth = start(shadowOf(emailScreen).nextStartedActivity)
        val home = start(shadowOf(start(shadowOf(auth).nextStartedActivity)).nextStartedActivity) as FragmentActivity
        assertEquals(false, SessionService.isAnonymousUser)

        step("notifications") {
            home.findViewById<View>(R.id.notifications).performClick(); settle()
            show(home)
            val list = home.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.list)
            println("tabs: rows ${list.adapter?.itemCount}")
            list.layoutManager!!.findViewByPosition(0)!!.performClick(); settle()
            show(home)
        }
        step("profile") {
            home.findViewById<View>(R.id.profile).performClick(); settle()
            show(home)
            val tabs = home.findViewById<com.google.android.material.tabs.TabLayout>(R.id.tabLayout)
            for (i in 0 until tabs.tabCount) { tabs.getTabAt(i)!!.select(); settle(); show(home)
                val f = home.supportFragmentManager.findFragmentById(R.id.intoFeedContainer)!!.childFragmentManager.fragments.last()
                println("tabs: tab $i ${(f as? com.garnolia.android.ui.screen.profile.tab.UserProfileTabFragment)?.pageName} rows ${rows(f.requireView())}")
            }
        }
        step("settings") {
            home.findViewById<View>(R.id.settings).performClick(); settle()
            show(home)
            home.findViewById<View>(R.id.editProfile).performClick(); settle()
            show(home)
        }
        step("minimal") {
            val mm = start(Intent(Intent.ACTION_SEND).setClassName(app, "com.garnolia.android.ui.screen.add.extension.MinimalMixActivity")
                .setType("text/plain").putExtra(Intent.EXTRA_TEXT, "$backend/pages/engines.html"))
            println("tabs: openInMix shown ${mm.findViewById<View>(R.id.openInMix).isShown} finishing ${mm.isFinishing}")
            mm.findViewById<View>(R.id.openInMix).performClick(); settle()
            println("tabs: toast ${org.robolectric.shadows.ShadowToast.getTextOfLatestToast()}")
            println("tabs: minimal fragments ${(mm as FragmentActivity).supportFragmentManager.fragments}")
        }
        step("followers") {
            com.garnolia.android.ui.screen.profile.base.ProfileActivity.launchUser(home,
                com.garnolia.android.model.api.request.pageContext.PageContext(com.garnolia.android.model.api.request.pageContext.PageName.USER_PROFILE_FOLLOWERS), "ada")
            val profile = start(shadowOf(home).nextStartedActivity)
            profile.findViewById<View>(R.id.followersTab).performClick(); settle()
            println("tabs: followers rows ${rows(profile.window.decorView)}")
        }
        assertTrue("failed: $failed", failed.isEmpty())
    }

    private fun rows(v: View): List<Int> = when (v) {
        is androidx.recyclerview.widget.RecyclerView -> listOf(v.adapter?.itemCount ?: -1, v.childCount)
        is android.view.ViewGroup -> (0 until v.childCount).flatMap { rows(v.getChildAt(it)) }
        else -> emptyList()
    }

    private val failed = mutableListOf<String>()
    private fun step(name: String, body: () -> Unit) = try { body() } catch (e: Throwable) { failed += name; println("tabs: $name FAILED"); e.printStackTrace(System.out) }
    private fun show(home: FragmentActivity) {
        val page = home.supportFragmentManager.findFragmentById(R.id.intoFeedContainer)
        println("tabs: page ${page?.javaClass?.name} shown=${page?.view?.isShown} children=${page?.childFragmentManager?.fragments}")
    }

    private fun start(intent: Intent): Activity {
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(intent.component!!.className) as Class<Activity>
        println("tabs: start ${type.simpleName}")
        return Robolectric.buildActivity(type, intent).setup().get().also { settle() }
    }

    private fun settle() = repeat(15) {
        Thread.sleep(100)
        shadowOf(Looper.getMainLooper()).idle()
    }
}
