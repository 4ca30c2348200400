/*
 * Backs a grid screen of saved URLs for a slug. setup stores the user, node and slug, then builds
 * a SavedUrlsSource, takes over its initial and network states, starts its first page on an IO
 * coroutine and posts it into list. refresh and onCleared act on whatever source list holds at
 * that moment. changePageContext forwards the user, pageType and node to ResourcesService.
 */
package com.garnolia.android.ui.screen.inbox

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.garnolia.android.model.core.model.APIResource
import com.garnolia.android.model.core.model.FeedParent
import com.garnolia.android.model.core.model.Node
import com.garnolia.android.model.core.model.User
import com.garnolia.android.network.api.service.SessionService
import com.garnolia.android.network.api.service.into.IntoService
import com.garnolia.android.service.ResourcesService
import com.garnolia.android.ui.base.GridViewModel
import com.garnolia.android.ui.base.source.BaseKeyedAPISource
import com.garnolia.android.ui.base.state.ViewState
import com.garnolia.android.ui.base.viewmodel.BaseFollowViewModel
import com.garnolia.android.ui.screen.profile.tab.source.SavedUrlsSource
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import mix.data.globals.Types
import javax.inject.Inject
import kotlin.Pair

class InboxViewModel @Inject constructor(
    repository: IntoService,
    sessionService: SessionService,
    resourcesService: ResourcesService,
) : BaseFollowViewModel(repository, sessionService, resourcesService), GridViewModel {

    var user: User? = null
    var node: Node? = null
    /**
     * Assigned only in setup, and createSource reads it, so building the source before setup
     * throws UninitializedPropertyAccessException.
     */
    lateinit var slug: String

    /** 构建信息流数据源和加载状态 */
    override var list: MutableLiveData<BaseKeyedAPISource<APIResource>> = MutableLiveData()
    /**
     * createSource replaces this with the source's own LiveData, so an observer attached before
     * setup watches this placeholder, which never emits.
     */
    override var initialState: LiveData<ViewState> = MutableLiveData()
    override var networkState: LiveData<ViewState> = MutableLiveData()
    override val infoTxt: MutableLiveData<String> = MutableLiveData()


    /** 判断是否是当前用户 */
    override val isCurrentUser: Boolean get() {
        // A null user yields false, because null == true is false.
        return user?.isCurrentUser() == true
    }

    /** 页面类型 */
    var pageType = Types.PageContext.PageType.USER_PROFILE_PAGES

    /** 是否是嵌套在tabLayout中的fragment */
    override var isTab: Boolean = true

    override var onInitialScroll: Boolean = true

    /** 默认最后可见位置 */
    override val defaultVisibleLastPosition: Int = LAST_VISIBLE_POSITION_INITIAL

    /**
     * All three positions start at -1, meaning no position has been recorded yet.
     */
    override var maxLastVisiblePosition = -1
    override var firstVisiblePosition = -1
    override var lastVisiblePosition = -1

    /**
     * Each call builds a fresh source and posts it into list, so refresh and onCleared always act
     * on the most recent one.
     */
    fun setup(
        user: User?,
        node: Node,
        slug: String,
    ) {
        this.user = user
        this.slug = slug
        this.node = node

        // slug is assigned first because createSource passes it to SavedUrlsSource.
        createSource()
    }

    /** 初始化数据源 */
    private fun createSource() {
        /** 这玩意是个主数据源 什么时候刷新在什么时候加些由它控制 */
        val source = list
        val savedUrlsSource = SavedUrlsSource(repository, slug, resourcesService)


        initialState = savedUrlsSource.initial
        networkState = savedUrlsSource.network


        /** 在IO线程加载首页数据 */
        CoroutineScope(Dispatchers.IO).launch {
            // Runs the first load off the main thread; the source's initial and network LiveData
            // report its progress to the screen.
            savedUrlsSource.paginateIfNecessary()
        }

        /** 直接绑定数据 */
        source.value = savedUrlsSource
    }

    fun changePageContext() {
        // Without a user there is no context to switch, so it returns without calling
        // ResourcesService.
        val user = this.user ?: return

        /** 切换当前页面上下文  */
        resourcesService.onChangePageContext(user, pageType, node)
    }

    /** 主动刷新 */
    override fun refresh() {
        // Does nothing until setup has posted a source; 20 is passed straight to that source's
        // refresh.
        list.value?.refresh(20)
    }

    override fun trackGridViews(list: List<Pair<Long, Int>>, from: Int, to: Int) {
        resourcesService.trackGridViews(list, from, to)
    }

    /**  销毁数据源*/
    override fun onCleared() {
        super.onCleared()
        // Passes true to tearDown on the current source; if no source was ever set, nothing
        // happens.
        list.value?.tearDown(true)
    }

    companion object {
        /**
         * Backs defaultVisibleLastPosition.
         */
        const val LAST_VISIBLE_POSITION_INITIAL = 7
    }
}
