/*
 * Shows a user's profile: a header with avatar, names, stats and follow, share and settings
 * buttons over a pager of posts and mixes tabs, with the header shrinking as the app bar
 * collapses. It overrides hooks of BaseProfileFragment. processArguments restores the user and
 * referrer, refreshResource fetches fresh details, onResourceUpdated swaps in the new user, and
 * bindResource pushes it into the data binding. The lateinit user and pageContext fields are
 * shared by the tabs, tracking calls and child lists, so processArguments must run before any of
 * them are read. Mix add and remove relays and a return from settings trigger a refresh.
 */
package com.garnolia.android.ui.screen.profile.resource.user

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.ToggleButton

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewpager.widget.ViewPager

import com.google.android.material.animation.ArgbEvaluatorCompat
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.CollapsingToolbarLayout
import com.google.android.material.button.MaterialButton
import com.google.android.material.tabs.TabLayout
import com.makeramen.roundedimageview.RoundedImageView
import com.garnolia.android.R
import com.garnolia.android.databinding.FragmentProfileUserBinding
import com.garnolia.android.dependencies.scope.ActivityScope
import com.garnolia.android.model.api.request.pageContext.PageContext
import com.garnolia.android.model.api.request.pageContext.PageName
import com.garnolia.android.model.api.request.pageContext.PageSection
import com.garnolia.android.model.api.request.pageContext.extensions.articleStreamContext
import com.garnolia.android.model.core.capability.Followable
import com.garnolia.android.model.core.capability.ResourceWithProfile
import com.garnolia.android.model.core.model.MixUser as User
import com.garnolia.android.model.viewmodel.ProfileTab
import com.garnolia.android.model.viewmodel.TabId
import com.garnolia.android.network.analytics.base.AnalyticsService
import com.garnolia.android.network.analytics.external.general.utm.UTMCampaign
import com.garnolia.android.network.analytics.external.general.utm.UTMParams
import com.garnolia.android.network.analytics.internal.CommandsService
import com.garnolia.android.network.api.service.MixesService
import com.garnolia.android.network.api.service.UserService
import com.garnolia.android.network.api.service.capability.FollowableService
import com.garnolia.android.ui.screen.home.tabs.HomePageTab
import com.garnolia.android.ui.screen.profile.base.BaseProfileFragment
import com.garnolia.android.ui.screen.profile.shared.tabs.users.UsersTabFragment
import com.garnolia.android.ui.screen.settings.SettingsActivity
import com.garnolia.android.util.extension.defaultSharedPreferences
import com.garnolia.android.util.extension.getBoolean
import com.garnolia.android.util.extension.dp
import com.garnolia.android.util.extension.getParcelable
import com.garnolia.android.util.extension.ioThreaded
import com.garnolia.android.util.extension.showTooltip
import com.garnolia.android.util.extension.dismissAllTooltips
import com.garnolia.android.util.extension.component
import com.garnolia.android.util.extension.share
import com.garnolia.android.util.extension.withArguments
import com.garnolia.android.util.rx.disposedWith
import com.garnolia.android.util.preferences.hasSeenPersonProfileTooltip
import com.garnolia.android.util.preferences.hasSeenVerifiedProfileTooltip

import io.reactivex.Observable

import javax.inject.Inject

import kotlin.math.max

/**
 * Fragment displaying details of a User
 */
@ActivityScope
class UserProfileFragment : BaseProfileFragment(), HomePageTab {

    /**
     * The four injected services are set by context.component.inject in onAttach, so touching them
     * before attach throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var analyticsService: AnalyticsService
    @Inject
    lateinit var commandsService: CommandsService
    @Inject
    lateinit var followableService: FollowableService
    @Inject
    lateinit var userService: UserService
    /**
     * Set in onCreateView. The ?. calls in bindResource become no-ops if no binding was inflated.
     */
    private var binding: FragmentProfileUserBinding? = null
    /**
     * Read from arguments or saved state in processArguments and written back in
     * onSaveInstanceState, so the choice survives recreation.
     */
    private var hideBackButton = false
    /**
     * Built in processArguments. Tabs, child lists and tracking calls use copies of it with a
     * different page name and section.
     */
    private lateinit var pageContext: PageContext
    override val showBadge: Boolean = false
    /**
     * Replaced by each refresh through onResourceUpdated and saved in onSaveInstanceState, so
     * recreation restores the latest loaded user rather than the one first passed in.
     */
    private lateinit var user: User

    /**
     * These getters look the view up on every access through requireView, so using them before
     * onCreateView or after the view is destroyed throws IllegalStateException.
     */
    override val swipeRefreshLayoutView get() = requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout)
    override val appBarLayout get() = requireView().findViewById<AppBarLayout>(R.id.appBar)
    override val toolbarView get() = requireView().findViewById<Toolbar>(R.id.toolbar)
    override val toolbarContentView by lazy { null }
    override val profileTabsLayout get() = requireView().findViewById<TabLayout>(R.id.profileTabs)
    override val profileViewPagerLayout get() = requireView().findViewById<ViewPager>(R.id.profileViewPager)
    /**
     * Tabs exist only when the user has stats; with null stats the array is empty and no tabs are
     * built. For example, stats with posts 12 and mixes 3 give two tabs labelled "12" and "3",
     * each with its own page context and URL.
     */
    override val profileTabContent: Array<ProfileTab>
        get() = user.stats?.let {
            arrayOf(
                    ProfileTab(TabId.posts,
                            it.posts.toString(),
                            pageContext.copy(pageName = PageName.USER_PROFILE_PAGES, pageSection = PageSection.POSTS),
                            user as ResourceWithProfile,
                            user.postsUrl),
                    ProfileTab(TabId.mixes,
                            it.mixes.toString(),
                            pageContext.copy(pageName = PageName.USER_PROFILE_MIXES, pageSection = PageSection.MIXES),
                            user as ResourceWithProfile,
                            user.mixesUrl)
            )
        } ?: emptyArray()

    //region LifeCycle

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Injection happens after super.onAttach, so the services are ready for every later
        // lifecycle callback.
        context.component.inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater,
                              container: ViewGroup?,
                              savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager attaches the returned root. The
        // binding is kept for bindResource.
        return DataBindingUtil.inflate<FragmentProfileUserBinding>(inflater,
                R.layout.fragment_profile_user,
                container,
                false).apply {
            binding = this
        }.root
    }

    private fun showToolTips() {
        // The || short-circuits, so at most one tooltip shows per call. If the follow tooltip
        // shows, the verified check is skipped and its flag stays unset, so that tooltip can
        // appear on a later bind.
        if (showSelfTooltip() || showVerifiedTooltip()) {
            hideTooltipsOnScroll()
        }
    }

    /**
     * Shows the follow tooltip only on another user's profile, and only once. The preference flag
     * is set before the tooltip is posted, so a view that is already gone still consumes the
     * single showing.
     */
    private fun showSelfTooltip() =
            if (!user.isCurrentUser() && !defaultSharedPreferences.hasSeenPersonProfileTooltip) {
                defaultSharedPreferences.hasSeenPersonProfileTooltip = true

                // Posting defers the lookup until the view has been laid out, so the anchor has a
                // position. If view is null, nothing is shown.
                view?.post {
                    val followView = requireView().findViewById<ToggleButton>(R.id.userFollowButton)
                    showTooltip(followView,
                            R.string.tooltip__user_profile_follow,
                            1,
                            2,
                            offsetX = -50.dp,
                            offsetY = -10.dp)
                }

                true
            } else {
                false
            }

    /**
     * Same once-only pattern as showSelfTooltip, anchored on the verified badge and shown only for
     * verified curators.
     */
    private fun showVerifiedTooltip() =
            if (user.isVerifiedCurator && !defaultSharedPreferences.hasSeenVerifiedProfileTooltip) {
                defaultSharedPreferences.hasSeenVerifiedProfileTooltip = true

                view?.post {
                    val badgeView = requireView().findViewById<ImageView>(R.id.userVerifiedBadge)
                    showTooltip(badgeView,
                            R.string.tooltip__user_profile_verified,
                            1,
                            1,
                            offsetX = -12.dp)
                }

                true
            } else {
                false
            }


    private fun hideTooltipsOnScroll() {
        // Dismiss tooltips once the app bar has been scrolled past a small threshold
        requireView().findViewById<AppBarLayout>(R.id.appBar).addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { _, verticalOffset ->
            if (-verticalOffset > 15) {
                dismissAllTooltips()
            }
        })
    }

    //endregion

    //region Activity Results

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            // Only the request code is checked, so returning from settings refreshes whatever the
            // result code is.
            RequestCode.settings -> refresh()
        }
    }

    //endregion

    //region Arguments

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Written under the same keys that processArguments reads back, so the restore takes the
        // refreshed user instead of the original argument.
        outState.putParcelable(Arguments.user, user)
        outState.putParcelable(Arguments.referrer, pageContext.referrer)
        outState.putBoolean(Arguments.hideBackButton, hideBackButton)
    }

    override fun processArguments(savedInstanceState: Bundle?) {
        // Falls back to a default-constructed User when neither the saved state nor the arguments
        // hold one.
        user = getParcelable(savedInstanceState, Arguments.user, User())
        val referrer = getParcelable(savedInstanceState, Arguments.referrer, PageContext.unknown)
        // The stream context is derived from the restored user, so it follows whichever user was
        // loaded.
        pageContext = PageContext(pageName = PageName.USER_PROFILE_PAGES,
                streamContext = user.articleStreamContext,
                referrer = referrer)

        hideBackButton = getBoolean(savedInstanceState, Arguments.hideBackButton)
    }

    //endregion

    //region User Interaction

    override fun trackPageView() {
        // Tracks the page with the current user and page context, so processArguments must already
        // have run.
        analyticsService.trackPageView(pageContext, user)
    }

    override fun configureToolbar() {
        super.configureToolbar()

        // When the flag is off, the toolbar keeps whatever configuration the base class set.
        if (hideBackButton) {
            (activity as? AppCompatActivity)
                    ?.supportActionBar
                    ?.setDisplayHomeAsUpEnabled(false)
        }
    }

    /**
     * Every emitted user is reported as a profile view before being upcast for the base class.
     */
    override fun refreshResource(): Observable<ResourceWithProfile> =
            userService.details(user.id, pageContext)
                    .doOnNext { commandsService.trackUserProfileView(it, pageContext) }
                    .map { it as ResourceWithProfile }

    override fun onResourceUpdated(newResource: ResourceWithProfile) {
        // Assumes the refreshed resource is the user type returned by refreshResource; any other
        // type throws ClassCastException.
        user = newResource as User
    }

    override fun bindResource() {
        binding?.user = user
        // A user without stats gets an empty Stats, so the layout always receives a non-null stats
        // object.
        binding?.stats = user.stats ?: User.Stats()
        // Applies the bindings now rather than on the next frame, so the header reflects the new
        // user before its layout params are adjusted.
        binding?.executePendingBindings()

        requireView().findViewById<ConstraintLayout>(R.id.headerContainer)
                .layoutParams
                .let { it as CollapsingToolbarLayout.LayoutParams }
                .apply {
                    // A multiplier of 1.0 lets the header scroll at normal speed when there is no
                    // header image. 0.8 makes it lag behind the scroll for a parallax effect over
                    // an image.
                    parallaxMultiplier = if (user.headerImageUrl.isEmpty()) 1.0f else 0.8f
                }

        // Runs after binding, so the current-user and verified checks see the freshly loaded user.
        showToolTips()
    }

    override fun addListeners() {
        // The base listeners are registered first, then the header's click handlers.
        super.addListeners()

        requireView().findViewById<LinearLayout>(R.id.followersTab).setOnClickListener(this::showFollowers)
        requireView().findViewById<LinearLayout>(R.id.followingTab).setOnClickListener(this::showFollowing)
        requireView().findViewById<MaterialButton>(R.id.userShareButton).setOnClickListener(this::onClickShare)
        requireView().findViewById<ToggleButton>(R.id.userFollowButton).setOnClickListener(this::onClickFollow)
        requireView().findViewById<MaterialButton>(R.id.settingsButton).setOnClickListener(this::onClickSettings)
    }

    override fun addSubscriptions() {
        super.addSubscriptions()
        // Any item added to or removed from a mix refreshes the profile, which keeps the tab
        // counts current.
        refresh(MixesService.Relays.addItem)
        refresh(MixesService.Relays.removeItem)
    }

    @Suppress("UNUSED_PARAMETER")
    private fun showFollowers(unused: View) {
        // Both the followers and following lists use the USER_PROFILE_FOLLOWERS page name and
        // differ only in page section and URL.
        showChildFragment(
                UsersTabFragment.newInstance(user as ResourceWithProfile,
                        user.followersUrl,
                        pageContext.copy(pageName = PageName.USER_PROFILE_FOLLOWERS, pageSection = PageSection.FOLLOWERS),
                        getString(R.string.title_followers)))
    }

    @Suppress("UNUSED_PARAMETER")
    private fun showFollowing(unused: View) {
        showChildFragment(
                UsersTabFragment.newInstance(user as ResourceWithProfile,
                        user.friendsUrl,
                        pageContext.copy(pageName = PageName.USER_PROFILE_FOLLOWERS, pageSection = PageSection.FOLLOWING),
                        getString(R.string.title_following)))
    }

    private fun showChildFragment(fragment: Fragment) {
        // add, not replace, keeps the profile underneath. The back-stack entry is named by class
        // name, so Back pops the list. The four animations cover enter, exit, pop enter and pop
        // exit.
        childFragmentManager
                .beginTransaction()
                .setCustomAnimations(R.anim.slide_in_bottom,
                        R.anim.slide_out_bottom,
                        R.anim.slide_in_bottom,
                        R.anim.slide_out_bottom)
                .add(R.id.userProfileChildContainer,
                        fragment,
                        fragment.javaClass.simpleName)
                .addToBackStack(fragment.javaClass.simpleName)
                .commit()
    }

    @Suppress("UNUSED_PARAMETER")
    private fun onClickShare(view: View) {
        // The share event is tracked before the share sheet opens, so it is recorded even if the
        // user cancels.
        commandsService.trackExternalUserShareEvent(user, pageContext)
        activity?.share(this.user.shareProfileUrl(UTMParams(UTMCampaign.user_share)),
                "Checkout @${this.user.username} on Mix.")
    }

    private fun onClickFollow(view: View?) {
        // A CompoundButton toggles before its click listener runs, so isChecked is already the
        // requested new state.
        val isFollowing = (view as CompoundButton).isChecked

        // The toggle subscription is disposed with the view lifecycle, so a request still in
        // flight is dropped when the view is destroyed.
        followableService
                .toggle((user as Followable), isFollowing, pageContext)
                .disposedWith(viewLifecycleOwner)
    }

    @Suppress("UNUSED_PARAMETER")
    private fun onClickSettings(view: View?) {
        // The result comes back to onActivityResult under this request code, which triggers the
        // refresh.
        startActivityForResult(Intent(activity, SettingsActivity::class.java),
                RequestCode.settings)
    }

    //endregion

    //region AppBar

    // Shrinks and lifts the avatar and badge while the app bar collapses, blending the name colors
    @SuppressLint("PrivateResource")
    override fun onAppBarOffsetChange(appBarLayout: AppBarLayout, verticalOffset: Int) {
        super.onAppBarOffsetChange(appBarLayout, verticalOffset)

        // Returns early when the layout has no avatar view, before any scaling is applied.
        if (requireView().findViewById<RoundedImageView>(R.id.profileImageView) == null) {
            return
        }

        // Example: with a scrollRange of 400 and an offset of -100, delta is -0.25.
        val delta = verticalOffset.toFloat() / scrollRange!!
        // Flips the sign and clamps at zero, giving the collapsed fraction. The example above
        // yields 0.25, so the avatar and badge scale to 0.75.
        val decrementalDelta = max(delta * -1, 0.0f)

        requireView().findViewById<RoundedImageView>(R.id.profileImageView).scaleX = 1f - decrementalDelta
        requireView().findViewById<RoundedImageView>(R.id.profileImageView).scaleY = 1f - decrementalDelta
        // With a 200 px tall avatar at 0.25, the avatar rises by 200 × 0.25 × 1.25 = 62.5 px.
        requireView().findViewById<RoundedImageView>(R.id.profileImageView).translationY = -requireView().findViewById<RoundedImageView>(R.id.profileImageView).height * decrementalDelta * 1.25f

        requireView().findViewById<ImageView>(R.id.userVerifiedBadge).scaleX = 1f - decrementalDelta
        requireView().findViewById<ImageView>(R.id.userVerifiedBadge).scaleY = 1f - decrementalDelta
        // The badge moves left by half the collapsed fraction of the avatar's width and up by 1.5
        // times that fraction of its height, which keeps it near the shrinking avatar.
        requireView().findViewById<ImageView>(R.id.userVerifiedBadge).translationX = -requireView().findViewById<RoundedImageView>(R.id.profileImageView).width * decrementalDelta * 0.5f
        requireView().findViewById<ImageView>(R.id.userVerifiedBadge).translationY = -requireView().findViewById<RoundedImageView>(R.id.profileImageView).height * decrementalDelta * 1.5f

        val argbEvaluator = ArgbEvaluatorCompat.getInstance()
        // The name colors blend from text_pure_zero when expanded toward text_contrast when fully
        // collapsed. At 0.25 the result is a quarter of the way along.
        val evaluatedTextColor = argbEvaluator.evaluate(
                decrementalDelta,
                ContextCompat.getColor(requireView().findViewById<RoundedImageView>(R.id.profileImageView).context, R.color.text_pure_zero),
                ContextCompat.getColor(requireView().findViewById<RoundedImageView>(R.id.profileImageView).context, R.color.text_contrast))

        requireView().findViewById<TextView>(R.id.userDisplayNameTextView).setTextColor(evaluatedTextColor)
        requireView().findViewById<TextView>(R.id.usernameTextView).setTextColor(evaluatedTextColor)
    }

    //endregion

    //region Relays

    private fun refresh(relay: Observable<*>) {
        // Each relay emission calls the no-argument refresh. The subscription is tied to
        // viewLifecycleOwner, so it must be made after the view exists.
        relay.ioThreaded()
                .subscribe { refresh() }
                .disposedWith(viewLifecycleOwner)
    }

    //endregion

    //region Static Methods

    private object RequestCode {
        /**
         * Compared only in onActivityResult to recognise the return from SettingsActivity.
         */
        const val settings = 1100
    }

    companion object {
        private object Arguments {
            /**
             * These keys are shared by newInstance, onSaveInstanceState and processArguments, so
             * changing one breaks restoring older saved state.
             */
            const val user = "User"
            const val referrer = "Referrer"
            const val hideBackButton = "HideBackButton"
        }

        /**
         * The user, referrer and back-button flag go into the arguments, where processArguments
         * reads them when there is no saved state. The overload below copies the id and basic
         * fields from the session model, and the rest arrives with the first refresh.
         */
        fun newInstance(user: User, referrer: PageContext, hideBackButton: Boolean = false): UserProfileFragment {
            return UserProfileFragment().withArguments(
                    Arguments.user to user,
                    Arguments.referrer to referrer,
                    Arguments.hideBackButton to hideBackButton)
        }

        /**
         * For callers that hold the session's user model: the profile is opened by the same id
         * and refreshed from the server.
         */
        fun newInstance(user: com.garnolia.android.model.core.model.User, referrer: PageContext, hideBackButton: Boolean = false): UserProfileFragment =
            newInstance(User(id = user.userId, username = user.username, displayName = user.displayName, photoUrl = user.photoUrl, bio = user.bio),
                    referrer, hideBackButton)
    }

    //endregion
}
