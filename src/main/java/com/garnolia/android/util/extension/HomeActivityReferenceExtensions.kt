package com.garnolia.android.util.extension

import androidx.fragment.app.Fragment
import com.garnolia.android.ui.screen.home.HomeActivity
import java.lang.ref.WeakReference

/**
 * The fragment's host as a HomeActivity, weakly held; it holds null when the host is another
 * activity or the fragment is detached.
 */
fun Fragment.homeActivityWeakReference(): WeakReference<HomeActivity> = WeakReference(activity as? HomeActivity)
