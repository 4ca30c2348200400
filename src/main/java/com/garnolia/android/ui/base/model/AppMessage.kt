package com.garnolia.android.ui.base.model

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

/**
 * A message shown by the in-app notification banner: its text, an optional icon, and an optional
 * action button (its label and what a tap on it does).
 */
data class AppMessage(
    val message: String,
    @DrawableRes val icon: Int? = null,
    @StringRes val actionText: Int? = null,
    val action: (() -> Unit)? = null
)
