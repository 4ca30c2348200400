/*
 * Runnable that moves the feed's ViewPager to the page after the view model's current position.
 */
package com.garnolia.android.ui.screen.feed

import android.view.View

class NextPageOnPreDraw(private val view: View, private val feedFragment: FeedFragment) :
    Runnable {
    override fun run() {
        feedFragment.binding.viewPager.setCurrentItem(feedFragment.feedInfoViewModel.currentPosition + 1)
    }
}
