/*
 * Onboarding step that lists the users passed in through the arguments and lets each one be
 * toggled as followed before moving on. The arguments are read in onCreate and the layout is
 * inflated with data binding. onViewCreated then wires the toolbar, the list and both buttons.
 * Each tap swaps the tapped user for a copy with the follow flag flipped and recomputes the
 * continue label. The continue and skip buttons both hand the ids of followed users and the page
 * context to the hosting AuthActivity.
 */
package com.garnolia.android.ui.screen.auth

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import com.garnolia.android.R
import com.garnolia.android.databinding.FragmentOnboardingFollowFriendsBinding
import com.garnolia.android.model.api.request.pageContext.PageContext
import com.garnolia.android.model.core.model.MixUser as User
import com.garnolia.android.ui.base.recyclerview.BaseViewHolderItemEvent
import com.garnolia.android.ui.base.recyclerview.ItemListRecyclerViewAdapter
import com.garnolia.android.util.extension.withArguments
import kotlinx.android.synthetic.main.fragment_onboarding_follow_friends.view.*
import kotlin.properties.Delegates

class OnboardingFollowFriendsFragment : Fragment() {

    /**
     * Bundle keys shared by newInstance, which writes the values, and processArguments, which
     * reads them back.
     */
    private object Arguments {
        const val pageContext = "pageContext"
        const val friends = "friends"
    }

    internal lateinit var pageContext: PageContext

    private lateinit var friends: ArrayList<User>
    private lateinit var adapter: ItemListRecyclerViewAdapter<User>
    private var binding: FragmentOnboardingFollowFriendsBinding? = null

    /**
     * The observer fires only on assignment, so the initial text reaches the layout only once
     * updateContinueButton sets it. It pushes the text into the binding and runs pending bindings
     * at once. While the binding is null, the update is dropped.
     */
    private var continueText: String by Delegates.observable("Skip this step") { _, oldValue, newValue ->
        binding?.setContinueText(newValue)
        binding?.executePendingBindings()
    }

    //#region Lifecycle
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        this.processArguments()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_onboarding_follow_friends,
            container,
            false
        )
        return binding!!.root;
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        this.configureView()
    }
    //#endregion

    private fun processArguments() {
        // Both keys must be present. The non-null assertions throw if either argument is missing,
        // and newInstance always supplies both.
        this.pageContext = requireArguments().getParcelable(Arguments.pageContext)!!
        this.friends = requireArguments().getParcelableArrayList(Arguments.friends)!!
    }

    private fun configureView() {
        this.configureToolbar()
        this.configureRecyclerView()
        this.configureContinueButtons()
    }

    private fun configureToolbar() {
        requireView().toolbar.title = ""
        requireView().toolbar.setNavigationOnClickListener {
            this.activity?.onBackPressed()
        }
    }

    private fun configureRecyclerView() {
        this.adapter = ItemListRecyclerViewAdapter(R.layout.view_user_item_card, this.friends)
        requireView().onboardingFollowFriendsRecyclerView.adapter = adapter
        this.adapter.onClickItem = { event -> this.onItemClick(event) }
    }

    private fun getSelection(): List<Int> {
        // This gives the ids of users whose isFollowing flag is set, in list order. It is empty
        // when nobody is selected.
        return this.friends.mapNotNull { if (it.isFollowing) it.id else null }
    }

    private fun configureContinueButtons() {
        requireView().onboardingFollowFriendsContinue.setOnClickListener {
            this.continueNext()
        }
        requireView().skipButton.setOnClickListener {
            this.continueNext()
        }

        // This sets the label once during setup, so users who arrive already marked as followed
        // are counted.
        this.updateContinueButton()
    }

    private fun updateContinueButton() {
        val selection = getSelection()
        val followCount = selection.count()

        // With no follows the label reads "Skip this step". With 2 follows it reads "Follow 2 "
        // followed by the friends plural string chosen for quantity 2.
        this.continueText = if (followCount == 0)
            "Skip this step" else "Follow $followCount ${resources.getQuantityString(
                R.plurals.friends,
                followCount
            )}"
    }

    private fun onItemClick(event: BaseViewHolderItemEvent<User>) {
        // The user is copied rather than changed in place. The adapter then replaces the entry at
        // the tapped position.
        val user = event.item.copy(isFollowing = !event.item.isFollowing)
        this.adapter.updateItem(user, event.position)

        this.updateContinueButton()
    }

    private fun continueNext() {
        // If the fragment is detached or hosted by another activity, the cast yields null and the
        // tap does nothing.
        val activity = activity as? AuthActivity
        if (activity != null) {
            val selection = getSelection()
            activity.onboardingFollowFriendsDidFinish(selection, this.pageContext)
        }
    }

    companion object {
        /**
         * Fragment arguments are kept when the fragment is recreated, so processArguments can read
         * these values again later.
         */
        fun newInstance(pageContext: PageContext, friends: ArrayList<User>): OnboardingFollowFriendsFragment {

            // Add fragment details in the bundle
            return OnboardingFollowFriendsFragment().withArguments(
                Arguments.pageContext to pageContext,
                Arguments.friends to friends
            )
        }
    }

}
