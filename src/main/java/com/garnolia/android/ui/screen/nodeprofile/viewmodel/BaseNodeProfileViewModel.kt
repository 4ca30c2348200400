/*
 * Abstract base for node profile view models that builds a paginated feed source for a node and
 * leaves loading the profile itself to subclasses. The source starts from a cached first page,
 * with users and nodes filtered out, and is returned at once while a background coroutine prepares
 * it and loads more pages.
 */
package com.garnolia.android.ui.screen.nodeprofile.viewmodel

import com.garnolia.android.model.core.model.APIResource
import com.garnolia.android.model.core.model.Node
import com.garnolia.android.model.core.model.NodeProfile
import com.garnolia.android.model.core.model.User
import com.garnolia.android.network.api.service.SessionService
import com.garnolia.android.network.api.service.into.IntoService
import com.garnolia.android.service.ResourcesService
import com.garnolia.android.ui.base.source.BaseKeyedAPISource
import com.garnolia.android.ui.base.source.url.CachedFirstPageSource
import com.garnolia.android.ui.base.viewmodel.BaseFollowViewModel
import com.garnolia.android.ui.screen.home.HomeViewModel

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

abstract class BaseNodeProfileViewModel(
  repository: IntoService,
  sessionService: SessionService,
  resourcesService: ResourcesService
) : BaseFollowViewModel(repository, sessionService, resourcesService) {
  
  companion object {
    /**
     * Passed to every source built here as the feed key.
     */
    const val NODE_FEED = "node-feed"
  }
  
  /**
   * A null urlList passes a null initialList through unchanged. The urlId defaults to null when
   * the caller has none.
   */
  fun createSource(
    slug: String,
    urlList: List<APIResource>?,
    viewModel: HomeViewModel,
    urlId: String? = null
  ): BaseKeyedAPISource<APIResource> = CachedFirstPageSource(
    repository,
    NODE_FEED,
    slug,
    // Users and nodes are left out of the initial list
    initialList =
      urlList?.filter { it !is User && it !is Node },
    resourcesService = resourcesService,
    viewModel = viewModel,
    urlId = urlId
  ).also {
    // The two calls run in order inside one coroutine on the IO dispatcher, so pagination starts
    // only after convertToFeedSource(true) returns. The caller gets the source before either call
    // finishes.
    CoroutineScope(Dispatchers.IO).launch {
      it.convertToFeedSource(true)
      it.paginateIfNecessary()
    }
  }
  
  /**
   * Subclasses decide how to load and apply the given profile.
   */
  abstract fun fetchNodeProfile(item: NodeProfile)
}
