/*
 * Walks every packaged layout of the app with an XML pull parser. It checks the processed tags the
 * BindingImpl classes rely on. Layouts in plainLayouts, PLAIN_LIST_LAYOUTS or named view_shimmer_
 * are skipped, as are ids whose entry belongs to another layout. Each remaining layout's first
 * element must carry layout/NAME_0, and no binding_N tag may appear twice.
 */
package com.garnolia.android.layout

import android.content.res.Resources
import com.garnolia.android.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.xmlpull.v1.XmlPullParser

/**
 * The data-binding layouts in the compiler's processed form, as the *BindingImpl classes read them:
 * the first root view tagged layout/NAME_0 and each binding_N slot on one view only.
 */
@RunWith(RobolectricTestRunner::class)
class DataBindingLayoutsTest {

    /**
     * The application's resources, which hold both the app's layouts and those of its libraries.
     */
    private val resources = RuntimeEnvironment.getApplication().resources

    /** The layouts that no binding class reads (they have no layout/NAME_0 tag). */
    private val plainLayouts = setOf(
        "activity_settings",
        "ayp_menu_item", "ayp_player_menu", "notif_daily_mix", "view_daily_mix", "view_exo_controls",
        "view_menu_youtube_player", "view_youtube_menu_item", "fragment_auth_email_link_expired", "activity_feed",
        "activity_profile", "fragment_profile_tab_articles", "fragment_profile_tab_mixes", "fragment_profile_tab_mixes_parent",
        "fragment_profile_tab_users", "fragment_article_tab_interests", "fragment_end_of_feed"
    )

    /**
     * A failure names the layout, and for duplicate slots it lists every binding tag found.
     */
    @Test
    fun eachBindingLayoutTagsItsRootAndEachSlotOnce() {
        var checked = 0
        for (field in R.layout::class.java.declaredFields) {
            val name = field.name
            // Excluded layouts have no binding class, so their tags are not checked.
            if (name in plainLayouts || name in PLAIN_LIST_LAYOUTS || name.startsWith("view_shimmer_")) continue
            val id = field.getInt(null)
            // A layout still missing lends its id to a library layout: only the app's own are read.
            val packaged = try {
                resources.getResourceEntryName(id) == name
            } catch (e: Resources.NotFoundException) {
                false
            }
            if (!packaged) continue
            // Parses the compiled XML; attributes come back as their stored string values.
            val parser = resources.getLayout(id)
            val tags = mutableListOf<String>()
            var rootTag: String? = null
            while (parser.next() != XmlPullParser.END_DOCUMENT) {
                // Only start tags count. A merge element carries no tag, so for merge layouts the
                // first child stands as the root.
                if (parser.eventType != XmlPullParser.START_TAG || parser.name == "merge") continue
                val tag = parser.getAttributeValue(ANDROID, "tag")
                // Set once, from the first counted element. A missing tag becomes the empty
                // string, so the assertion shows what was found instead of skipping.
                if (rootTag == null) rootTag = tag ?: ""
                if (tag != null && tag.startsWith("binding_")) tags += tag
            }
            // For example, layout fragment_x must have root tag layout/fragment_x_0.
            assertEquals(name, "layout/${name}_0", rootTag)
            // A list of binding_1, binding_2, binding_1 has size 3 but a set size of 2, which
            // fails.
            assertEquals("$name: $tags", tags.size, tags.toSet().size)
            checked++
        }
        // A floor on checked layouts, so broad skipping cannot let the test pass on almost
        // nothing.
        assertTrue("checked $checked", checked >= 87)
    }

    private companion object {
        /**
         * The android namespace, in which getAttributeValue looks for the tag attribute.
         */
        const val ANDROID = "http://schemas.android.com/apk/res/android"

        /** The explore section rows' list (ExploreViewHolder inflates it without a binding). */
        val PLAIN_LIST_LAYOUTS = setOf("view_resources_recyclerview")
    }
}
