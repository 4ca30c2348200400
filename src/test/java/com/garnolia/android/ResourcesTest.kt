/*
 * Checks the packaged resources against the generated R class by reflection. Every non-layout,
 * non-styleable int field must name a resource of the same type and entry. String formatting and
 * plurals give the expected text, and AppTheme resolves library accent attributes. The binding
 * adapter that loads fonts by name finds each font.
 */
package com.garnolia.android

import android.util.TypedValue
import android.widget.TextView
import com.garnolia.android.databinding.adapter.TextViewBindingAdapter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The packaged resources (src/main/res, pinned by values/public.xml) against the app's R.java. */
@RunWith(RobolectricTestRunner::class)
class ResourcesTest {

    /**
     * One application instance per test, shared by its resource lookups and theme change.
     */
    private val context = RuntimeEnvironment.getApplication()

    /**
     * Fails on the first field whose packaged resource has another type or name, with that field
     * as the message.
     */
    @Test
    fun everyIdOfRNamesItsPackagedResource() {
        // Layouts are pinned by the layout files themselves; styleables are indices, not ids.
        val types = R::class.java.declaredClasses.filter { it.simpleName != "layout" && it.simpleName != "styleable" }
        // Counts checked fields, so that an empty or mostly skipped R class cannot pass the test
        // vacuously.
        var checked = 0
        for (type in types) {
            for (field in type.declaredFields.filter { it.type == Int::class.javaPrimitiveType }) {
                val id = field.getInt(null)
                // Entry names keep dots, while R fields use underscores. For example, entry
                // AppTheme.Dark becomes AppTheme_Dark to match its field. An id with no resource
                // throws here and fails the test.
                val name = context.resources.getResourceEntryName(id).replace('.', '_')
                // Compares type/field, such as string/app_name, with the real type name and the
                // adjusted entry name.
                assertEquals("${type.simpleName}/${field.name}", "${context.resources.getResourceTypeName(id)}/${field.name}",
                    "${type.simpleName}/$name")
                checked++
            }
        }
        // A floor well under the expected field count, so a few added or removed resources do not
        // fail it.
        assertTrue(checked > 1600)
    }

    @Test
    fun formatsStringsAndPluralsWithTheirArguments() {
        // The first format argument is the encoded URL and the second the title, in the order the
        // string's placeholders expect.
        assertEquals("https://twitter.com/intent/tweet?url=a%2Fb&text=Title",
            context.getString(R.string.external_share__url__twitter, "a%2Fb", "Title"))
        // Quantity 1 selects the one form and quantity 3 the other form; the trailing argument
        // fills the count placeholder.
        assertEquals("1 mix", context.resources.getQuantityString(R.plurals.collection, 1, 1))
        assertEquals("3 mixes", context.resources.getQuantityString(R.plurals.collection, 3, 3))
    }

    @Test
    fun appThemeGivesTheAccentColourToLibraryAttributes() {
        // setTheme on the application context makes the theme lookup below use AppTheme.
        context.setTheme(R.style.AppTheme)
        val value = TypedValue()
        assertTrue(context.theme.resolveAttribute(androidx.appcompat.R.attr.colorAccent, value, true))
        // resolveAttribute with resolveRefs true follows references, so data holds the final
        // colour int for getColor to match.
        assertEquals(context.getColor(R.color.colorAccent), value.data)
    }

    @Test
    fun bindingAdapterLoadsEachFontStyle() {
        val view = TextView(context)
        // Two font names, a plain weight and a compound style, each must leave the view with a
        // typeface.
        TextViewBindingAdapter.setFont(view, "medium")
        assertNotNull(view.typeface)
        TextViewBindingAdapter.setFont(view, "bold_oblique")
        assertNotNull(view.typeface)
    }
}
