/*
 * Extension properties for the views of one layout, one per id and receiver. On an Activity they
 * search the activity's window, on a Fragment its root view, and on a LayoutContainer its
 * container view. Every read runs a new search, so code that touches a view many times may keep it
 * in a local. The suppression silences warnings for properties nothing reads and for the unchecked
 * generic look-ups.
 */
@file:Suppress("UNCHECKED_CAST", "DEPRECATION", "unused")

package kotlinx.android.synthetic.main.activity_auth

import android.app.Activity
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.button.MaterialButton
import androidx.fragment.app.Fragment
import com.garnolia.android.R
import kotlinx.android.extensions.LayoutContainer
import kotlinx.android.synthetic.main.SyntheticViews

// Views of R.layout.activity_auth by id, as the Kotlin Android Extensions plugin gives them.

val Activity.authApple get() = findViewById<MaterialButton>(R.id.authApple)

/**
 * Null until the fragment's view exists, and null again after that view is destroyed.
 */
val Fragment.authApple get() = SyntheticViews.find<MaterialButton>(this, R.id.authApple)

/**
 * Searched under getContainerView; null when the container has no view.
 */
val LayoutContainer.authApple get() = SyntheticViews.find<MaterialButton>(this, R.id.authApple)

/**
 * Footer ids are views separate from the plain ones; each name maps to its own id.
 */
val Activity.authAppleFooter get() = findViewById<MaterialButton>(R.id.authAppleFooter)

val Fragment.authAppleFooter get() = SyntheticViews.find<MaterialButton>(this, R.id.authAppleFooter)

val LayoutContainer.authAppleFooter get() = SyntheticViews.find<MaterialButton>(this, R.id.authAppleFooter)

/**
 * findViewById searches the content set by setContentView, so it returns null before that call.
 */
val Activity.authEmail get() = findViewById<MaterialButton>(R.id.authEmail)

val Fragment.authEmail get() = SyntheticViews.find<MaterialButton>(this, R.id.authEmail)

val LayoutContainer.authEmail get() = SyntheticViews.find<MaterialButton>(this, R.id.authEmail)

val Activity.authEmailFooter get() = findViewById<MaterialButton>(R.id.authEmailFooter)

val Fragment.authEmailFooter get() = SyntheticViews.find<MaterialButton>(this, R.id.authEmailFooter)

val LayoutContainer.authEmailFooter get() = SyntheticViews.find<MaterialButton>(this, R.id.authEmailFooter)

/**
 * The receiver's static type picks the form: inside an Activity the Activity form applies, inside
 * a Fragment the Fragment form.
 */
val Activity.authFacebook get() = findViewById<MaterialButton>(R.id.authFacebook)

val Fragment.authFacebook get() = SyntheticViews.find<MaterialButton>(this, R.id.authFacebook)

val LayoutContainer.authFacebook get() = SyntheticViews.find<MaterialButton>(this, R.id.authFacebook)

val Activity.authFacebookFooter get() = findViewById<MaterialButton>(R.id.authFacebookFooter)

val Fragment.authFacebookFooter get() = SyntheticViews.find<MaterialButton>(this, R.id.authFacebookFooter)

val LayoutContainer.authFacebookFooter get() = SyntheticViews.find<MaterialButton>(this, R.id.authFacebookFooter)

/**
 * MaterialButton is fixed as the type; if the layout holds another view class under this id,
 * reading the property throws ClassCastException.
 */
val Activity.authGoogle get() = findViewById<MaterialButton>(R.id.authGoogle)

val Fragment.authGoogle get() = SyntheticViews.find<MaterialButton>(this, R.id.authGoogle)

val LayoutContainer.authGoogle get() = SyntheticViews.find<MaterialButton>(this, R.id.authGoogle)

val Activity.authGoogleFooter get() = findViewById<MaterialButton>(R.id.authGoogleFooter)

val Fragment.authGoogleFooter get() = SyntheticViews.find<MaterialButton>(this, R.id.authGoogleFooter)

val LayoutContainer.authGoogleFooter get() = SyntheticViews.find<MaterialButton>(this, R.id.authGoogleFooter)

/**
 * Every button id follows the same three-receiver pattern, so a button added to the layout needs
 * all three properties to reach every caller.
 */
val Activity.authStumbleUpon get() = findViewById<MaterialButton>(R.id.authStumbleUpon)

val Fragment.authStumbleUpon get() = SyntheticViews.find<MaterialButton>(this, R.id.authStumbleUpon)

val LayoutContainer.authStumbleUpon get() = SyntheticViews.find<MaterialButton>(this, R.id.authStumbleUpon)

val Activity.authStumbleUponFooter get() = findViewById<MaterialButton>(R.id.authStumbleUponFooter)

val Fragment.authStumbleUponFooter get() = SyntheticViews.find<MaterialButton>(this, R.id.authStumbleUponFooter)

val LayoutContainer.authStumbleUponFooter get() = SyntheticViews.find<MaterialButton>(this, R.id.authStumbleUponFooter)

val Activity.authTwitter get() = findViewById<MaterialButton>(R.id.authTwitter)

val Fragment.authTwitter get() = SyntheticViews.find<MaterialButton>(this, R.id.authTwitter)

val LayoutContainer.authTwitter get() = SyntheticViews.find<MaterialButton>(this, R.id.authTwitter)

val Activity.authTwitterFooter get() = findViewById<MaterialButton>(R.id.authTwitterFooter)

val Fragment.authTwitterFooter get() = SyntheticViews.find<MaterialButton>(this, R.id.authTwitterFooter)

val LayoutContainer.authTwitterFooter get() = SyntheticViews.find<MaterialButton>(this, R.id.authTwitterFooter)

/**
 * The one list in this layout, typed RecyclerView; its adapter and layout manager are not set
 * here.
 */
val Activity.articlesCarousel get() = findViewById<RecyclerView>(R.id.articlesCarousel)

val Fragment.articlesCarousel get() = SyntheticViews.find<RecyclerView>(this, R.id.articlesCarousel)

val LayoutContainer.articlesCarousel get() = SyntheticViews.find<RecyclerView>(this, R.id.articlesCarousel)
