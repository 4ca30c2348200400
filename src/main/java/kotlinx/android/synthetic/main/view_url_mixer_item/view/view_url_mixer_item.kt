/*
 * Finds the views of one URL mix list item below its inflated View by id. The search runs again on
 * every read.
 */
@file:Suppress("UNCHECKED_CAST", "DEPRECATION", "unused")

package kotlinx.android.synthetic.main.view_url_mixer_item.view

import android.view.View
import android.widget.TextView
import com.makeramen.roundedimageview.RoundedImageView
import com.garnolia.android.R

// Views of R.layout.view_url_mixer_item by id inside an inflated view, as the Kotlin Android Extensions plugin gives them.

val View.imageView get() = findViewById<RoundedImageView>(R.id.imageView)

/**
 * A plain TextView under this id; the image beside it is a RoundedImageView.
 */
val View.urlMixTextView get() = findViewById<TextView>(R.id.urlMixTextView)
