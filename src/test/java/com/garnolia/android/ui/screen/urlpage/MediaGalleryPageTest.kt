/*
 * Finds the feed page that shows a gallery by stepping the home feed's pager through every
 * position until a resumed MediaGalleryPage appears, then checks its tabs and the image shown
 * after a tab tap. Native graphics mode gives the decoded bitmaps real pixels, so the shown image
 * can be compared by colour with the PNG fetched from the backend's URL.
 */
package com.garnolia.android.ui.screen.urlpage

import android.graphics.BitmapFactory
import android.graphics.drawable.BitmapDrawable
import android.widget.ImageView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.viewpager2.widget.ViewPager2
import com.garnolia.android.R
import com.garnolia.android.main.await
import com.garnolia.android.main.settle
import com.garnolia.android.main.signInAnonymously
import com.garnolia.android.main.startBackend
import com.garnolia.android.ui.screen.feed.FeedFragment
import com.google.android.material.tabs.TabLayout
import java.net.URL
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/** The stand-in's post of three images, reached in the feed, shows as a gallery. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class MediaGalleryPageTest {

    private val backend = startBackend()

    /**
     * Lists the fragments at every depth, each followed by its children, because the gallery page
     * is nested inside the feed rather than sitting in the activity's top-level list.
     */
    private fun FragmentManager.all(): List<Fragment> = fragments.flatMap { listOf(it) + it.childFragmentManager.all() }

    @Test
    fun galleryPostShowsATabPerImageAndATappedTabItsImage() {
        val home = signInAnonymously()
        // single requires exactly one stored post with extra images.
        val post = backend.store.urls.values.single { it.moreImages.isNotEmpty() }
        val pager = home.supportFragmentManager.all().filterIsInstance<FeedFragment>().first().requireView()
            .findViewById<ViewPager2>(R.id.viewPager)
        // setCurrentItem without smooth scrolling jumps straight to each position. firstNotNullOf
        // stops at the first position with a resumed gallery, and throws if no position has one.
        val page = (0 until pager.adapter!!.itemCount).firstNotNullOf { position ->
            pager.setCurrentItem(position, false)
            settle()
            home.supportFragmentManager.all().filterIsInstance<MediaGalleryPage>().firstOrNull { it.isResumed }
        }
        val tabs = page.requireView().findViewById<TabLayout>(R.id.tabLayout)
        assertEquals(3, await { tabs.tabCount.takeIf { it > 0 } })

        // The second tab tapped: the pager moves to the second image, which shows (its colour, as the stand-in serves it).
        tabs.getTabAt(1)!!.view.performClick()
        // The second tab is expected to show moreImages[0]. While another image fragment is
        // resumed, takeIf gives null and the !! makes the lambda throw.
        val shown = await(moveClock = true) {
            page.childFragmentManager.fragments.filterIsInstance<MediaImageFragment>().single { it.isResumed }
                .takeIf { it.imageUrl == post.moreImages[0] }!!.requireView().findViewById<ImageView>(R.id.image).drawable as BitmapDrawable
        }.bitmap
        val png = BitmapFactory.decodeStream(URL(post.moreImages[0]).openStream())
        // The shown bitmap may be scaled, so its centre pixel is compared with the top-left pixel
        // of the served PNG; this relies on the served image being a single colour.
        assertEquals(png.getPixel(0, 0), shown.getPixel(shown.width / 2, shown.height / 2))
    }
}
