/*
 * Checks that a list adapter from SkipBadElementsListAdapterFactory drops the elements it cannot
 * read as the element type.
 */
package com.garnolia.android.network.json.adapter

import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class SkipBadElementsListAdapterFactoryTest {

    @Test
    fun badElementsAreLeftOutOfTheList() {
        val moshi = Moshi.Builder().add(SkipBadElementsListAdapterFactory()).build()
        val adapter = moshi.adapter<List<Int>>(Types.newParameterizedType(List::class.java, Integer::class.java))
        // A string and an object are not Ints, so of four elements only 1 and 3 remain, in their
        // order.
        assertEquals(listOf(1, 3), adapter.fromJson("""[1, "two", 3, {"four": 4}]"""))
    }
}
