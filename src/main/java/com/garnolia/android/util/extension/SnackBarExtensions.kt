/*
 * Builds a short Snackbar on the first child of the activity's content view, using the app's
 * contrast text and accent colors; the fragment variant delegates to its host activity. The
 * Snackbar is returned without being shown, so callers call show(). It is null when the content
 * view or its first child is missing.
 */
package com.garnolia.android.util.extension

import android.app.Activity
import android.view.ViewGroup
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.google.android.material.snackbar.Snackbar
import com.garnolia.android.R

fun Fragment.snackBarOnActivity(@StringRes message: Int, vararg args: String) = requireActivity().snackBar(message, *args)

fun Activity.snackBar(@StringRes message: Int, vararg args: String) =
    findViewById<ViewGroup>(android.R.id.content)?.getChildAt(0)?.let { view ->
        Snackbar.make(view, view.resources.getString(message, *args), Snackbar.LENGTH_SHORT)
            .setTextColor(ContextCompat.getColor(this@snackBar, R.color.text_contrast))
            .setBackgroundTint(ContextCompat.getColor(this@snackBar, R.color.colorAccent))
            .setActionTextColor(ContextCompat.getColor(this@snackBar, R.color.text_contrast))
    }
