/*
 * Shows a single mix's profile screen by filling the hooks of BaseProfileFragment: reading the mix
 * and referrer, loading fresh details, binding them to the layout and building the tabs. The
 * current mix lives in the mix field, and most actions read from it. These include following,
 * sharing, opening the creator's profile and the settings menu for renaming, editing the
 * description, changing visibility or deleting. Service relays for follow, unfollow, update and
 * item add or remove are filtered to this mix. Their results are pushed back through
 * updateResource, so the field, bindings and tabs stay in step with changes made elsewhere.
 */
package com.garnolia.android.ui.screen.profile.resource.mix

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.CompoundButton
import android.widget.ToggleButton

import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingUtil
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewpager.widget.ViewPager

import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.button.MaterialButton
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.tabs.TabLayout
import com.makeramen.roundedimageview.RoundedImageView
import com.garnolia.android.R
import com.garnolia.android.databinding.FragmentProfileMixBinding
import com.garnolia.android.dependencies.scope.AppScope
import com.garnolia.android.model.api.request.pageContext.PageContext
import com.garnolia.android.model.api.request.pageContext.PageName
import com.garnolia.android.model.api.request.pageContext.PageSection
import com.garnolia.android.model.api.request.pageContext.extensions.articleStreamContext
import com.garnolia.android.model.core.capability.ResourceWithProfile
import com.garnolia.android.model.core.model.Mix
import com.garnolia.android.model.viewmodel.ProfileTab
import com.garnolia.android.model.viewmodel.TabId
import com.garnolia.android.network.analytics.base.AnalyticsService
import com.garnolia.android.network.analytics.external.general.utm.UTMCampaign
import com.garnolia.android.network.analytics.external.general.utm.UTMParams
import com.garnolia.android.network.analytics.internal.CommandsService
import com.garnolia.android.network.api.service.MixesService
import com.garnolia.android.network.api.service.UserService
import com.garnolia.android.network.api.service.capability.FollowableService
import com.garnolia.android.ui.screen.profile.base.BaseProfileFragment
import com.garnolia.android.ui.screen.profile.base.ProfileActivity
import com.garnolia.android.ui.shared.widget.DialogWithEditText
import com.garnolia.android.ui.view.AutoResizingTextView
import com.garnolia.android.util.extension.component
import com.garnolia.android.util.extension.getParcelable
import com.garnolia.android.util.extension.ioThreaded
import com.garnolia.android.util.extension.share
import com.garnolia.android.util.extension.subscribeWithErrorSnackBar
import com.garnolia.android.util.extension.subscribeWithToast
import com.garnolia.android.util.extension.toast
import com.garnolia.android.util.extension.withArguments
import com.garnolia.android.util.rx.disposedWith

import io.reactivex.Observable

import javax.inject.Inject

@AppScope
class MixProfileFragment : BaseProfileFragment() {

    companion object {

        /**
         * The Arguments keys used here are reused by onSaveInstanceState, so processArguments
         * reads a fresh launch and a restored state the same way.
         */
        fun newInstance(mix: Mix, referrer: PageContext) =
            MixProfileFragment().withArguments(
                Arguments.mix to mix,
                Arguments.referrer to referrer,
            )

        private object Arguments {
            const val mix = "Mix"
            const val referrer = "Referrer"
        }
    }

    /**
     * Nullable so that bindResource, which uses safe calls, does nothing when no view has been
     * inflated.
     */
    private var binding: FragmentProfileMixBinding? = null
    /**
     * Replaced by onResourceUpdated whenever a refresh or relay delivers a newer copy; every
     * action reads this field, not the bound value.
     */
    private lateinit var mix: Mix
    /**
     * Built in processArguments from the mix's article stream context and the referrer; the tabs
     * copy it with their own page name and section.
     */
    private lateinit var pageContext: PageContext

    @Inject lateinit var mixesService: MixesService
    @Inject lateinit var userService: UserService
    @Inject lateinit var followableService: FollowableService
    @Inject lateinit var analyticsService: AnalyticsService
    @Inject lateinit var commandsService: CommandsService

    override val swipeRefreshLayoutView get() =
        requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout)

    override val appBarLayout get() =
        requireView().findViewById<AppBarLayout>(R.id.appBar)

    override val toolbarView get() =
        requireView().findViewById<Toolbar>(R.id.toolbar)

    /**
     * This profile has no custom toolbar content, so the override always yields null.
     */
    override val toolbarContentView: View? by lazy { null }

    override val profileTabsLayout get() =
        requireView().findViewById<TabLayout>(R.id.profileTabs)

    override val profileViewPagerLayout get() =
        requireView().findViewById<ViewPager>(R.id.profileViewPager)

    /**
     * Rebuilt on each read from the current mix. For example, a public, followable mix with 12
     * posts and 3 followers gives two tabs with counts "12" and "3", while a private or
     * nonFollowable mix gives only the posts tab.
     */
    override val profileTabContent: Array<ProfileTab> get() {
        val postsTabName = PageName.MIX_PROFILE_PAGES
        val postsTab = ProfileTab(
            tabId = TabId.posts,
            count = mix.postsCount.toString(),
            pageContext = pageContext.copy(pageName = postsTabName, pageSection = PageSection.POSTS),
            profile = mix,
            resourceUrl = mix.postsUrl,
        )

        val isProfilePublic = mix.visibility == Mix.Visibility.PUBLIC
        val isFollowable = !mix.nonFollowable

        val subscribersContent = if (isProfilePublic && isFollowable) {
            val subscribersTabName = PageName.MIX_PROFILE_FOLLOWERS
            arrayOf(
                ProfileTab(
                    tabId = TabId.subscribers,
                    count = mix.followerCount.toString(),
                    pageContext = pageContext.copy(pageName = subscribersTabName, pageSection = PageSection.FOLLOWERS),
                    profile = mix,
                    resourceUrl = mix.followersUrl,
                )
            )
        } else {
            emptyArray()
        }

        return arrayOf(postsTab) + subscribersContent
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        context.component.inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        // The binding is kept so that bindResource can push later mix updates into the layout.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_profile_mix, container, false)
        return binding!!.root
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putParcelable(Arguments.mix, mix)
        // Only the referrer is saved, because processArguments rebuilds the full pageContext from
        // the mix and the referrer.
        outState.putParcelable(Arguments.referrer, pageContext.referrer)
    }

    override fun processArguments(savedInstanceState: Bundle?) {
        // Mix() and PageContext.unknown are passed as the defaults for the two keys written by
        // newInstance and onSaveInstanceState.
        mix = getParcelable(savedInstanceState, Arguments.mix, Mix())
        val referrer: PageContext = getParcelable(savedInstanceState, Arguments.referrer, PageContext.unknown)
        pageContext = PageContext(
            PageName.MIX_PROFILE_PAGES,
            mix.articleStreamContext,
            referrer = referrer,
        )
    }

    override fun trackPageView() {
        analyticsService.trackPageView(pageContext, mix)
    }

    override fun refreshResource(): Observable<ResourceWithProfile> {
        // The view is tracked on every refresh, even when the id is missing and nothing is loaded.
        commandsService.trackMixProfileView(mix, pageContext)

        // Without an id there is nothing to request, so an empty Observable is returned and
        // completes with no update.
        val mixId = mix.id ?: return Observable.empty()
        return mixesService.details(mixId, pageContext)
            .map { it as ResourceWithProfile }
    }

    override fun onResourceUpdated(newResource: ResourceWithProfile) {
        // The unchecked cast throws ClassCastException if a resource other than a Mix reaches this
        // fragment.
        mix = newResource as Mix
    }

    override fun bindResource() {
        binding?.mix = mix
        binding?.executePendingBindings()
    }

    override fun addListeners() {
        super.addListeners()

        requireView().findViewById<MaterialButton>(R.id.userProfileButton)
            .setOnClickListener { openUserProfile() }

        // By the time a ToggleButton's click listener runs it has already flipped, so toggleFollow
        // reads the state the user asked for.
        requireView().findViewById<ToggleButton>(R.id.mixFollowButton)
            .setOnClickListener { button ->
                toggleFollow(button)
            }

        requireView().findViewById<MaterialButton>(R.id.mixShareButton)
            .setOnClickListener { shareProfile() }

        requireView().findViewById<MaterialButton>(R.id.settingsButton)
            .setOnClickListener { showSettings() }
    }

    override fun addSubscriptions() {
        super.addSubscriptions()

        // The follow, unfollow and update relays pass on only emissions equal to the current mix,
        // so changes to other mixes are ignored.
        ensureProfileAndUpdate(MixesService.Relays.followMix)
        ensureProfileAndUpdate(MixesService.Relays.unfollowMix)
        ensureProfileAndUpdate(MixesService.Relays.updateMix)

        // The relay emits pairs; here the second element is a Mix, and a match raises the local
        // post count by one without a network refresh.
        val addPostToMix = MixesService.Relays.addItem
            .map { it.second }
            .ensureCurrentMix()
            .map { mix.copy(postsCount = mix.postsCount + 1) }
        updateResource(addPostToMix)

        // Here the second element is compared with mix.id rather than the whole mix, and a match
        // lowers the local post count by one.
        val removePostFromMix = MixesService.Relays.removeItem
            .ioThreaded()
            .map { it.second }
            .filter { it == mix.id }
            .map { mix.copy(postsCount = mix.postsCount - 1) }
        updateResource(removePostFromMix)
    }

    private fun toggleFollow(view: View) {
        val isChecked = (view as CompoundButton).isChecked
        // The service is given the requested checked state, not the old one, together with the
        // current page context.
        followableService
            .toggle(mix, checked = isChecked, pageContext = pageContext)
            .disposedWith(viewLifecycleOwner)
    }

    private fun shareProfile() {
        // The share is tracked before the share sheet opens, and the shared link carries the
        // mix_share UTM campaign.
        commandsService.trackExternalMixShareEvent(mix, pageContext)

        activity?.share(
            text = mix.shareProfileUrl(UTMParams(campaign = UTMCampaign.mix_share)),
            subject = "Checkout ${mix.name} on Mix."
        )
    }

    private fun openUserProfile() {
        // Nothing happens when the mix has no profileUser or the fragment is detached from its
        // activity.
        val creator = mix.profileUser ?: return
        activity?.let {
            ProfileActivity.launch(it, pageContext, creator)
        }
    }

    // Shrinks and fades the header image and bio as the app bar collapses
    override fun onAppBarOffsetChange(appBarLayout: AppBarLayout, offset: Int) {
        super.onAppBarOffsetChange(appBarLayout, offset)

        val profileImage = requireView().findViewById<RoundedImageView>(R.id.profileImageView) ?: return

        // The offset is zero when expanded and turns negative as the bar collapses, so negating it
        // over scrollRange gives progress from 0 upward. For example, scrollRange 400 and offset
        // -100 give 0.25: scale becomes 0.75, a 200 px image moves up 87.5 px (200 × 0.25 × 1.75),
        // and the bio fades to alpha 0.75.
        val offsetProgress = maxOf(offset.toFloat() / scrollRange!! * -1, 0f)
        profileImage.scaleX = 1 - offsetProgress
        profileImage.scaleY = 1 - offsetProgress
        profileImage.translationY = -profileImage.height * offsetProgress * 1.75f

        val bioTextView = requireView().findViewById<AutoResizingTextView>(R.id.bioTextView)
        bioTextView.scaleX = 1 - offsetProgress
        bioTextView.scaleY = 1 - offsetProgress
        bioTextView.alpha = 1 - offsetProgress
    }

    private fun showSettings() {
        // Returning early without an id is what lets deleteMix and updateMix use mix.id!! later,
        // since this menu is their only entry point.
        if (mix.id == null) return
        val activity = this.activity ?: return
        val items = mutableListOf<CharSequence>()
        // Items keep their order: the string-array entries, then one visibility label, then
        // delete. The when below matches positions 0 to 3, so positions 2 and 3 reach visibility
        // and delete only when the array holds two entries.
        val options = resources.getStringArray(R.array.edit_collection_options)
        items.addAll(options)

        val isPrivate = mix.visibility == Mix.Visibility.PRIVATE
        if (isPrivate) {
            items.add(getString(R.string.edit_collection_make_public))
        } else {
            items.add(getString(R.string.edit_collection_make_private))
        }

        items.add(getString(R.string.edit_collection_delete))

        MaterialAlertDialogBuilder(activity)
            .setItems(items.toTypedArray()) { _, item ->
                when (item) {
                    0 -> showEditName()
                    1 -> showEditDescription()
                    2 -> toggleVisibility()
                    3 -> deleteMix()
                }
            }.show()
    }

    private fun showEditName() {
        val fragmentManager = getFragmentManager() ?: return
        val dialogTitle = resources.getString(R.string.edit_collection_name)
        val nameDialog = DialogWithEditText.show(fragmentManager, dialogTitle, "Enter new name", mix.name)

        nameDialog.setOnSubmitListener(object : DialogWithEditText.Listener {
            override fun onSubmit(firstTextValue: String, secondTextValue: String?) {
                // A blank name or one equal to the current name after trimming becomes null, so
                // updateMix sends nothing. For example, " Art " for a mix named "Art" yields null,
                // while any other input is sent untrimmed.
                val name = if (firstTextValue.isBlank() || firstTextValue.trim() == mix.name) {
                    null
                } else {
                    firstTextValue
                }
                updateMix(name = name)
            }
        })
    }

    private fun showEditDescription() {
        val fragmentManager = getFragmentManager() ?: return
        val dialogTitle = resources.getString(R.string.edit_collection_description)
        // A null description opens the dialog with an empty field.
        val descriptionDialog = DialogWithEditText.show(fragmentManager, dialogTitle, "Enter new description", mix.description ?: "")
        // The field is set to four lines with no enter action, so the description can span several
        // lines.
        descriptionDialog.updateEditText {
            it.setLines(4)
            it.maxLines = 4
            it.imeOptions = EditorInfo.IME_FLAG_NO_ENTER_ACTION
        }
        descriptionDialog.setOnSubmitListener(object : DialogWithEditText.Listener {
            override fun onSubmit(firstTextValue: String, secondTextValue: String?) {
                // Unlike the name, a blank value is not turned into null. Clearing a non-null
                // description therefore sends the empty text, and only input that matches after
                // trimming is skipped.
                updateMix(description = if (firstTextValue.trim() == mix.description) null else firstTextValue)
            }
        })
    }

    private fun toggleVisibility() {
        // The toggled value is never null, so choosing this entry always issues an update.
        updateMix(visibility = mix.visibility.toggled)
    }

    private fun deleteMix() {
        val activity = this.activity ?: return
        MaterialAlertDialogBuilder(activity)
            .setTitle(R.string.dialog_title_are_u_sure)
            .setMessage(if (mix.isPrivate) R.string.dialog_body_delete_private_collection else R.string.dialog_body_delete_public_collection)
            .setPositiveButton(R.string.dialog_action_delete) { _, _ ->
                val mixId = mix.id!!
                mixesService
                    .delete(mixId, pageContext)
                    .doOnNext { activity.finish() }
                    .subscribeWithToast(activity, R.string.success_collection_delete)
                    .disposedWith(viewLifecycleOwner)
            }
            .setNegativeButton(R.string.dialog_action_cancel) { dialog, _ ->
                dialog.dismiss()
            }
            .show()
    }

    /**
     * Each parameter that is null is left unchanged in the request; passing only nulls sends
     * nothing.
     */
    private fun updateMix(name: String? = null, description: String? = null, visibility: Mix.Visibility? = null) {
        val isNoop = name == null && description == null && visibility == null
        if (isNoop) {
            return
        }

        val mixId = mix.id!!
        mixesService.update(id = mixId, name = name, description = description, visibility = visibility, pageContext = pageContext)
            .subscribeWithErrorSnackBar(view, successCallback = {
                if (visibility != null) requireView().findViewById<ViewPager>(R.id.profileViewPager).setCurrentItem(0)
                refresh()
                toast(R.string.success_collection_update)
            })
            .disposedWith(viewLifecycleOwner)
    }

    /**
     * Matching uses Mix equality against the field as it is when each item arrives, not at
     * subscription time.
     */
    private fun Observable<Mix>.ensureCurrentMix(): Observable<Mix> {
        return this.ioThreaded().filter {
            it == mix
        }
    }

    private fun ensureProfileAndUpdate(observable: Observable<Mix>) {
        updateResource(observable.ensureCurrentMix())
    }

    private fun updateResource(observable: Observable<Mix>) {
        // Passing a Mix resolves to the base class updateResource, not back to this Observable
        // overload; the subscription is tied to viewLifecycleOwner by disposedWith.
        observable.subscribe { updateResource(it) }
            .disposedWith(viewLifecycleOwner)
    }
}
