/*
 * server, ada and alan are properties, so each test method gets its own startBackend call and
 * fresh lookups. adaHome signs ada in by email and opens HomeActivity. The tests crop and upload a
 * profile photo, follow a user from a followers tab, and call getFriends directly through the app
 * component's Retrofit. They also follow a mix and compare its header texts, and post a reply and
 * a reply to a reply. Each outcome is checked on screen, in the server's store, or in both.
 */
package com.garnolia.android.ui.screen.profile

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.garnolia.android.R
import com.garnolia.android.databinding.ViewUserItemCardBinding
import com.garnolia.android.dependencies.module.APIModule
import com.garnolia.android.main.App
import com.garnolia.android.main.await
import com.garnolia.android.main.settle
import com.garnolia.android.main.start
import com.garnolia.android.main.signInAnonymously
import com.garnolia.android.main.signInByEmail
import com.garnolia.android.main.startBackend
import com.garnolia.android.main.texts
import com.garnolia.android.model.api.request.pageContext.PageContext
import com.garnolia.android.model.api.request.pageContext.PageName
import com.garnolia.android.ui.base.bottomsheet.SingleChoiceSheet
import com.garnolia.android.ui.base.permissions.RestrictedAction
import com.garnolia.android.ui.screen.comments.CommentsBottomSheet
import com.garnolia.android.ui.screen.home.HomeActivity
import com.garnolia.android.ui.screen.profile.base.ProfileActivity
import com.garnolia.android.ui.screen.profile.fragment.EditProfileFragment
import com.garnolia.android.ui.screen.profile.shared.tabs.users.UsersTabFragment
import java.awt.image.BufferedImage
import java.io.File
import java.net.URL
import javax.imageio.ImageIO
import javax.inject.Provider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import retrofit2.Retrofit

/**
 * Profile, follows and replies through the screens against the backend stand-in: the profile photo picked, cropped
 * and uploaded; a follow from a followers list; a mix's header after a follow; comment replies.
 */
@RunWith(RobolectricTestRunner::class)
class ProfileFollowRepliesTest {

    private val app = RuntimeEnvironment.getApplication()
    /**
     * Runs while the test instance is built. JUnit 4 builds one instance per test method, so
     * startBackend runs once for each test.
     */
    private val server = startBackend()
    /**
     * Looked up by username; first throws if the store has no such user, which fails the test
     * before it starts.
     */
    private val ada = server.store.users.values.first { it.username == "ada" }
    private val alan = server.store.users.values.first { it.username == "alan" }

    private fun adaHome(): HomeActivity {
        val auth = signInByEmail(server, ada.email, moveClock = true)
        // The activity that the email sign-in started is rebuilt as HomeActivity and taken through
        // setup.
        return Robolectric.buildActivity(HomeActivity::class.java, await { shadowOf(auth).nextStartedActivity }).setup().get()
            .also { settle(moveClock = true) }
    }

    @Test
    fun croppedPhotoIsUploadedAndShowsWhenEditProfileOpensAgain() {
        val home = adaHome()
        // Granted before the gallery row is tapped, because the test answers the picker's intent
        // directly and has no step that handles a permission prompt.
        shadowOf(app).grantPermissions(*RestrictedAction.openImagesOrdinal().permissions)
        // The relay event opens the screen that holds profileImage. The same event is sent again
        // at the end, and the last EditProfileFragment then carries the image URL.
        HomeActivity.homeRelay.accept(HomeActivity.COMPLETE_PROFILE to null)
        settle(moveClock = true)
        home.findViewById<View>(R.id.profileImage).performClick()
        settle()
        val choice = await { home.supportFragmentManager.fragments.filterIsInstance<SingleChoiceSheet>().single() }
        // Here the row at index 0 starts the image picker.
        await { choice.requireDialog().findViewById<RecyclerView>(R.id.list).getChildAt(0) }.performClick()
        settle()
        val picked = File(app.filesDir, "face.png")
        ImageIO.write(BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB), "png", picked)
        // The intent is taken from the last activity started for a result, and is answered with
        // the written 64x64 PNG.
        shadowOf(home).receiveResult(shadowOf(home).nextStartedActivityForResult.intent, Activity.RESULT_OK,
            Intent().setData(Uri.fromFile(picked)))
        settle(moveClock = true)

        // The crop screen's check action shows in the toolbar; it crops and goes back, and the
        // cropped photo is uploaded.
        val check = home.findViewById<View>(R.id.toolbar).findViewById<View>(R.id.moreButton)
        assertTrue(check.isShown)
        check.performClick()
        settle(moveClock = true)
        // ada.photoUrl is read inside the await block, so it is read again on each try rather than
        // once before the upload sets it.
        val stored = await { server.store.uploads[URL(ada.photoUrl).path] }
        assertTrue(stored != null && stored.isNotEmpty())

        HomeActivity.homeRelay.accept(HomeActivity.COMPLETE_PROFILE to null)
        settle(moveClock = true)
        // last() picks the most recently added EditProfileFragment when an earlier one is still in
        // the manager. Its imageUrl must equal the stored photo URL.
        assertEquals(ada.photoUrl, await { home.supportFragmentManager.fragments.filterIsInstance<EditProfileFragment>().last().viewModel.imageUrl.value })
    }

    @Test
    fun followFromAFollowersListIsStored() {
        val home = adaHome()
        // Opens ada's own profile; the intent it starts is picked up on the next line.
        ProfileActivity.launchUser(home, PageContext(PageName.USER_PROFILE_FOLLOWERS), ada.username)
        val profile = start(shadowOf(home).nextStartedActivity) as FragmentActivity
        profile.findViewById<View>(R.id.followersTab).performClick()
        settle(15)
        val followers = await {
            // The users tab sits inside a fragment of the profile, so the child fragment managers
            // are searched.
            profile.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }.first { it is UsersTabFragment }
        }
        val row = await { followers.requireView().findViewById<RecyclerView>(R.id.recyclerView).getChildAt(0) }
        // The follow toggle comes from the row's data binding. It must start unchecked, and the
        // check below expects this first follower to be alan.
        val toggle = DataBindingUtil.getBinding<ViewUserItemCardBinding>(row)!!.userFollowButton
        assertFalse(toggle.isChecked)
        toggle.performClick()
        settle()
        // ada.followsUsers is read on each try, so the wait ends once the follow reaches the
        // store's record of ada.
        await { alan.id.takeIf { ada.followsUsers.contains(it) } }
        assertTrue(ada.followsUsers.contains(alan.id))
    }

    @Test
    fun friendsListIsFetchedForAPage() {
        adaHome()
        val component = (app as App).component
        // Reads the Mix API Retrofit by reflection from a provider field of the app component,
        // then builds CanFollowApi with APIModule from it. This works only while the component has
        // a field with exactly this name.
        val mix = component.javaClass.getDeclaredField("provideMixRetrofitProvider").apply { isAccessible = true }.get(component)
        val friends = APIModule().provideCanFollowApi((mix as Provider<*>).get() as Retrofit)
            .getFriends("user", ada.id.toString(), pageContext = PageName.USER_PROFILE_FOLLOWING).blockingFirst()
        assertEquals(200, friends.code())
        // An empty list means ada follows no users at this point.
        assertEquals(listOf<Any>(), friends.body())
    }

    @Test
    fun mixHeaderCountChangesWhenTheMixIsFollowed() {
        val home = adaHome()
        val weekend = server.store.mixes.values.first { it.userId == alan.id }
        ProfileActivity.launchMix(home, PageContext(PageName.MIX_PROFILE_PAGES), alan.username, weekend.slug)
        val profile = start(shadowOf(home).nextStartedActivity) as FragmentActivity
        // The tab texts are captured once a "0" is among them, that "0" being the mix's follower
        // count before the follow.
        val before = await { texts(profile.findViewById(R.id.profileTabs)).takeIf { "0" in it } }
        profile.findViewById<View>(R.id.mixFollowButton).performClick()
        settle()
        // Reads ada through the store on each try, so the wait ends once the mix follow is
        // recorded there.
        await { weekend.id.takeIf { server.store.users[ada.id]!!.followsMixes.contains(it) } }
        assertTrue(server.store.users[ada.id]!!.followsMixes.contains(weekend.id))
        await { texts(profile.findViewById(R.id.profileTabs)).takeIf { it != before } }
        // Every "0" in the captured texts must now read "1" and every other text must stay the
        // same. For example, ["2", "0"] must become ["2", "1"].
        assertEquals(before.map { if (it == "0") "1" else it }, texts(profile.findViewById(R.id.profileTabs)))
    }

    @Test
    fun replyShowsOnceUnderItsComment() {
        val home = signInAnonymously()
        val title = await { home.findViewById<TextView>(R.id.websiteTitle).text.toString().takeIf { it.isNotEmpty() } }
        // The post on screen is found in the store by its title, so a comment can be added to it
        // before the comments open.
        val post = server.store.urls.values.first { it.title == title }
        // A top-level comment by alan (null parent), added straight to the store; it is the one
        // the reply answers.
        server.store.addComment(alan.id, post.id, null, "Gears")
        home.findViewById<View>(R.id.commentsLayout).performClick()
        settle()
        val dialog = await { home.supportFragmentManager.fragments.filterIsInstance<CommentsBottomSheet>().single().requireDialog() }
        val list = dialog.findViewById<RecyclerView>(R.id.list)
        // append keeps any text the tap put into the editor; the check below expects "@alan
        // Indeed".
        fun reply(to: View, text: String) {
            to.performClick()
            dialog.findViewById<EditText>(R.id.etEditor).append(text)
            dialog.findViewById<View>(R.id.btnPost).performClick()
            settle()
        }

        reply(await { list.getChildAt(0) }, "Indeed")
        // subList is the nested reply list inside the first comment's row; takeIf yields null
        // until it shows a child.
        val replies = await { list.getChildAt(0).findViewById<RecyclerView>(R.id.subList).takeIf { it.childCount > 0 } }
        // Still one top-level item: the reply is not listed as a comment of its own.
        assertEquals(1, list.adapter!!.itemCount)
        assertEquals(1, replies.adapter!!.itemCount)
        assertTrue(texts(replies).contains("@alan Indeed"))

        // A reply to the reply goes under the same comment, which still shows once.
        reply(replies.getChildAt(0), "Right")
        await { replies.adapter!!.itemCount.takeIf { it > 1 } }
        assertEquals(1, list.adapter!!.itemCount)
        assertEquals(2, replies.adapter!!.itemCount)
    }
}
