@file:Suppress("UNCHECKED_CAST", "DEPRECATION", "unused")

package kotlinx.android.synthetic.main.fragment_feed_tablet.view

import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.viewpager2.widget.ViewPager2
import com.garnolia.android.R

// Views of R.layout.fragment_feed_tablet by id inside an inflated view, as the Kotlin Android Extensions plugin gives them.

val View.toolbar get() = findViewById<Toolbar>(R.id.toolbar)

val View.viewPager get() = findViewById<ViewPager2>(R.id.viewPager)
