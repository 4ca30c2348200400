/*
 * Lists two ways of adding to a mix, each paired with the integer 1 or 2.
 */
package com.garnolia.android.ui.base

enum class AddToMix(val value: Int) {
    SUBMIT_LINK(1),
    FROM_GALLERY(2)
}
