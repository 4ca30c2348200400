/*
 * Holds the paged list for one tab of a user's profile and exposes it to a grid screen through
 * GridViewModel. setup must be called first. It stores the tab and, when a user is given, picks a
 * source by the tab's title. That source's initial and network state are copied into this view
 * model, a first page load starts on an IO coroutine, and the source is posted into list. refresh,
 * changePageContext and trackGridViews then forward to that source or to resourcesService, and
 * onCleared detaches the source's observers and drops the tab.
 */
package com.garnolia.android.ui.screen.profile.tab

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.garnolia.android.model.core.model.APIResource
import com.garnolia.android.model.core.model.User
import com.garnolia.android.network.api.service.SessionService
import com.garnolia.android.network.api.service.into.IntoService
import com.garnolia.android.service.ResourcesService
import com.garnolia.android.ui.base.GridViewModel
import com.garnolia.android.ui.base.source.BaseKeyedAPISource
import com.garnolia.android.ui.base.state.ViewState
import com.garnolia.android.ui.base.viewmodel.BaseProfileViewModel
import com.garnolia.android.ui.screen.profile.tab.source.SavedUrlsSource
import com.garnolia.android.ui.screen.profile.tab.source.UserCuratedSource
import com.garnolia.android.ui.screen.profile.tab.source.UserLikersSource
import com.garnolia.android.ui.screen.profile.tab.source.UserLikesSource
import com.garnolia.android.ui.screen.profile.tab.source.UserUrlsSource
import com.garnolia.android.ui.screen.profile.viewmodel.UserProfileViewModel

import javax.inject.Inject

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import mix.data.globals.Types

class UserProfileTabViewModel @Inject constructor(
    repository: IntoService,
    sessionService: SessionService,
    resourcesService: ResourcesService
) : BaseProfileViewModel(repository, sessionService, resourcesService), GridViewModel {

    companion object {
        const val TAG = "UserProfileTabViewModel"
        /**
         * Used as defaultVisibleLastPosition, the last visible position assumed before any scroll
         * has been measured.
         */
        const val LAST_VISIBLE_POSITION_INITIAL = 5
    }

    var tabId: IntoTabId? = null

    override var isTab: Boolean = true
    override var onInitialScroll = true
    override val defaultVisibleLastPosition = LAST_VISIBLE_POSITION_INITIAL
    /**
     * The three scroll positions start at -1, below any valid adapter position.
     */
    override var maxLastVisiblePosition = -1
    override var firstVisiblePosition = -1
    override var lastVisiblePosition = -1
    override var list: MutableLiveData<BaseKeyedAPISource<APIResource>> = MutableLiveData()
    /**
     * These placeholders are replaced by reference in createListSource, so anything observing them
     * before setup keeps watching the empty placeholder instances.
     */
    override var initialState: LiveData<ViewState> = MutableLiveData()
    override var networkState: LiveData<ViewState> = MutableLiveData()
    override val infoTxt = MutableLiveData<String>()

    fun setup(
        user: User?,
        tabId: IntoTabId,
        parentViewModel: UserProfileViewModel
    ) {
        super.setup(user)
        this.tabId = tabId
        // With a null user, the base state and tabId are still set, but list never gets a value,
        // so nothing loads.
        user?.let {
            createListSource(parentViewModel, it, tabId.title).also { source ->
                list.value = source
            }
        }
    }

    private fun createListSource(
        parentViewModel: UserProfileViewModel,
        user: User,
        title: String
    ): BaseKeyedAPISource<APIResource> {
        // The title is matched exactly and case-sensitively. For example, "Posts" yields
        // UserCuratedSource, while any unmatched title falls through to UserUrlsSource.
        return when (title) {
            "Followers" -> {
                UserLikersSource(repository, user, resourcesService)
            }
            "Following" -> {
                UserLikesSource(repository, user, resourcesService)
            }
            "Posts" -> {
                UserCuratedSource(repository, user, resourcesService)
            }
            "Saved" -> {
                // Unlike the other sources, this one gets the literal "saved" instead of the user.
                SavedUrlsSource(repository, "saved", resourcesService)
            }
            else -> UserUrlsSource(repository, user, resourcesService)
        }.let { source ->
            initialState = source.initial
            // Both state LiveData are swapped in before setup assigns list.value, so observers of
            // list see matching state fields.
            networkState = source.network
            // The first pagination call, with no position, runs on IO so the initial fetch does
            // not block the caller's thread.
            CoroutineScope(Dispatchers.IO).launch {
                source.paginateIfNecessary()
            }
            return@let source
        }
    }

    fun changePageContext() {
        // Only runs with a user. It tags the user with the tab's string form, then reports the
        // tab's pageType, or USER_PROFILE_PAGES when tabId is null.
        user?.let { authUser ->
            authUser.pageSection = tabId?.toString()
            resourcesService.onChangePageContext(
                authUser, tabId?.pageType
                    ?: Types.PageContext.PageType.USER_PROFILE_PAGES
            )
        }
    }

    override fun onCleared() {
        super.onCleared()
        // Observers are cleared on whichever source list currently holds; this does nothing if
        // setup never produced one.
        list.value?.clearObservers()
        tabId = null
    }

    /** GridViewModel */

    override fun refresh() {
        // Does nothing until setup has stored a source in list.
        list.value?.refresh(20)
    }

    override fun trackGridViews(list: List<Pair<Long, Int>>, from: Int, to: Int) {
        resourcesService.trackGridViews(list, from, to)
    }
}
