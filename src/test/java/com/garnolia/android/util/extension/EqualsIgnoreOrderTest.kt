/*
 * Checks equalsIgnoreOrder in both its extension and its two-argument forms: order is ignored,
 * each element's count must match, and a null other list gives false.
 */
package com.garnolia.android.util.extension

import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class EqualsIgnoreOrderTest {

    @Test
    fun sameElementsInAnyOrderAreEqual() {
        assertTrue(listOf("a", "b", "c").equalsIgnoreOrder(listOf("c", "a", "b")))
    }

    @Test
    fun repeatedElementsMustRepeatAsOften() {
        assertFalse(equalsIgnoreOrder(listOf("a", "a", "b"), listOf("a", "b", "b")))
        assertFalse(listOf("a").equalsIgnoreOrder(null))
    }
}
