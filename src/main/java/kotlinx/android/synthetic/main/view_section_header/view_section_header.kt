/*
 * Gives a section header's title text view and view-all button to an Activity, a Fragment or a
 * LayoutContainer. Activity reads use its findViewById, and Fragment and LayoutContainer reads use
 * SyntheticViews.find. Each read searches again and gives null where the ids are absent.
 */
@file:Suppress("UNCHECKED_CAST", "DEPRECATION", "unused")

package kotlinx.android.synthetic.main.view_section_header

import android.app.Activity
import androidx.appcompat.widget.AppCompatTextView
import com.google.android.material.button.MaterialButton
import androidx.fragment.app.Fragment
import com.garnolia.android.R
import kotlinx.android.extensions.LayoutContainer
import kotlinx.android.synthetic.main.SyntheticViews

// Views of R.layout.view_section_header by id, as the Kotlin Android Extensions plugin gives them.

val Activity.headerTextView get() = findViewById<AppCompatTextView>(R.id.headerTextView)

/**
 * A fragment's lookup goes through SyntheticViews.find with itself as the first argument.
 */
val Fragment.headerTextView get() = SyntheticViews.find<AppCompatTextView>(this, R.id.headerTextView)

/**
 * A LayoutContainer, as a list row holder may be, finds the header text through the same call.
 */
val LayoutContainer.headerTextView get() = SyntheticViews.find<AppCompatTextView>(this, R.id.headerTextView)

/**
 * The button must be a MaterialButton under this id, because the generic cast is not checked.
 */
val Activity.viewAllButton get() = findViewById<MaterialButton>(R.id.viewAllButton)

val Fragment.viewAllButton get() = SyntheticViews.find<MaterialButton>(this, R.id.viewAllButton)

/**
 * Both ids resolve independently, so a header layout lacking the button still yields its text
 * view.
 */
val LayoutContainer.viewAllButton get() = SyntheticViews.find<MaterialButton>(this, R.id.viewAllButton)
