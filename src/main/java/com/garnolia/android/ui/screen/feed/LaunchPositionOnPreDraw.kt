/*
 * Runnable that jumps the feed's ViewPager, unanimated, to the view model's launch position, first
 * refreshing the adapter when that position is nonzero.
 */
package com.garnolia.android.ui.screen.feed

import android.view.View

class LaunchPositionOnPreDraw(private val view: View, private val feedFragment: FeedFragment) :
    Runnable {
    override fun run() {
        if (feedFragment.feedInfoViewModel.launchPosition != 0) {
            feedFragment.feedAdapter?.notifyDataSetChanged()
        }
        feedFragment.binding.viewPager.setCurrentItem(feedFragment.feedInfoViewModel.launchPosition,false)
    }
}
