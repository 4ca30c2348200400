/*
 * Finds the feed fragment's views below any inflated View by id. Nothing is cached: each read of a
 * property searches that view's subtree again and yields null when the id is absent.
 */
@file:Suppress("UNCHECKED_CAST", "DEPRECATION", "unused")

package kotlinx.android.synthetic.main.fragment_feed.view

import android.view.View
import android.widget.ImageButton
import androidx.appcompat.widget.Toolbar
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.button.MaterialButton
import com.garnolia.android.ui.screen.feed.header.NodeProfileHeader
import com.garnolia.android.R

// Views of R.layout.fragment_feed by id inside an inflated view, as the Kotlin Android Extensions plugin gives them.

val View.appBar get() = findViewById<NodeProfileHeader>(R.id.appBar)

/**
 * The name viewPager is also declared in other synthetic packages; which one applies depends on
 * the import, not on the layout that is inflated.
 */
val View.viewPager get() = findViewById<ViewPager2>(R.id.viewPager)

val View.toolbar get() = findViewById<Toolbar>(R.id.toolbar)

/**
 * The generic cast to MaterialButton is not checked inside findViewById, so the layout must hold
 * that type under this id.
 */
val View.toolbarTitleButton get() = findViewById<MaterialButton>(R.id.toolbarTitleButton)

val View.profileButton get() = findViewById<ImageButton>(R.id.profileButton)
