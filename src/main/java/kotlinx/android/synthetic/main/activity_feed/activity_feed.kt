/*
 * Gives the feed activity layout's progress bar to an Activity, a Fragment or a LayoutContainer.
 * Each read looks the view up again by R.id.progressBar, and returns null when the current
 * hierarchy lacks that id.
 */
@file:Suppress("UNCHECKED_CAST", "DEPRECATION", "unused")

package kotlinx.android.synthetic.main.activity_feed

import android.app.Activity
import android.widget.ProgressBar
import androidx.fragment.app.Fragment
import com.garnolia.android.R
import kotlinx.android.extensions.LayoutContainer
import kotlinx.android.synthetic.main.SyntheticViews

// Views of R.layout.activity_feed by id, as the Kotlin Android Extensions plugin gives them.

val Activity.progressBar get() = findViewById<ProgressBar>(R.id.progressBar)

/**
 * A fragment reaches the view through SyntheticViews.find, with itself and the same id that the
 * Activity form passes to findViewById.
 */
val Fragment.progressBar get() = SyntheticViews.find<ProgressBar>(this, R.id.progressBar)

val LayoutContainer.progressBar get() = SyntheticViews.find<ProgressBar>(this, R.id.progressBar)
