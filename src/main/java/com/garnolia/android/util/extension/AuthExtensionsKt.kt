/*
 * Two extension functions build an AuthOptionsFragment from a menu, attach the given selection
 * listener, and show it as a bottom sheet; a null menu shows nothing. The activity form calls
 * showBottomSheet directly, while the fragment form goes through its host activity and shows
 * nothing unless that host is an AppCompatActivity.
 */
package com.garnolia.android.util.extension

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment

import com.garnolia.android.ui.base.activity.BaseFragmentActivity
import com.garnolia.android.ui.base.bottomsheet.SingleChoiceListener
import com.garnolia.android.ui.base.bottomsheet.model.MixMenu
import com.garnolia.android.ui.screen.auth.AuthOptionsFragment

fun BaseFragmentActivity.showAuthOptionsFragment(menu: MixMenu?,
                                                 selection: SingleChoiceListener) {
    if (menu == null) return
    val fragment = AuthOptionsFragment.newInstance(menu)
    fragment.listener = selection
    this.showBottomSheet(fragment)
}

fun Fragment.showAuthOptionsFragment(menu: MixMenu?,
                                     selection: SingleChoiceListener) {
    if (menu == null) return
    val fragment = AuthOptionsFragment.newInstance(menu)
    fragment.listener = selection
    (activity as? AppCompatActivity)?.let { activity ->
        activity.showBottomSheetDialog(fragment)
    }
}
