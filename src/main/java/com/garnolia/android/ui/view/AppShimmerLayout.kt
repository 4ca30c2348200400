package com.garnolia.android.ui.view

import android.content.Context
import android.util.AttributeSet
import com.facebook.shimmer.ShimmerFrameLayout

/**
 * The app's shimmer placeholder: a ShimmerFrameLayout that the loading views extend and that the
 * screens start, stop, show and hide while their content loads.
 */
open class AppShimmerLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ShimmerFrameLayout(context, attrs, defStyleAttr)
