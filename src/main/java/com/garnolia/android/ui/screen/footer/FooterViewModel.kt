/*
 * Holds the footer's tab selection in two observable fields that data binding can watch. selectTab
 * is the only shown code that changes them: it moves the old current tab into previousTab, then
 * sets the new current tab.
 */
package com.garnolia.android.ui.screen.footer

import androidx.databinding.ObservableField
import androidx.lifecycle.ViewModel
import com.garnolia.android.network.api.service.SessionService
import com.garnolia.android.network.api.service.into.IntoService
import com.garnolia.android.service.ResourcesService
import javax.inject.Inject

/**
 * State of the home footer: the tab shown now and the one shown before it. The current tab starts
 * as For You, the page home shows first; the previous one is null until another tab is selected.
 */
class FooterViewModel @Inject constructor(
    val repository: IntoService,
    val sessionService: SessionService,
    val resourcesService: ResourcesService
) : ViewModel() {

    val currentTab = ObservableField(AppFooterTab.forYou)

    val previousTab = ObservableField<AppFooterTab>()

    /**
     * Makes [tab] the current tab and remembers the one it replaces; returns false, changing
     * nothing, when [tab] is already current.
     */
    fun selectTab(tab: AppFooterTab): Boolean {
        val current = currentTab.get()
        // Reselecting the current tab returns early, so previousTab keeps the tab before it rather
        // than becoming equal to the current one.
        if (current == tab) return false
        // Previous is set first, so an observer of currentTab already sees the matching
        // previousTab.
        previousTab.set(current)
        currentTab.set(tab)
        return true
    }
}
