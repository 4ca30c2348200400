/*
 * Base class for feed tab fragments that a host can tell to refresh.
 */
package com.garnolia.android.ui.screen.feed.tabs

import androidx.fragment.app.Fragment

abstract class ArticleTabFragment : Fragment() {

    abstract fun refresh()
}
