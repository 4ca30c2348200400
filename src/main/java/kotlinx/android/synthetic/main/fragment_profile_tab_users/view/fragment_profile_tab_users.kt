/*
 * Finds the profile users tab's views below an inflated View by id, searching afresh on every
 * read. The list, refresh layout, toolbar and border come from one root.
 */
@file:Suppress("UNCHECKED_CAST", "DEPRECATION", "unused")

package kotlinx.android.synthetic.main.fragment_profile_tab_users.view

import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.garnolia.android.R

// Views of R.layout.fragment_profile_tab_users by id inside an inflated view, as the Kotlin Android Extensions plugin gives them.

val View.recyclerView get() = findViewById<RecyclerView>(R.id.recyclerView)

/**
 * The list is reached on its own id, not as this layout's child; both share the root.
 */
val View.swipeRefreshLayout get() = findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout)

val View.toolbar get() = findViewById<Toolbar>(R.id.toolbar)

/**
 * The border is typed only as View, so callers get no narrower type from this property.
 */
val View.toolbarBottomBorder get() = findViewById<View>(R.id.toolbarBottomBorder)
