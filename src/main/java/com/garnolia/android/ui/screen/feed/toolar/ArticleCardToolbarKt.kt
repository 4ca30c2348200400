/*
 * Adds a ConstraintSet helper that pins a view's four edges to the matching edges of a parent,
 * linking both by view id.
 */
@file:JvmName("ArticleCardToolbarKt")

package com.garnolia.android.ui.screen.feed.toolar

import android.view.View

import androidx.constraintlayout.widget.ConstraintSet

fun ConstraintSet.match(view: View, parentView: View) {
  connect(view.id, ConstraintSet.TOP, parentView.id, ConstraintSet.TOP)
  connect(view.id, ConstraintSet.START, parentView.id, ConstraintSet.START)
  connect(view.id, ConstraintSet.END, parentView.id, ConstraintSet.END)
  connect(view.id, ConstraintSet.BOTTOM, parentView.id, ConstraintSet.BOTTOM)
}
