/*
 * Runs a share screen that sends one Mixable to friends the user checks, or hands it to an
 * external app. It starts in one of two ways: an in-app launch carrying a Mixable and a
 * PageContext as parcelable extras, or an ACTION_SEND intent whose text holds a URL, which
 * urlInfoService turns into a Mixable asynchronously before the screen is set up again. Friends
 * load page by page into the adapter. Checking a row updates the send button, and sending posts
 * through shareService and then closes the screen. The viewState property drives the data-bound
 * layout through loading, empty, ready and error states.
 */
package com.garnolia.android.ui.screen.share.outgoing

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.view.MenuItem
import android.view.ViewGroup
import android.widget.EditText
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.button.MaterialButton
import com.garnolia.android.R
import com.garnolia.android.databinding.ActivityInternalShareBinding
import com.garnolia.android.dependencies.scope.ActivityScope
import com.garnolia.android.model.api.error.APIError
import com.garnolia.android.model.api.request.pageContext.PageContext
import com.garnolia.android.model.api.request.pageContext.PageName
import com.garnolia.android.model.core.capability.Mixable
import com.garnolia.android.ui.base.recyclerview.BaseViewHolderItemEvent
import com.garnolia.android.network.analytics.base.AnalyticsService
import com.garnolia.android.network.analytics.external.general.destination.ShareDestination
import com.garnolia.android.network.analytics.internal.CommandsService
import com.garnolia.android.network.api.service.SessionService
import com.garnolia.android.network.api.service.ShareService
import com.garnolia.android.network.api.service.UrlInfoService
import com.garnolia.android.service.other.ExternalShareService
import com.garnolia.android.ui.base.recyclerview.ItemListRecyclerViewAdapter
import com.garnolia.android.ui.base.state.ViewState
import com.garnolia.android.ui.screen.share.outgoing.viewmodel.UserItem
import com.garnolia.android.ui.screen.splash.SplashActivity
import com.garnolia.android.util.extension.component
import com.garnolia.android.util.extension.findUrl
import com.garnolia.android.util.extension.startActivityAnimated
import com.garnolia.android.util.extension.subscribeWithToast
import com.garnolia.android.util.extension.toast
import com.garnolia.android.util.extension.tryOptional
import com.garnolia.android.util.rx.disposedWith
import io.reactivex.disposables.Disposable
import javax.inject.Inject
import kotlin.math.max
import kotlin.math.roundToInt
import kotlin.properties.Delegates

@ActivityScope
class InternalShareActivity : AppCompatActivity() {
    /**
     * Extra keys written by getIntent and read back by processArguments; the in-app path needs
     * both to be present.
     */
    object Arguments {
        const val mixable = "com.garnolia.android.Mixable"
        const val pageContext = "com.garnolia.android.PageContext"
    }

    companion object {
        fun launch(
            from: Activity,
            mixable: Mixable,
            pageContext: PageContext
        ) {
            from.startActivityAnimated(getIntent(from, pageContext, mixable))
        }

        /**
         * Both values go in as parcelables; processArguments reads them with non-null assertions,
         * so leaving either out fails on launch.
         */
        private fun getIntent(from: Context, pageContext: PageContext, mixable: Mixable): Intent {
            val intent = Intent(from, InternalShareActivity::class.java)
            val bundle = Bundle()

            bundle.putParcelable(InternalShareActivity.Arguments.mixable, mixable)
            bundle.putParcelable(InternalShareActivity.Arguments.pageContext, pageContext)

            intent.putExtras(bundle)

            return intent
        }
    }

    /**
     * Filled from the first offset callback and reused afterwards, so later changes to the app
     * bar's range are not picked up.
     */
    private var scrollRange: Int? = null

    /**
     * Lazy, so the color is resolved on first use, when resources and theme are available.
     */
    private val defaultTintColor: Int by lazy {
        ResourcesCompat.getColor(resources, R.color.text_pure_zero, theme)
    }

    /**
     * Starts empty; loadFriends appends each page of friends as it arrives.
     */
    private val adapter =
        ItemListRecyclerViewAdapter<UserItem>(R.layout.view_internal_share_user_item, arrayListOf())
    /**
     * Marks a friends request in flight; loadFriends skips new calls while it exists and is not
     * disposed.
     */
    private var loadFriendsDisposable: Disposable? = null

    private var mixable: Mixable? = null
    lateinit var pageContext: PageContext

    /**
     * Set once a page comes back empty; after that, loadFriends does nothing. page is the next
     * page to request, starting at 1.
     */
    private var stopPagination = false
    private var page = 1

    @Inject
    lateinit var shareService: ShareService

    @Inject
    lateinit var analyticsService: AnalyticsService

    @Inject
    lateinit var urlInfoService: UrlInfoService

    @Inject
    lateinit var commandsService: CommandsService

    @Inject
    lateinit var externalShareService: ExternalShareService

    /**
     * First access inflates the layout and sets it as the content view, which happens in
     * setupMixable.
     */
    internal val contentViewBinding: ActivityInternalShareBinding by lazy {
        DataBindingUtil.setContentView<ActivityInternalShareBinding>(
            this,
            R.layout.activity_internal_share
        )
    }

    /**
     * Pushes a new state into the binding only when it differs from the old one and the content
     * view already has a child, so setting the state never triggers the lazy inflation itself.
     */
    private var viewState: ViewState by Delegates.observable(ViewState.INITIAL) { _, oldValue, newValue ->
        findViewById<ViewGroup>(android.R.id.content)?.getChildAt(0)?.let {
            if (oldValue != newValue) {
                with(contentViewBinding) {
                    setViewState(newValue)
                    executePendingBindings()
                }
            }
        }
    }

    /**
     * Does nothing while mixable is null, for example before the share-extension lookup finishes;
     * otherwise it tracks the event before handing off to externalShareService.
     */
    private val externalShareHandler = object : OnClickExternalShare {
        override fun shareExternal(destination: ShareDestination) {
            mixable?.let { item ->
                commandsService.trackExternalUrlPrivateShareEvent(item, pageContext)
                externalShareService.share(
                    this@InternalShareActivity,
                    item,
                    destination,
                    pageContext
                )
            }
        }
    }

    private val externalShareChecker = object : ExternalShareChecker {
        override fun isPlatformAvailable(destination: ShareDestination): Boolean {
            // A destination counts as available when its package is installed; if tryOptional
            // yields null, the result falls back to false.
            return tryOptional {
                packageManager.getApplicationInfo(destination.getPackageName(), 0) != null
            } ?: false
        }
    }

    /**
     * Injection must come first because processArguments may call urlInfoService, and arguments
     * must be read before setupView uses mixable and pageContext.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        component.inject(this)
        processArguments()
        setupView()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            // Only closes the screen for the home button; the item is still passed to super.
            finishAfterTransition()
        }

        return super.onOptionsItemSelected(item)
    }

    /**
     * The ACTION_SEND path leaves mixable null until fetchMixable succeeds. The other path copies
     * the caller's PageContext under the IN_APP_SHARE page name.
     */
    private fun processArguments() {
        if (intent.action == Intent.ACTION_SEND) {
            val url = intent.extras?.getString(Intent.EXTRA_TEXT)?.findUrl

            if (url == null) {
                showInvalidUriError()
            } else {
                pageContext = PageContext(PageName.SHARE_EXTENSION)
                fetchMixable(url)
            }
        } else {
            val bundle = intent.extras!!

            pageContext = bundle.getParcelable<PageContext>(InternalShareActivity.Arguments.pageContext)!!
                .copy(PageName.IN_APP_SHARE)
            mixable = bundle.getParcelable<Mixable>(InternalShareActivity.Arguments.mixable)!!
        }
    }

    /**
     * On the ACTION_SEND path this runs twice: first from onCreate with a null mixable, where the
     * page view and friend loading are skipped, then again after fetchMixable.
     */
    private fun setupView() {
        setupMixable()
        // With nothing checked yet, this leaves the button and message field disabled.
        updateSendButton()
        setupToolbar()
        setupRecyclerView()

        findViewById<MaterialButton>(R.id.sendButton).setOnClickListener {
            shareWithSelectedPeople()
        }

        findViewById<MaterialButton>(R.id.buttonTryAgain).setOnClickListener {
            loadFriends()
        }

        trackPageView()
        loadFriends()
    }

    private fun setupMixable() {
        with(contentViewBinding) {
            mixable = this@InternalShareActivity.mixable
            currentUserPhotoUrl = SessionService.currentUserPhotoUrl
            externalShareHandler = this@InternalShareActivity.externalShareHandler
            externalShareChecker = this@InternalShareActivity.externalShareChecker
        }
    }

    private fun setupToolbar() {
        setSupportActionBar(findViewById(R.id.toolbar))

        supportActionBar?.setHomeButtonEnabled(true)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        val appBarLayout: AppBarLayout = findViewById(R.id.appBar)

        appBarLayout.addOnOffsetChangedListener { appBar, offset ->
            onAppBarOffsetChange(appBar, offset)
        }
    }

    private fun setupRecyclerView() {
        val recyclerView: RecyclerView = findViewById(R.id.recyclerView)

        recyclerView.adapter = adapter
        adapter.onClickItem = {
            onClickFriend(it)
        }
        // The adapter calls this to request the next page; the guards in loadFriends decide
        // whether a request is actually made.
        adapter.paginate = {
            loadFriends()
        }
    }

    private fun shareWithSelectedPeople() {
        // Returns without sending when no friend is checked.
        mixable?.let { mixableObj ->
            val users = adapter
                .filteredItems(UserItem::isChecked)
                .map(UserItem::user)
                .takeIf { it.isNotEmpty() }
                ?: return

            val message = findViewById<EditText>(R.id.privateEditText).text.toString()

            shareService
                .share(mixableObj, users, message, pageContext)
                .doOnSubscribe {
                    // Disabling the button on subscribe blocks a second send while the request is
                    // running; doFinally re-applies the state that matches the current selection.
                    findViewById<MaterialButton>(R.id.sendButton).isEnabled = false
                }
                .doOnNext {
                    finishAfterTransition()
                }
                .doFinally {
                    updateSendButton()
                }
                .subscribeWithToast(
                    this,
                    R.string.message_success_internal_share
                ).disposedWith(this)
        }
    }

    private fun trackPageView() {
        mixable?.let {
            analyticsService.trackPageView(pageContext, it)
        }
    }

    private fun onClickFriend(event: BaseViewHolderItemEvent<UserItem>) {
        // Replaces the item at its position with a toggled copy, then refreshes the count on the
        // send button.
        adapter.updateItem(event.item.toggled, event.position)
        updateSendButton()
    }

    private fun updateSendButton() {
        val count = adapter
            .filteredItems(UserItem::isChecked)
            .also {
                findViewById<MaterialButton>(R.id.sendButton).isEnabled = it.size > 0
                findViewById<EditText>(R.id.privateEditText).isEnabled = it.size > 0
            }

        // For example, 0 checked shows the disabled text, 1 shows that friend's display name, and
        // 3 shows a count of 3.
        findViewById<MaterialButton>(R.id.sendButton).text = when (count.size) {
            0 -> getString(R.string.internal_share_send_disabled)
            1 -> getString(R.string.internal_share_send_single, count.first().user.displayName)
            else -> getString(R.string.internal_share_send_other, count.size)
        }
    }

    private fun onAppBarOffsetChange(appBarLayout: AppBarLayout, verticalOffset: Int) {
        // For example, with a range of 200: an offset of -100 gives alpha 0.5 and tint 128, so
        // gray (128,128,128); an offset of -200 gives white; an offset of 0 keeps the default
        // tint.
        val aScrollRange = scrollRange ?: appBarLayout.totalScrollRange
        scrollRange = aScrollRange

        // Shade the navigation icon from the default tint towards white as the app bar collapses
        val alpha = max(verticalOffset / aScrollRange.toFloat() * -1, 0f)
        val tintValue = (255 * alpha).roundToInt()
        val color = if (alpha == 0f) {
            defaultTintColor
        } else {
            Color.rgb(tintValue, tintValue, tintValue)
        }

        val toolbar: Toolbar? = findViewById(R.id.toolbar)

        toolbar?.navigationIcon?.let {
            it.setTint(color)
        }
    }

    private fun loadFriends() {
        val item = mixable

        // Skips the call with no mixable yet, while a request is in flight, or after an empty page
        // has ended pagination.
        when {
            item == null -> return
            loadFriendsDisposable != null && !loadFriendsDisposable!!.isDisposed -> return
            stopPagination -> return
        }

        // The loading state shows only for the first page, so later pages don't hide the list that
        // is already shown.
        if (page == 1) {
            viewState = ViewState.LOADING
        }

        loadFriendsDisposable = shareService
            .shareableFriends(item, pageContext, page)
            .doFinally { loadFriendsDisposable?.dispose() }
            .map {
                // An empty page ends pagination and adds nothing.
                if (it.isEmpty()) {
                    stopPagination = true
                    listOf()
                } else {
                    it.map { user -> UserItem(user) }
                }
            }
            .subscribe({
                // page advances after every successful response, including the empty one that
                // stops pagination.
                page++
                adapter.addAll(it)
                // EMPTY appears only when no friends have loaded at all.
                viewState = if (adapter.isEmpty()) ViewState.EMPTY else ViewState.READY
            }, {
                // A failed later page keeps the loaded list; the error state, whose retry button
                // calls loadFriends, appears only when nothing is shown.
                if (adapter.isEmpty()) {
                    viewState = ViewState.ERROR
                }
            }).also { it.disposedWith(this) }
    }

    private fun fetchMixable(uri: Uri) {
        // The resolved Mixable is stored before setupView runs again, so that pass loads friends
        // and tracks the page view.
        urlInfoService
            .extractMixable(uri, pageContext)
            .map { mixable = it }
            .subscribe({
                setupView()
            }, {
                handleError(it)
            }).disposedWith(this)
    }

    private fun handleError(it: Throwable) {
        // Errors flagged needsLogin go to the login flow; any other error shows a message and
        // closes the screen.
        if ((it as? APIError)?.needsLogin == true) {
            showLoginError()
        } else {
            showGenericError(it)
        }
    }

    private fun showGenericError(it: Throwable?) {
        // Falls back to the generic error string when the throwable has no localized message.
        toast(it?.localizedMessage ?: getString(R.string.error__generic))
        finish()
    }

    private fun showLoginError() {
        toast(R.string.error__login_required)
        // Opens SplashActivity and closes this screen.
        SplashActivity.launch(this)
        finish()
    }

    private fun showInvalidUriError() {
        // Reached when the shared text holds no URL; the screen closes without sharing.
        toast(R.string.error__link_not_found)
        finish()
    }
}
