/*
 * Builds the onboarding pager's pages from an OnboardingConfig and maps each position to a
 * fragment type. The page list is fixed once in init, and getItemCount, createFragment and
 * isNextAvailable all read it afterwards. The first page is a header, the last a tail and any
 * pages between are items, except that a lone page is shown as a tail.
 */
package com.garnolia.android.ui.screen.intro.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.garnolia.android.model.core.model.OnboardingConfig
import com.garnolia.android.model.core.model.OnboardingConfig.Intro
import com.garnolia.android.model.core.model.OnboardingConfig.Slide
import com.garnolia.android.ui.screen.intro.fragment.IntroHeaderFragment
import com.garnolia.android.ui.screen.intro.fragment.IntroItemFragment
import com.garnolia.android.ui.screen.intro.fragment.IntroTailFragment

class IntroPagerAdapter(
    fragmentManager: FragmentManager,
    lifeCycle: Lifecycle,
    private val config: OnboardingConfig
) : FragmentStateAdapter(fragmentManager, lifeCycle) {
    private var list = ArrayList<Slide>()

    /**
     * With intro.skip set, only the converted tail slide remains, so there is one page. Otherwise
     * the order is intro, then slides, then tail, e.g. three slides give five pages.
     */
    init {
        val list = ArrayList<Slide>()
        if (!config.intro.skip) {
            list.add(config.intro)
        }

        if (!config.intro.skip && config.slides.isNotEmpty()) {
            list.addAll(config.slides)
        }
        // Added unconditionally, so the list is never empty.
        list.add(convertToSlide(config.intro))
        this.list = list
    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun createFragment(position: Int): Fragment {
        // 当列表只有一项的时候，只加载TailFragment
        if (list.size == 1) {
            // Checked first because with one page, position 0 would otherwise match the header
            // branch.
            return IntroTailFragment.newInstance(list[position])
        }
        return when (position) {
            0 -> {
                IntroHeaderFragment.newInstance(list[position])
            }
            itemCount - 1 -> {
                IntroTailFragment.newInstance(list[position])
            }
            else -> {
                IntroItemFragment.newInstance(list[position])
            }
        }
    }

    // 是否可以点击下一步键，在skip和最后一页不可以
    fun isNextAvailable(position: Int): Boolean {
        // E.g. five pages gives true for positions 0 to 3 and false for 4; with one page itemCount
        // - 2 is -1, so it is always false.
        return position <= itemCount - 2
    }

    // skip项转换成slide用于构建TailFragment
    private fun convertToSlide(intro: Intro): Slide {
        // Passes null, then subtitle, then title positionally to Slide.
        return Slide(
            null,
            intro.subtitle,
            intro.title
        )
    }
}
