/*
 * Shows an inbox grid for one User carried in the fragment arguments. newInstance stores the User
 * under Arguments.user, and initialSetup reads it back and calls viewModel.setup with Node.inbox
 * and "shared". setupViews only builds the grid while viewModel.user is non-null and hides the
 * root otherwise. Item clicks go both to the base class and to the hosting activity with this
 * page's node and name.
 */
package com.garnolia.android.ui.screen.inbox

import android.content.Context
import android.os.Build
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import com.garnolia.android.model.core.model.APIResource
import com.garnolia.android.model.core.model.Node
import com.garnolia.android.model.core.model.User
import com.garnolia.android.ui.base.fragment.BaseGridFragment
import com.garnolia.android.ui.base.recyclerview.BaseViewHolderItemEvent
import com.garnolia.android.ui.screen.toolbar.ToolbarViewModel
import com.garnolia.android.util.extension.baseActivity
import com.garnolia.android.util.extension.getComponent
import com.garnolia.android.util.extension.logDebug
import com.garnolia.android.util.extension.onClickResource
import com.garnolia.android.util.extension.withArguments

class InboxFragment :
    BaseGridFragment<InboxViewModel>() {

    object Arguments {
        const val user = "User"
    }

    override val pageName = "Inbox"
    private val node = Node.inbox
    override val viewModel: InboxViewModel by viewModels { viewModelFactory }
    private val toolbarViewModel: ToolbarViewModel by activityViewModels { viewModelFactory }
    override fun isScrollListenerNeeded(): Boolean = true

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Injection comes before any use of viewModel or toolbarViewModel, because both lazy
        // delegates read viewModelFactory on first access.
        context.getComponent().inject(this)
    }

    override fun initialSetup() {
        super.initialSetup()
        // A view model that already holds a User was set up by an earlier initialSetup on this
        // fragment, so setup is not repeated and the arguments stay intact.
        if (viewModel.user != null) return
        val bundle = requireArguments()
        // From API 33 the class-typed getParcelable overload is used; older releases fall back to
        // the untyped one.
        val parcelable = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            bundle.getParcelable(Arguments.user, User::class.java)
        } else {
            bundle.getParcelable<User>(Arguments.user)
        }
        if (parcelable == null) {
            bundle.logDebug("$pageName without User")
        }
        // With no User, setup is skipped and the toolbar is left untouched.
        val user = parcelable ?: return
        viewModel.setup(user, Node.inbox, "shared")
        // Passing null to the shared toolbar view model's handleResource, once per fresh setup.
        toolbarViewModel.handleResource(null)
    }

    override fun setupViews() {
        when (viewModel.user) {
            // Without a User the fragment stays blank rather than building the grid.
            null -> binding.root.visibility = View.GONE
            else -> super.setupViews()
        }
    }

    override fun changePageContext() {
        viewModel.changePageContext()
    }

    override fun recyclerViews(): List<RecyclerView> = arrayListOf(binding.list)

    override fun onClickResource(event: BaseViewHolderItemEvent<APIResource>) {
        super.onClickResource(event)
        baseActivity()?.onClickResource(event.item, node, event.position, pageName)
    }

    companion object {
        /**
         * The key here is the same one initialSetup reads back.
         */
        fun newInstance(user: User) = InboxFragment().withArguments(
            Arguments.user to user
        )
    }
}
