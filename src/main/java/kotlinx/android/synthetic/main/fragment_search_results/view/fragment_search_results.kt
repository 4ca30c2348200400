/*
 * Finds the search results views below an inflated View by id, on every read. An absent id, as in
 * a layout variant without the retry button, gives null.
 */
@file:Suppress("UNCHECKED_CAST", "DEPRECATION", "unused")

package kotlinx.android.synthetic.main.fragment_search_results.view

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.android.material.button.MaterialButton
import com.garnolia.android.R

// Views of R.layout.fragment_search_results by id inside an inflated view, as the Kotlin Android Extensions plugin gives them.

val View.recyclerView get() = findViewById<RecyclerView>(R.id.recyclerView)

/**
 * Each of the three properties is a separate subtree search from the same root.
 */
val View.swipeRefreshLayout get() = findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout)

/**
 * Must be a MaterialButton under this id, since the generic cast is unchecked.
 */
val View.buttonTryAgain get() = findViewById<MaterialButton>(R.id.buttonTryAgain)
