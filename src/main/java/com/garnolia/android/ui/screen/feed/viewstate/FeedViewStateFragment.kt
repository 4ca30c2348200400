/*
 * Shows the feed state screen for one feed parent. newInstance packs a FeedParent and a
 * FeedViewState into the arguments, and initialSetup reads them back and hands them to the view
 * model once. While the fragment is started, it listens to network-state pairs from
 * FeedInfoFragment and keeps only the pairs whose key matches the parent's key. Each matching
 * state is written into the view model's LiveData, and an error state is also passed to the error
 * view. The subscription is made on start and tied to stop, so updates are handled only between
 * onStart and onStop.
 */
package com.garnolia.android.ui.screen.feed.viewstate

import android.content.Context
import android.os.Build
import android.view.Gravity
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.transition.Slide
import com.garnolia.android.R
import com.garnolia.android.databinding.FragmentFeedViewStateBinding
import com.garnolia.android.model.core.model.FeedParent
import com.garnolia.android.model.core.model.FeedViewState
import com.garnolia.android.ui.base.fragment.BaseFragment
import com.garnolia.android.ui.base.state.ViewState
import com.garnolia.android.ui.screen.feedinfo.FeedInfoFragment
import com.garnolia.android.util.extension.component
import com.garnolia.android.util.extension.logDebug
import com.garnolia.android.util.extension.subscribeWithErrorLogging
import com.garnolia.android.util.extension.withArguments
import com.garnolia.android.util.rx.disposedWith
import io.reactivex.android.schedulers.AndroidSchedulers
import javax.inject.Inject

class FeedViewStateFragment : BaseFragment<FragmentFeedViewStateBinding, FeedViewStateViewModel>
    (
    R.layout.fragment_feed_view_state,
    Slide(Gravity.END),
    Slide(Gravity.START)
) {
    //region Companion

    companion object {
        /**
         * Both values go into the argument bundle under the keys below, so they travel with the
         * fragment when it is recreated.
         */
        fun newInstance(feedParent: FeedParent, resource: FeedViewState): FeedViewStateFragment {
            return FeedViewStateFragment().withArguments(
                Arguments.feedParent to feedParent,
                Arguments.resource to resource
            )
        }

        /**
         * These keys are shared by newInstance and initialSetup. Changing one side alone makes
         * setup read null and return early.
         */
        private object Arguments {
            const val feedParent = "feedParent"
            const val resource = "resource"
        }
    }

    //endregion

    //region AppComponent Setup

    @Inject lateinit var viewModelFactory: ViewModelProvider.Factory

    //endregion

    //region BaseFragment Setup

    override val viewModel: FeedViewStateViewModel by viewModels { viewModelFactory }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Injection has to happen before viewModel is first read, because the viewModels delegate
        // asks viewModelFactory for the instance.
        context.component.inject(this)
    }

    override fun initialSetup() {
        super.initialSetup()

        val bundle = requireArguments()

        // From TIRAMISU on, the typed getParcelable overload is used. Older versions fall back to
        // the deprecated untyped one, hence the suppression.
        @Suppress("DEPRECATION")
        val feedParent = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
            bundle.getParcelable(Arguments.feedParent, FeedParent::class.java)
        else bundle.getParcelable(Arguments.feedParent)
        // A missing parent stops setup with only a debug log. The view model's feedParent then
        // stays null, so no network state will ever match.
        if (feedParent == null) {
            logDebug("FeedViewStateFragment without ParentResource")
            return
        }

        @Suppress("DEPRECATION")
        val resourceUrl =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
                bundle.getParcelable(Arguments.resource, FeedViewState::class.java)
            else bundle.getParcelable(Arguments.resource)
        if (resourceUrl == null) {
            logDebug("FeedViewStateFragment without Url as resource")
            return
        }

        // The arguments are kept so a restored fragment with a fresh view model can set up again;
        // a view model that is already set up is not set up a second time.
        if (viewModel.feedParent == null) {
            viewModel.setup(feedParent = feedParent, resource = resourceUrl)
        }
    }

    override fun onStart() {
        super.onStart()
        // This runs on every start. The subscription is disposed at ON_STOP, so the screen only
        // receives network states while it is started.
        setupSubscriptions()
    }

    private fun setupSubscriptions() {
        // Each pair carries a feed key and a ViewState. Pairs are moved to the main thread before
        // they touch LiveData and views.
        FeedInfoFragment.networkStateRelay
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWithErrorLogging { handleNetworkState(it) }
            .disposedWith(this, Lifecycle.Event.ON_STOP)
    }

    private fun handleNetworkState(pair: Pair<String, ViewState>) {
        // Pairs for other feeds are ignored. For example, with parent key "a", ("a", ERROR)
        // updates this screen while ("b", ERROR) does nothing. Before setup, ?. yields null, so
        // nothing matches.
        if (pair.first == viewModel.feedParent?.key) {
            // Every matching state is stored, not only errors, so viewState follows each change
            // for this feed.
            viewModel.viewState.value = pair.second
            when (pair.second) {
                ViewState.ERROR -> {
                    // When there is no view binding, the error is only kept in viewState and the
                    // error view is left untouched.
                    if (!isBindingNull()) binding.feedError.handleError(pair.second)
                }
                else -> { }
            }
        }
    }

    override fun setupViews() {

    }

    //endregion
}
