/*
 * One long test seeds ada's data in the store: a share from alan, her comment with alan's reply,
 * and a follow notification. It then signs her in by email and walks the screens in order. First
 * come the notification rows that open the follower, the post and the comments. Next come her
 * profile with each tab's list, settings and edit profile, then Discover and For You, the
 * followers tab in ProfileActivity and the share extension. Last, a user link shows a profile on
 * the running home screen. page reads the visible fragment of intoFeedContainer, and tap clicks
 * and then settles 15 rounds.
 */
package com.garnolia.android.ui.screen.home

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.garnolia.android.R
import com.garnolia.android.main.await
import com.garnolia.android.main.settle
import com.garnolia.android.main.start
import com.garnolia.android.main.signInByEmail
import com.garnolia.android.main.startBackend
import com.garnolia.android.main.texts
import com.garnolia.android.model.api.request.pageContext.PageContext
import com.garnolia.android.model.api.request.pageContext.PageName
import com.garnolia.android.network.api.service.SessionService
import com.garnolia.android.ui.screen.add.AddToCollectionFragment
import com.garnolia.android.ui.screen.add.extension.MinimalMixActivity
import com.garnolia.android.ui.screen.comments.CommentsBottomSheet
import com.garnolia.android.ui.screen.notifications.NotificationsFragment
import com.garnolia.android.ui.screen.profile.base.ProfileActivity
import com.garnolia.android.ui.screen.profile.fragment.EditProfileFragment
import com.garnolia.android.ui.screen.profile.shared.tabs.users.UsersTabFragment
import com.garnolia.android.ui.screen.settings.SettingsFragment
import com.garnolia.android.ui.screen.splash.SplashActivity
import com.google.android.material.tabs.TabLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * Signed in by email (the stand-in's outbox holds the link's code), the home footer's tabs and the
 * screens their main buttons open come up with their content, and so do a user's followers list
 * and the share extension's MinimalMixActivity.
 */
@RunWith(RobolectricTestRunner::class)
class SignedInTabsTest {

    private val app = RuntimeEnvironment.getApplication()

    @Test
    fun screensOfASignedInUser() {
        val server = startBackend()
        val backend = server.baseUrl()
        val (ada, alan) = listOf("ada", "alan").map { name -> server.store.users.values.first { it.username == name } }
        // Ada's first post; the share and both comments below refer to it.
        val post = server.store.urls.values.first { it.ownerId == ada.id }
        server.store.addShare(alan.id, post.id, listOf(ada.id), "For you")
        // The inner call creates ada's "Gears" comment, and its id becomes the parent of alan's
        // reply "Indeed", which gives ada a reply notification.
        server.store.addComment(alan.id, post.id, server.store.addComment(ada.id, post.id, null, "Gears").id, "Indeed")
        server.store.notify(ada.id, alan.id, "user_follow", null)

        val auth = signInByEmail(server, ada.email, times = 15)
        val home = start(await { shadowOf(auth).nextStartedActivity }) as FragmentActivity
        // A static flag, which must be false after an email sign-in.
        assertFalse(SessionService.isAnonymousUser)

        // Newest first: the follow opens the follower, the share its post, the reply its post's comments.
        for ((row, heading, shows) in listOf(Triple(0, "followed you", alan.displayName),
                Triple(2, "shared a link with you", post.title), Triple(1, "replied to your comment", post.title))) {
            // Notifications are reopened on every pass, because the previous row's tap navigated
            // away.
            tap(home, R.id.notifications)
            val list = await { (page(home) as NotificationsFragment).requireView().findViewById<RecyclerView>(R.id.list) }
            await { list.adapter!!.itemCount.takeIf { it > row } }
            list.scrollToPosition(row)
            settle()
            val item = await { list.findViewHolderForAdapterPosition(row) }.itemView
            // The second expected text is picked by row: row 0 an empty text, row 1 the reply
            // "Indeed", row 2 the share message "For you".
            assertTrue(texts(item).containsAll(listOf("${alan.displayName} $heading", listOf("", "Indeed", "For you")[row])))
            item.performClick()
            settle()
            await { texts(page(home)!!.requireView()).takeIf { it.contains(shows) } }
            assertTrue(texts(page(home)!!.requireView()).contains(shows))
        }
        // The last pass tapped the reply, which leaves exactly one CommentsBottomSheet open.
        val comments = await { home.supportFragmentManager.fragments.filterIsInstance<CommentsBottomSheet>().single() }
        await { texts(comments.requireDialog().findViewById(R.id.list)).takeIf { it.contains("Indeed") } }
        assertTrue(texts(comments.requireDialog().findViewById(R.id.list)).contains("Indeed"))
        // Dismissed so the following taps reach home's own views.
        comments.dismiss()

        tap(home, R.id.profile)
        val ownProfile = await { page(home)!!.requireView() }
        await { ownProfile.findViewById<TextView>(R.id.profileName).text.takeIf { it.isNotEmpty() } }
        assertEquals(ada.displayName, ownProfile.findViewById<TextView>(R.id.profileName).text.toString())
        val tabs = ownProfile.findViewById<TabLayout>(R.id.tabLayout)
        for (i in 0 until tabs.tabCount) {
            tabs.getTabAt(i)!!.select()
            settle()
            // Each tab's fragment is found by the "f" plus position tag that ViewPager2's fragment
            // adapter gives its pages.
            val list = await { page(home)!!.childFragmentManager.findFragmentByTag("f$i")!!.requireView().findViewById<RecyclerView>(R.id.list) }
            // Every item of each tab's list must be laid out at once, so childCount equals
            // itemCount.
            assertEquals(list.adapter!!.itemCount, list.childCount)
        }
        ownProfile.findViewById<View>(R.id.settings).performClick()
        settle()
        assertTrue(page(home) is SettingsFragment)
        // Tapped on the settings screen, which replaces it with EditProfileFragment.
        tap(home, R.id.editProfile)
        assertTrue(page(home) is EditProfileFragment)

        for (tab in listOf(R.id.discover, R.id.forYou)) {
            tap(home, tab)
            assertTrue(page(home) != null)
        }

        // launchUser only starts ProfileActivity; the recorded intent is then built with start.
        ProfileActivity.launchUser(home, PageContext(PageName.USER_PROFILE_FOLLOWERS), ada.username)
        val profile = start(shadowOf(home).nextStartedActivity)
        tap(profile, R.id.followersTab)
        val followers = await {
            (profile as FragmentActivity).supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }.first { it is UsersTabFragment }
        }
        // Polls until the followers list has rows, then expects exactly one for ada.
        assertEquals(1, await { followers.requireView().findViewById<RecyclerView>(R.id.recyclerView).childCount.takeIf { it > 0 } })

        // A plain-text SEND to MinimalMixActivity whose text is a page URL on the backend.
        val share = start(Intent(Intent.ACTION_SEND).setClass(app, MinimalMixActivity::class.java)
            .setType("text/plain").putExtra(Intent.EXTRA_TEXT, "$backend/pages/engines.html"))
        tap(share, R.id.openInMix)
        assertTrue((share as FragmentActivity).supportFragmentManager.fragments.any { it is AddToCollectionFragment })

        // A user's link opened while signed in shows their profile on home (a singleTask activity, so the one running).
        start(Intent(Intent.ACTION_VIEW, Uri.parse("https://${app.getString(R.string.mix_host)}/${alan.username}"))
            .setClass(app, SplashActivity::class.java))
        // The user link goes through SplashActivity, and the profile must appear on the home
        // screen that is already running.
        await { page(home)!!.requireView().findViewById<TextView>(R.id.profileName).text.takeIf { it.isNotEmpty() } }
        assertEquals(alan.displayName, page(home)!!.requireView().findViewById<TextView>(R.id.profileName).text.toString())
    }

    /**
     * The fragment in intoFeedContainer, or null when there is none or its view is hidden;
     * requireView throws for a fragment without a view.
     */
    private fun page(home: FragmentActivity): Fragment? =
        home.supportFragmentManager.findFragmentById(R.id.intoFeedContainer)?.takeIf { it.requireView().isShown }

    /**
     * Clicks the view with that id in the activity and settles 15 rounds; findViewById returning
     * null makes the click throw.
     */
    private fun tap(activity: Activity, id: Int) {
        activity.findViewById<View>(id).performClick()
        settle(15)
    }
}
