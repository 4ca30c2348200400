/*
 * Shows a page of curator profiles in a RecyclerView, with a card above it that opens the
 * find-friends flow. The view model's curators LiveData drives the list, and each emission or
 * orientation change installs a fresh CuratorsAdapter. While the fragment is started, it listens
 * on CuratorsService.curatorListRelay and pushes each incoming profile into the attached row
 * holders, so rows update in place. Row taps open the user's resource through the base activity,
 * and checked-state changes go to the view model as follow actions. Injection runs in onAttach,
 * before either view model is first read, because both are built by the injected factory.
 */
package com.garnolia.android.ui.screen.curators

import android.content.Context
import android.view.Gravity
import androidx.core.view.children
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.transition.Slide
import com.garnolia.android.R
import com.garnolia.android.databinding.FragmentCuratorsBinding
import com.garnolia.android.model.core.model.CuratorProfile
import com.garnolia.android.service.curators.CuratorsService
import com.garnolia.android.ui.base.fragment.BasePageFragment
import com.garnolia.android.ui.base.model.ToolbarParameters
import com.garnolia.android.ui.base.recyclerview.BaseViewHolderItemCheckedEvent
import com.garnolia.android.ui.base.recyclerview.BaseViewHolderItemEvent
import com.garnolia.android.ui.screen.curators.adapter.CuratorViewHolder
import com.garnolia.android.ui.screen.curators.adapter.CuratorsAdapter
import com.garnolia.android.ui.screen.home.HomeActivity
import com.garnolia.android.ui.screen.toolbar.ToolbarViewModel
import com.garnolia.android.util.extension.applyFooterMargin
import com.garnolia.android.util.extension.applyToolbarMargin
import com.garnolia.android.util.extension.baseActivity
import com.garnolia.android.util.extension.component
import com.garnolia.android.util.extension.homeActivityWeakReference
import com.garnolia.android.util.extension.onClickResource
import com.garnolia.android.util.extension.setDebounceListener
import com.garnolia.android.util.rx.disposedWith
import io.reactivex.android.schedulers.AndroidSchedulers
import javax.inject.Inject

class CuratorsFragment :
    BasePageFragment<FragmentCuratorsBinding, CuratorsViewModel>(
        R.layout.fragment_curators,
        Slide(Gravity.END),
        Slide(Gravity.START)
    ) {

    companion object {
        fun newInstance() = CuratorsFragment()
    }

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    override val pageName = "CuratorsFragment"

    /**
     * Scoped to this fragment, while toolbarViewModel below is shared with every fragment of the
     * hosting activity.
     */
    override val viewModel: CuratorsViewModel by viewModels { viewModelFactory }

    private val toolbarViewModel: ToolbarViewModel by activityViewModels { viewModelFactory }

    override fun getToolbarParameters(): ToolbarParameters =
        super.getToolbarParameters().copy(
            title = getString(R.string.menu__top_curators), showTitle = true
        )

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Must precede any access to viewModel or toolbarViewModel, since their delegates read
        // viewModelFactory.
        context.component.inject(this)
    }

    override fun setupViews() {
        configureFindFriends()
    }

    override fun setupObservers() {
        super.setupObservers()
        viewModel.curators.observe(this, Observer {
            configureList(it)
        })
        toolbarViewModel.handleResource(null)
    }

    override fun onStart() {
        super.onStart()
        // Subscribed on each start and disposed at ON_STOP, so restarts don't stack subscriptions.
        // observeOn moves delivery to the main thread because the handler touches views.
        CuratorsService.curatorListRelay.observeOn(AndroidSchedulers.mainThread()).subscribe {
            handleCuratorProfile(it)
        }.disposedWith(this, Lifecycle.Event.ON_STOP)
    }

    override fun recyclerViews(): List<RecyclerView> = arrayListOf(binding.list)

    override fun changePageContext() {
        viewModel.changePageContext()
    }

    override fun applyOrientation(orientation: Int) {
        // Rebuilds from the last cached value; if the LiveData has not emitted yet, nothing is
        // redrawn.
        viewModel.curators.value?.let {
            configureList(it)
        }
    }

    override fun doCleanUp() {
        viewModel.curatorsService.clearCache()
    }

    /**
     * Private functions
     */
    private fun configureFindFriends() {
        binding.findFriendsCard.applyToolbarMargin()
        binding.findFriendsCard.setDebounceListener {
            HomeActivity.homeRelay.accept("findFriends" to null)
        }
    }

    /**
     * Show the curators list
     */
    private fun configureList(curators: List<CuratorProfile>) {
        // Observers and the relay can fire after the view is gone, so a missing binding makes this
        // a no-op.
        if(isBindingNull()) {
            return
        }
        // Requires the LiveData to hold an ArrayList, because the cast is unchecked at compile
        // time and would fail at run time for another List type.
        binding.list.adapter = CuratorsAdapter(curators as ArrayList<CuratorProfile>, viewModel, ::onClickItem, ::onItemCheckedChanged)
        binding.list.applyFooterMargin(true)
    }

    internal fun handleCuratorProfile(curatorProfile: CuratorProfile) {
        if(isBindingNull()) {
            return
        }
        // Only children currently attached to the RecyclerView are visited, and the safe cast
        // skips any child whose holder is not a CuratorViewHolder.
        binding.list.children.forEach {
            val holder: CuratorViewHolder? = binding.list.getChildViewHolder(it) as? CuratorViewHolder?
            holder?.handleCuratorProfile(curatorProfile)
        }
    }

    /**
     * Click functions
     */
    internal fun onClickItem(event: BaseViewHolderItemEvent<CuratorProfile>) {
        baseActivity()?.onClickResource(event.item.user)
    }

    /**
     * On user follow/unfollow
     */
    internal fun onItemCheckedChanged(event: BaseViewHolderItemCheckedEvent<CuratorProfile>) {
        // Passes a weak reference so the view model does not keep the activity alive.
        viewModel.onFollowClick(homeActivityWeakReference(), event.item.user)
    }
}
