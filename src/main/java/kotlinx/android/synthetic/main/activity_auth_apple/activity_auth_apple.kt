/*
 * Typed view look-ups for one layout's progress bar, toolbar and web view, in the same three
 * receiver forms.
 */
@file:Suppress("UNCHECKED_CAST", "DEPRECATION", "unused")

package kotlinx.android.synthetic.main.activity_auth_apple

import android.app.Activity
import android.webkit.WebView
import android.widget.ProgressBar
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import com.garnolia.android.R
import kotlinx.android.extensions.LayoutContainer
import kotlinx.android.synthetic.main.SyntheticViews

// Views of R.layout.activity_auth_apple by id, as the Kotlin Android Extensions plugin gives them.

val Activity.progressBar get() = findViewById<ProgressBar>(R.id.progressBar)

val Fragment.progressBar get() = SyntheticViews.find<ProgressBar>(this, R.id.progressBar)

val LayoutContainer.progressBar get() = SyntheticViews.find<ProgressBar>(this, R.id.progressBar)

/**
 * A property of the same name in another layout package, imported with a star, makes the name
 * ambiguous; import the one needed by name.
 */
val Activity.toolbar get() = findViewById<Toolbar>(R.id.toolbar)

/**
 * This Toolbar is the AppCompat one, not android.widget.Toolbar.
 */
val Fragment.toolbar get() = SyntheticViews.find<Toolbar>(this, R.id.toolbar)

val LayoutContainer.toolbar get() = SyntheticViews.find<Toolbar>(this, R.id.toolbar)

val Activity.webview get() = findViewById<WebView>(R.id.webview)

/**
 * WebView set-up and page loading are left to the caller.
 */
val Fragment.webview get() = SyntheticViews.find<WebView>(this, R.id.webview)

val LayoutContainer.webview get() = SyntheticViews.find<WebView>(this, R.id.webview)
