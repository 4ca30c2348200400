/*
 * Makes the search field's editor action hide the keyboard through fragmentView and drop focus.
 * Returning false leaves the action unconsumed.
 */
package com.garnolia.android.util.extension

import android.view.View
import android.widget.EditText
import androidx.appcompat.widget.SearchView

fun SearchView.setEditorActionListener(fragmentView: View?) {
    findViewById<EditText>(androidx.appcompat.R.id.search_src_text)?.setOnEditorActionListener { _, _, _ ->
        fragmentView?.hideKeyboard()
        clearFocus()
        false
    }
}
