/*
 * Lets the user toggle interests in a list and enables a continue button once at least five are
 * followed. newInstance packs a PageContext and the interest list into arguments, and onCreate
 * reads them back before any view work. onViewCreated then wires the toolbar, list and button.
 * Each tap flips one item's follow flag, records it in selectionSet and recomputes the button's
 * enabled state, label and progress. Observable properties push these into the data binding or an
 * animation. Continue hands selectionSet and the page context to the hosting AuthActivity.
 */
package com.garnolia.android.ui.screen.auth

import android.animation.ObjectAnimator
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.OvershootInterpolator

import androidx.appcompat.widget.Toolbar
import androidx.core.widget.ContentLoadingProgressBar
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.button.MaterialButton
import com.garnolia.android.R
import com.garnolia.android.databinding.FragmentOnboardingInterestSelectionBinding
import com.garnolia.android.model.api.request.pageContext.PageContext
import com.garnolia.android.model.core.model.Interest
import com.garnolia.android.ui.base.recyclerview.BaseViewHolderItemEvent
import com.garnolia.android.ui.base.recyclerview.ItemListRecyclerViewAdapter
import com.garnolia.android.util.extension.withArguments

import kotlin.properties.Delegates

class OnboardingInterestSelectionFragment : Fragment() {

    /**
     * Holds only the interests the user tapped, keyed by Interest key, with the last toggle
     * winning; interests never tapped are absent.
     */
    private val selectionSet: MutableMap<String, Boolean> = mutableMapOf()

    /**
     * Each write pushes the value into the binding and flushes it at once; while the binding is
     * still null, before onCreateView, the write reaches no view.
     */
    private var continueEnabled by Delegates.observable(false) { _, _, value ->
        binding?.setContinueEnabled(value)
        binding?.executePendingBindings()
    }

    private var continueText by Delegates.observable("Pick 5 more") { _, _, value ->
        binding?.continueText = value
        binding?.executePendingBindings()
    }

    internal val minInterestsToFollow = 5

    internal lateinit var pageContext: PageContext

    /**
     * Animates the progress bar from the old count to the new one at 100 / 5 = 20 per interest:
     * going from 2 to 3 followed animates 40 to 60, and six followed targets 120. It calls
     * requireView, so it must only be set once the view exists.
     */
    private var continueProgress by Delegates.observable(0) { _, old, value ->
        val stepsPerInterest = 100 / minInterestsToFollow
        val animation = ObjectAnimator.ofInt(
            requireView().findViewById<ContentLoadingProgressBar>(R.id.onboardingInterestSelectionContinueProgressBar),
            "progress",
            old * stepsPerInterest,
            value * stepsPerInterest
        )
        animation.interpolator = OvershootInterpolator(0.5f)
        animation.start()
    }

    private lateinit var adapter: ItemListRecyclerViewAdapter<Interest>

    private lateinit var interests: ArrayList<Interest>

    internal var binding: FragmentOnboardingInterestSelectionBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        processArguments()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        this.binding = DataBindingUtil.inflate(inflater, R.layout.fragment_onboarding_interest_selection, container, false)
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        configureView()
    }

    private fun processArguments() {
        // Both arguments must be present; a missing one throws here in onCreate, before any view
        // is built.
        pageContext = requireArguments().getParcelable(Arguments.pageContext)!!
        interests = requireArguments().getParcelableArrayList(Arguments.interests)!!
    }

    private fun configureView() {
        configureToolbar()
        configureRecyclerView()
        configureContinueButton()
        configureProgress()
    }

    private fun configureToolbar() {
        requireView().findViewById<Toolbar>(R.id.toolbar).title = ""
        requireView().findViewById<Toolbar>(R.id.toolbar).setNavigationOnClickListener { activity?.onBackPressed() }
    }

    private fun configureRecyclerView() {
        val interests = this.interests
        // The adapter is given the fragment's own interests list.
        adapter =
            ItemListRecyclerViewAdapter(R.layout.view_interest_follow_tile_item, interests)
        val view = requireView().findViewById<RecyclerView>(R.id.onboardingInterestSelectionRecyclerView)
        view.adapter = adapter
        adapter.onClickItem = { onItemClick(it) }
    }

    private fun onItemClick(event: BaseViewHolderItemEvent<Interest>) {
        // Builds a copy with the follow flag inverted, and the adapter swaps it in at the tapped
        // position.
        val newInterest = event.item.copy(isFollowing = !event.item.isFollowing)
        adapter.updateItem(newInterest, event.position)

        // Set the current state for later
        selectionSet[newInterest.key] = newInterest.isFollowing
        updateContinueButton()
    }

    private fun configureContinueButton() {
        requireView().findViewById<MaterialButton>(R.id.onboardingInterestSelectionContinue).setOnClickListener { onClickContinue() }
        updateContinueButton()
    }

    private fun updateContinueButton() {
        val interests = this.interests
        // Counts follows from the fragment's interests list, not from selectionSet.
        val numberFollowing = (interests.filter { it.isFollowing }).size
        // For example, 2 followed leaves 3, so the button stays disabled with the pick-more text
        // for 3. 0 followed shows the pick-minimum text for 5, and 5 or more enables it with the
        // continue text.
        val numberNotFollowing = minInterestsToFollow - numberFollowing
        continueEnabled = numberNotFollowing <= 0
        val buttonText: String = when {
            continueEnabled -> resources.getString(R.string.onboarding_interest_selection__continue)
            numberNotFollowing == minInterestsToFollow -> resources.getString(
                R.string.onboarding_interest_selection__pick_minimum,
                minInterestsToFollow
            )
            else -> resources.getString(R.string.onboarding_interest_selection__pick_more,
                numberNotFollowing
            )
        }
        continueText = buttonText
        // Drives the progress animation. The first call comes from configureContinueButton during
        // onViewCreated, when requireView already succeeds.
        continueProgress = numberFollowing
    }

    /**
     * Nothing happens if the host activity is not an AuthActivity.
     */
    private fun onClickContinue() {
        (activity as? AuthActivity)?.onboardingInterestSelectionDidFinish(selectionSet, pageContext)
    }

    private fun configureProgress() {}

    private object Arguments {
        const val pageContext = "pageContext"
        const val interests = "interests"
    }

    companion object {
        /**
         * The keys match the Arguments constants that processArguments reads back in onCreate.
         */
        fun newInstance(pageContext: PageContext, interests: ArrayList<Interest>): OnboardingInterestSelectionFragment {
            val fragment = OnboardingInterestSelectionFragment()
            return fragment.withArguments(
                Arguments.pageContext to pageContext,
                Arguments.interests to interests
            )
        }
    }
}
