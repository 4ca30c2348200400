/*
 * Finds the tablet feed fragment's views below an inflated View by id, searching the subtree
 * afresh on every read. Toolbar, pager, sidebar, article toolbar and recommendation reason views
 * all come from the same root. A caller needs only that view, not the fragment.
 */
@file:Suppress("UNCHECKED_CAST", "DEPRECATION", "unused")

package kotlinx.android.synthetic.main.fragment_feed_tablet.view

import android.view.View
import android.widget.ImageButton
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewpager2.widget.ViewPager2
import com.makeramen.roundedimageview.RoundedImageView
import com.garnolia.android.R
import com.garnolia.android.ui.screen.feed.toolar.ArticleCardToolbar

// Views of R.layout.fragment_feed_tablet by id inside an inflated view, as the Kotlin Android Extensions plugin gives them.

val View.toolbar get() = findViewById<Toolbar>(R.id.toolbar)

/**
 * The name is shared with the phone feed package; the import decides which layout's lookup a
 * caller gets.
 */
val View.viewPager get() = findViewById<ViewPager2>(R.id.viewPager)

val View.sidebarToggleButton get() = findViewById<ImageButton>(R.id.sidebarToggleButton)

/**
 * The layout must hold an ArticleCardToolbar under this id, since findViewById casts to the
 * requested type without checking.
 */
val View.articleToolbar get() = findViewById<ArticleCardToolbar>(R.id.articleToolbar)

val View.toolbarMoreButton get() = findViewById<ImageButton>(R.id.toolbarMoreButton)

val View.secondaryToolbar get() = findViewById<CardView>(R.id.secondaryToolbar)

/**
 * The reason image and reason text are separate ids, read one by one; neither lookup implies the
 * other exists.
 */
val View.recReasonImageView get() = findViewById<RoundedImageView>(R.id.recReasonImageView)

val View.recReasonTextView get() = findViewById<TextView>(R.id.recReasonTextView)

/**
 * The sidebar is returned as its ConstraintLayout container, so callers reach its children through
 * it or by their own ids.
 */
val View.sidebar get() = findViewById<ConstraintLayout>(R.id.sidebar)
