package com.garnolia.android.util.extension

import android.view.View
import androidx.fragment.app.Fragment
import com.garnolia.android.ui.screen.home.HomeActivity
import java.lang.ref.WeakReference

/**
 * The function form of [View.homeActivityWeakReference], for callers that hold the view (an
 * event's source view) rather than run on it.
 */
@JvmName("homeActivityWeakReferenceOf")
fun homeActivityWeakReference(view: View): WeakReference<HomeActivity> = view.homeActivityWeakReference()

/**
 * The fragment's host as a HomeActivity, weakly held; it holds null when the host is another
 * activity or the fragment is detached.
 */
fun Fragment.homeActivityWeakReference(): WeakReference<HomeActivity> = WeakReference(activity as? HomeActivity)
