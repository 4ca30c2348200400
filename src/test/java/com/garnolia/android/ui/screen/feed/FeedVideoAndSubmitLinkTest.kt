/*
 * Robolectric tests that drive HomeActivity against a backend created per test instance. One test
 * pages through the feed's ViewPager2 until it finds the resumed page of a given post title. It
 * then checks that the ExoPlayer page streams and outputs the whole clip, and that the YouTube
 * page's WebView loads the video once its JavaScript bridge reports ready. The other test opens
 * the add menu, picks its first choice and types a link into the Submit link sheet. It checks that
 * the backend stores the post, likes it for the user and confirms it with a toast.
 */
package com.garnolia.android.ui.screen.feed

import android.os.Looper
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.media3.common.Player
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.garnolia.android.R
import com.garnolia.android.databinding.FragmentSubmitLinkBinding
import com.garnolia.android.main.await
import com.garnolia.android.main.settle
import com.garnolia.android.main.signInAnonymously
import com.garnolia.android.main.signInByEmail
import com.garnolia.android.main.startBackend
import com.garnolia.android.model.core.model.Url
import com.garnolia.android.player.YouTubePlayerBridge
import com.garnolia.android.player.ui.views.WebViewYouTubePlayer
import com.garnolia.android.ui.base.bottomsheet.SingleChoiceSheet
import com.garnolia.android.ui.screen.add.submitlink.SubmitLinkSheet
import com.garnolia.android.ui.screen.home.HomeActivity
import com.garnolia.android.ui.screen.urlpage.ExoUrlPage
import com.garnolia.android.ui.screen.urlpage.YouTubeUrlPage
import java.io.ByteArrayOutputStream
import java.net.URL
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAudioTrack
import org.robolectric.shadows.ShadowToast

/** The stand-in's video posts open and play from the feed; a link typed into Submit link is added. */
@RunWith(RobolectricTestRunner::class)
class FeedVideoAndSubmitLinkTest {

    /**
     * Started as a field initializer, so each test method gets its own backend and store, because
     * JUnit builds a new instance per method.
     */
    private val backend = startBackend()

    /**
     * Flattens the fragment tree depth-first: each fragment is followed by everything under its
     * child manager, recursively. This is how pages hosted inside FeedFragment's pager are reached
     * from the activity's manager.
     */
    private fun FragmentManager.all(): List<Fragment> = fragments.flatMap { listOf(it) + it.childFragmentManager.all() }

    /** The feed's page of the post titled title, made the current page. */
    private inline fun <reified T : Fragment> open(home: HomeActivity, title: String): T {
        // Takes the first FeedFragment found; requireView throws if the feed has no view yet, so
        // the home screen must already be settled.
        val pager = home.supportFragmentManager.all().filterIsInstance<FeedFragment>().first().requireView()
            .findViewById<ViewPager2>(R.id.viewPager)
        // Tries positions in order from 0 and needs the adapter set (!!). An empty feed runs no
        // iteration and falls through to the AssertionError.
        for (position in 0 until pager.adapter!!.itemCount) {
            // Jumping without smooth scroll puts the target page in place at once; settle then
            // lets the resulting fragment transactions run.
            pager.setCurrentItem(position, false)
            settle()
            // Only a resumed page matches, since ViewPager2 keeps neighbouring pages created but
            // not resumed. The title is read from the page's "url" argument, and a missing
            // argument gives a null title that never matches.
            val page = home.supportFragmentManager.all().filterIsInstance<T>()
                .firstOrNull { it.isResumed && it.requireArguments().getParcelable<Url>("url")?.title == title }
            if (page != null) return page
        }
        // Reached only when no position yields a resumed page of type T with that title.
        throw AssertionError("no page of $title")
    }

    @Test
    fun videoPostsOpenAndPlayFromTheFeed() {
        val home = signInAnonymously()
        // Every byte written to a shadowed AudioTrack is appended here, so the tail of the file
        // can be compared with what was played.
        val played = ByteArrayOutputStream()
        ShadowAudioTrack.addAudioDataListener { _, data, _ -> played.write(data) }

        // The clip's provider (gfycat.com) picks the og:video extractor, which reads the stream from
        // the post's page on the stand-in; the page's player gets that stream, on the stand-in's TLS port.
        val clip = open<ExoUrlPage>(home, "A kite over the dunes")
        // The page's player wrapper must exist once the page is resumed; !! fails the test
        // otherwise.
        val player = clip.mxPlayer!!.exoPlayer
        assertEquals(backend.secureBaseUrl() + "/pages/clip.mp4", player.currentMediaItem!!.localConfiguration!!.uri.toString())
        // The PlayerView in the page's layout must render this same ExoPlayer instance, not
        // another one.
        assertSame(player, clip.requireView().findViewById<androidx.media3.ui.PlayerView>(R.id.video).player)
        // It plays: the player reads the clip's length (10 s) from the file, gets ready and plays, and the
        // whole clip (the file's samples, 10 s of 16-bit mono at 8 kHz, which end it) reaches the audio output.
        val mp4 = URL(backend.secureBaseUrl() + "/pages/clip.mp4").readBytes()
        // 10 s × 8,000 samples/s × 2 bytes per 16-bit mono sample = 160,000 bytes, taken from the
        // end of the file.
        val samples = mp4.copyOfRange(mp4.size - 160_000, mp4.size)
        // Up to 100 rounds, each settling once with the clock moved, skipped once enough bytes
        // were captured. If the audio never arrives, the loop just ends and the asserts below
        // fail.
        repeat(100) { if (played.size() < samples.size) settle(1, moveClock = true) }
        assertEquals(Player.STATE_READY, player.playbackState)
        assertTrue(player.isPlaying)
        assertEquals(10_000L, player.duration)
        // Only the first samples.size bytes played are compared, so later output does not matter;
        // copyOf pads with zeros if less was played, which then fails.
        assertArrayEquals(samples, played.toByteArray().copyOf(samples.size))

        // The YouTube post's page loads the player page; once the page reports it ready, the video plays.
        val youTube = open<YouTubeUrlPage>(home, "The YouTube player in action")
        // The WebView comes from a static accessor on the activity, so the next line proves it is
        // really attached under the YouTube page by walking its parent chain.
        val web = WebViewYouTubePlayer.getWebViewPayer(home)!!
        assertTrue(generateSequence(web.parent) { it.parent }.any { it === youTube.requireView() })
        (shadowOf(web).getJavascriptInterface(YouTubePlayerBridge.NAME) as YouTubePlayerBridge).sendReady()
        shadowOf(Looper.getMainLooper()).idle()
        // The last loaded URL must carry the loadVideo call with the post's video id; the URL is
        // also the assertion message, so a failure shows what was loaded.
        assertTrue(shadowOf(web).lastLoadedUrl.orEmpty(), shadowOf(web).lastLoadedUrl.orEmpty().contains("loadVideo('M7lc1UVf-VE'"))
    }

    @Test
    fun linkTypedIntoSubmitLinkIsAdded() {
        // A page whose only metadata is og:title; that title is how the stored post is found
        // below.
        backend.store.pages["/pages/kites.html"] = "<html><head><meta property=\"og:title\" content=\"Kites over the bay\"></head></html>"
        val ada = backend.store.userByUsername("ada")
        // signInByEmail returns the auth activity; the activity it starts next is built as
        // HomeActivity and taken through setup.
        val auth = signInByEmail(backend, ada.email)
        val home = Robolectric.buildActivity(HomeActivity::class.java, await { shadowOf(auth).nextStartedActivity }).setup().get()
        settle()
        home.findViewById<View>(R.id.addToMix).performClick()
        settle()
        // Exactly one SingleChoiceSheet must be present; single throws while there are none or
        // several.
        val choice = await { home.supportFragmentManager.fragments.filterIsInstance<SingleChoiceSheet>().single() }
        // Taps the first row of the choice list, which opens the Submit link sheet.
        await { choice.requireDialog().findViewById<RecyclerView>(R.id.list).getChildAt(0) }.performClick()
        settle()
        // Reads the binding already attached to the sheet's root view instead of inflating a new
        // one.
        val sheet = DataBindingUtil.getBinding<FragmentSubmitLinkBinding>(
            home.supportFragmentManager.fragments.filterIsInstance<SubmitLinkSheet>().single().requireView())!!

        // The sheet sends the https form of the link to extract/meta; Submit turns on once it answers.
        sheet.etLink.setText(backend.baseUrl() + "/pages/kites.html")
        // Moving the clock lets work that is delayed after the text change run.
        settle(moveClock = true)
        val submit = sheet.btnSubmit
        // takeIf turns false into null, so await keeps polling until Submit is enabled.
        assertTrue(await { submit.isEnabled.takeIf { it } })
        submit.performClick()
        // Thirty settle rounds give the submit request and its follow-up calls time to finish.
        settle(30)
        val post = await { backend.store.urls.values.single { it.title == "Kites over the bay" } }
        // The stored URL is the link as typed, on the backend's plain base URL, even though the
        // preview request used the https form.
        assertEquals(backend.baseUrl() + "/pages/kites.html", post.url)
        // Submitting also adds the new post's id to ada's likes in the store.
        assertTrue(await { ada.likes.contains(post.id).takeIf { it } })
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.submit_link__added_to_mix), await { ShadowToast.getTextOfLatestToast() })
    }
}
