@file:Suppress("UNCHECKED_CAST", "DEPRECATION", "unused")

package kotlinx.android.synthetic.main.fragment_search_results.view

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.garnolia.android.R

// Views of R.layout.fragment_search_results by id inside an inflated view, as the Kotlin Android Extensions plugin gives them.

val View.recyclerView get() = findViewById<RecyclerView>(R.id.recyclerView)
