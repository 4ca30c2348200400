/*
 * Finds the views of the onboarding step that asks for user details, below an inflated View, by
 * id. A new search runs on every read, and an absent id gives null.
 */
@file:Suppress("UNCHECKED_CAST", "DEPRECATION", "unused")

package kotlinx.android.synthetic.main.fragment_onboarding_user_info.view

import android.view.View
import androidx.appcompat.widget.Toolbar
import android.widget.EditText
import android.widget.TextView
import com.google.android.material.button.MaterialButton
import com.garnolia.android.R

// Views of R.layout.fragment_onboarding_user_info by id inside an inflated view, as the Kotlin Android Extensions plugin gives them.

val View.toolbar get() = findViewById<Toolbar>(R.id.toolbar)

/**
 * The continue button is found the same way as the fields; nothing here links its state to what
 * the fields hold.
 */
val View.onboardingInfoContinue get() = findViewById<MaterialButton>(R.id.onboardingInfoContinue)

val View.onboardingInfoDisclaimer get() = findViewById<TextView>(R.id.onboardingInfoDisclaimer)

/**
 * Callers read the typed address from this EditText's text; each read is a fresh lookup, not a
 * stored reference.
 */
val View.onboardingInfoEmail get() = findViewById<EditText>(R.id.onboardingInfoEmail)

/**
 * The username field is a separate EditText id from the email field.
 */
val View.onboardingInfoUsername get() = findViewById<EditText>(R.id.onboardingInfoUsername)
