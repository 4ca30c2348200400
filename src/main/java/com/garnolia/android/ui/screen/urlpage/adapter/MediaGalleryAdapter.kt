/*
 * Supplies a ViewPager2 with one MediaImageFragment per entry of list, handing each fragment only
 * the first string of its pair.
 */
package com.garnolia.android.ui.screen.urlpage.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.garnolia.android.ui.base.Destroy
import com.garnolia.android.ui.screen.urlpage.MediaImageFragment
import kotlin.Pair

class MediaGalleryAdapter(
    fragmentManager: FragmentManager,
    lifeCycle: Lifecycle,
    val list: List<Pair<String, String?>>
) : FragmentStateAdapter(fragmentManager, lifeCycle), Destroy {

    override fun createFragment(position: Int): Fragment {
        // The pager asks for positions 0 until getItemCount(), so position indexes list directly;
        // the pair's second value is not passed on.
        return MediaImageFragment.newInstance(list[position].first)
    }

    override fun getItemCount(): Int = list.size

    override fun tearDown(isDestroying: Boolean) {

    }

}
