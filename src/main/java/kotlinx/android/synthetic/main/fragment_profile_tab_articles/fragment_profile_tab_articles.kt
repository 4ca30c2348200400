/*
 * Gives the profile articles tab's list to an Activity, a Fragment or a LayoutContainer. Every
 * read looks it up by R.id.recyclerView and gives null where the hierarchy lacks it.
 */
@file:Suppress("UNCHECKED_CAST", "DEPRECATION", "unused")

package kotlinx.android.synthetic.main.fragment_profile_tab_articles

import android.app.Activity
import androidx.recyclerview.widget.RecyclerView
import androidx.fragment.app.Fragment
import com.garnolia.android.R
import kotlinx.android.extensions.LayoutContainer
import kotlinx.android.synthetic.main.SyntheticViews

// Views of R.layout.fragment_profile_tab_articles by id, as the Kotlin Android Extensions plugin gives them.

val Activity.recyclerView get() = findViewById<RecyclerView>(R.id.recyclerView)

/**
 * A fragment goes through SyntheticViews.find, with itself and the same id.
 */
val Fragment.recyclerView get() = SyntheticViews.find<RecyclerView>(this, R.id.recyclerView)

/**
 * A LayoutContainer, such as a view holder, looks the id up through the same SyntheticViews.find
 * call.
 */
val LayoutContainer.recyclerView get() = SyntheticViews.find<RecyclerView>(this, R.id.recyclerView)
