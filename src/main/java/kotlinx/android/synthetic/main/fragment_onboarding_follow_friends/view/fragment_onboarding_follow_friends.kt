@file:Suppress("UNCHECKED_CAST", "DEPRECATION", "unused")

package kotlinx.android.synthetic.main.fragment_onboarding_follow_friends.view

import android.view.View
import androidx.appcompat.widget.Toolbar
import com.garnolia.android.R

// Views of R.layout.fragment_onboarding_follow_friends by id inside an inflated view, as the Kotlin Android Extensions plugin gives them.

val View.toolbar get() = findViewById<Toolbar>(R.id.toolbar)
