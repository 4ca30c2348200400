/*
 * Gives the shared thread screen's list, reply field, send button and toolbar to an Activity, a
 * Fragment or a LayoutContainer. The Activity forms call findViewById on the activity; the other
 * two go through SyntheticViews.find with the receiver and the id. Every read looks the view up
 * again. The same property names live in other synthetic packages, and Kotlin picks the one whose
 * package is imported.
 */
@file:Suppress("UNCHECKED_CAST", "DEPRECATION", "unused")

package kotlinx.android.synthetic.main.fragment_shared_thread

import android.app.Activity
import android.widget.EditText
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.button.MaterialButton
import androidx.fragment.app.Fragment
import com.garnolia.android.R
import kotlinx.android.extensions.LayoutContainer
import kotlinx.android.synthetic.main.SyntheticViews

// Views of R.layout.fragment_shared_thread by id, as the Kotlin Android Extensions plugin gives them.

val Activity.recyclerView get() = findViewById<RecyclerView>(R.id.recyclerView)

/**
 * The receiver, not the layout, chooses the lookup path: a Fragment goes through
 * SyntheticViews.find.
 */
val Fragment.recyclerView get() = SyntheticViews.find<RecyclerView>(this, R.id.recyclerView)

val LayoutContainer.recyclerView get() = SyntheticViews.find<RecyclerView>(this, R.id.recyclerView)

/**
 * The activity's own findViewById searches its content views for the reply field's id.
 */
val Activity.replyEditText get() = findViewById<EditText>(R.id.replyEditText)

val Fragment.replyEditText get() = SyntheticViews.find<EditText>(this, R.id.replyEditText)

/**
 * A LayoutContainer resolves the reply field the same way as a Fragment does, through
 * SyntheticViews.find.
 */
val LayoutContainer.replyEditText get() = SyntheticViews.find<EditText>(this, R.id.replyEditText)

/**
 * The send button must be a MaterialButton under this id; the cast is not checked at lookup.
 */
val Activity.sendButton get() = findViewById<MaterialButton>(R.id.sendButton)

val Fragment.sendButton get() = SyntheticViews.find<MaterialButton>(this, R.id.sendButton)

val LayoutContainer.sendButton get() = SyntheticViews.find<MaterialButton>(this, R.id.sendButton)

/**
 * An unqualified toolbar name is ambiguous once two synthetic packages are imported, so a single
 * import keeps the call sites resolvable.
 */
val Activity.toolbar get() = findViewById<Toolbar>(R.id.toolbar)

val Fragment.toolbar get() = SyntheticViews.find<Toolbar>(this, R.id.toolbar)

/**
 * The fourth id repeats the three-receiver pattern of the others, with no shared state among them.
 */
val LayoutContainer.toolbar get() = SyntheticViews.find<Toolbar>(this, R.id.toolbar)
