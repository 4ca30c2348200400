/*
 * Runnable that moves the feed's ViewPager back one page, then has the feed source, if set, remove
 * its feed view state.
 */
package com.garnolia.android.ui.screen.feed

import android.view.View

class PreviousPageOnPreDraw(private val view: View, private val feedFragment: FeedFragment) :
    Runnable {
    override fun run() {
        feedFragment.binding.viewPager.setCurrentItem(feedFragment.feedInfoViewModel.currentPosition - 1)
        feedFragment.feedSource?.removeFeedViewState()
    }
}
