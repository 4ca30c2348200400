/*
 * Receives the id of the picked option and can be given as a lambda.
 */
package com.garnolia.android.ui.base.bottomsheet

fun interface SingleChoiceListener {
    fun onOptionClick(id: Int)
}
