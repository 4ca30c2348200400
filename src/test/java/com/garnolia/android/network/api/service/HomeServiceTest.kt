package com.garnolia.android.network.api.service

import android.os.Looper
import com.garnolia.android.main.startBackend
import com.garnolia.android.model.api.request.pageContext.PageContext
import com.garnolia.android.model.api.request.pageContext.PageName
import com.garnolia.android.util.extension.getComponent
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The Mix API's home sections, each read by the element type of its key (GenericHomeSection). */
@RunWith(RobolectricTestRunner::class)
class HomeServiceTest {

    @Test
    fun homeSectionsAreReadByTheirKeys() {
        val app = RuntimeEnvironment.getApplication()
        startBackend()

        var sections: List<String>? = null
        app.getComponent().homeService().sections(PageContext(PageName.SEARCH_PAGE))
            .subscribe({ sections = it.map { s -> "${s.meta.key}:${s.items.first().javaClass.simpleName}" } }, { throw it })
        // Sleeps and idles the main looper only while nothing has arrived, for up to about three
        // seconds.
        repeat(30) { if (sections == null) { Thread.sleep(100); shadowOf(Looper.getMainLooper()).idle() } }

        assertEquals(listOf("posts:Article", "mixes:Mix", "interests:Interest", "people:User"), sections)
    }
}
