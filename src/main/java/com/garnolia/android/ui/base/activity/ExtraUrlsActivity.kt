/*
 * Routes incoming intents, deeplinks and push messages into feed and page navigation for a
 * home-style activity. On each start it subscribes to the two deeplink relays and the push relay,
 * and each subscription is disposed again on stop. On each new intent it replaces the stored
 * intent and then runs the extras handlers in order: feed urls, auth callback, image upload, then
 * add-link. Each handler removes the extras it consumed from the intent's bundle, so a later pass
 * over the same intent does not act on them twice. Url lists reach the For You feed either in
 * place on the current FeedInfoFragment or by switching tabs and parking the list on the
 * HomeViewModel.
 */
package com.garnolia.android.ui.base.activity

import android.content.Intent
import android.net.Uri
import android.os.Build
import android.view.ViewGroup
import androidx.activity.viewModels
import androidx.annotation.LayoutRes
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.snackbar.Snackbar
import com.google.firebase.messaging.RemoteMessage
import com.garnolia.android.R
import com.garnolia.android.databinding.ActivityHomeBinding
import com.garnolia.android.deeplink.LinkHandlingService
import com.garnolia.android.deeplink.model.FallbackToExternal
import com.garnolia.android.deeplink.model.meta.SettingsDeeplinkMeta
import com.garnolia.android.model.api.request.RecommendRequest
import com.garnolia.android.model.api.response.into.RecommendResponse
import com.garnolia.android.model.api.response.url.UrlDetailResponse
import com.garnolia.android.model.core.model.Node
import com.garnolia.android.model.core.model.Url
import com.garnolia.android.model.core.model.User
import com.garnolia.android.network.api.service.SessionService
import com.garnolia.android.network.api.service.into.IntoConfigService
import com.garnolia.android.network.api.service.into.IntoService
import com.garnolia.android.network.notifications.PushNotificationService
import com.garnolia.android.service.notifications.NotificationsService
import com.garnolia.android.ui.screen.add.addlink.AddLinkFragment
import com.garnolia.android.ui.screen.add.addlink.AddLinkSheet
import com.garnolia.android.ui.screen.auth.CustomTabsCallback
import com.garnolia.android.ui.screen.auth.social.AppleLogin
import com.garnolia.android.ui.screen.auth.social.TwitterLogin
import com.garnolia.android.ui.screen.feedinfo.FeedInfoFragment
import com.garnolia.android.ui.screen.footer.AppFooterTab
import com.garnolia.android.ui.screen.footer.FooterViewModel
import com.garnolia.android.ui.screen.home.HomeActivity
import com.garnolia.android.ui.screen.home.HomeViewModel
import com.garnolia.android.ui.screen.settings.SettingsFragment
import com.garnolia.android.util.extension.absoluteUriValue
import com.garnolia.android.util.extension.buildWith
import com.garnolia.android.util.extension.isAppleAuthCallback
import com.garnolia.android.util.extension.isAuthCallback
import com.garnolia.android.util.extension.isTwitterAuthCallback
import com.garnolia.android.util.extension.logError
import com.garnolia.android.util.extension.onClickResource
import com.garnolia.android.util.extension.open
import com.garnolia.android.util.extension.subscribeWithErrorLogging
import com.garnolia.android.util.extension.toFile
import com.garnolia.android.util.rx.disposedWith
import io.reactivex.android.schedulers.AndroidSchedulers
import javax.inject.Inject
import mix.data.commands.Common
import mix.data.globals.Types

/**
 * Subclasses supply the layout, the readiness flag for deeplinks and the HomeViewModel that holds
 * the urls waiting to be shown.
 */
abstract class ExtraUrlsActivity<BINDING: ViewDataBinding, VIEW_MODEL: ViewModel>(
    @LayoutRes private val layoutResource: Int
): DataBindingActivity<BINDING, VIEW_MODEL>(layoutResource) {

    companion object {
        /**
         * Intent extra keys that this class reads and then removes once they have been handled.
         */
        private object Extras {
            const val extraUrls = "extraUrls"
            const val fetchDailyMix = "fetchDailyMix"
            const val imageLink = "imageLink"
            const val imageUri = "imageUri"
            const val addLink = "addLink"
        }
    }

    @Inject
    lateinit var intoService: IntoService
    @Inject
    lateinit var linkHandlingService: LinkHandlingService
    @Inject
    lateinit var notificationsService: NotificationsService
    @Inject
    lateinit var pushNotificationService: PushNotificationService

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Built lazily through the injected factory, so it must not be read before injection has
     * happened. Its current tab decides how a url list is routed.
     */
    val footerViewModel by viewModels<FooterViewModel> { viewModelFactory }


    override fun onStart() {
        super.onStart()
        // Subscribing on every start pairs with disposal on ON_STOP, so each visible period holds
        // exactly one set of subscriptions from here.
        setupLinkHandlingSubscriptions()
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // The handlers below all read `intent`, so it must be replaced before they run or they
        // would act on the launch intent.
        setIntent(intent)

        // onNewIntent = true makes the feed routing skip intents that carry neither urls nor the
        // daily-mix flag.
        showFeedFragment(onNewIntent = true)
        handleAuthCallback()
        handleImageUpload()
        handleAddToMixInternal()
    }


    abstract var isReadyToHandleDeeplinks: Boolean
    abstract fun viewModel(): HomeViewModel

    fun setupLinkHandlingSubscriptions() {
        // When not ready, nothing is subscribed for this start, and no retry happens until the
        // next onStart.
        if (!isReadyToHandleDeeplinks)
            return


        // Moved to the main thread because the handlers touch fragments and views.
        LinkHandlingService.Relays
            .deeplink
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWithErrorLogging {
                handleDeeplink(it)
            }
            .disposedWith(
                this, Lifecycle.Event.ON_STOP
            )


        LinkHandlingService.Relays
            .deeplinkResponse
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWithErrorLogging {
                handleDeepLinkResponse(it)
            }.disposedWith(
                this, Lifecycle.Event.ON_STOP
            )


        // Unlike the two relays above, this stream is not moved to the main thread here.
        pushNotificationService
            .pushRelay
            .subscribeWithErrorLogging {
                handleRemoteMessage(it)
            }.disposedWith(
                this, Lifecycle.Event.ON_STOP
            )

    }

    // Extras.extraUrls  will be passed in from anywhere.
    // To show a list of urls, simply set the corresponding List<Url> (in-memory) as the extra.
    fun showFeedFragment(onNewIntent: Boolean = false) {

        // Without extras there is nothing to route.
        val extras =
            intent.extras
            ?: return

        val extraUrls =
            when {
                // On API 33 and later the typed getter is used, and the deprecated untyped one on
                // older versions.
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU ->
                    extras.getParcelableArrayList<Url>(Extras.extraUrls, Url::class.java)
                else ->
                    @Suppress("DEPRECATION")
                    extras.getParcelableArrayList<Url>(Extras.extraUrls)
            }
        // This reads false when the key is absent.
        val fetchDailyMix = extras.getBoolean(Extras.fetchDailyMix)

        // A first launch still routes with no urls. For example, extras with no url list and the
        // flag false lead to showExtraUrlsInForYou(null, false), which falls through to a fresh
        // root FeedInfoFragment.
        if (onNewIntent && extraUrls == null && !fetchDailyMix)
            return


        // On any other tab, the footer is switched to For You first, but only when the binding is
        // an ActivityHomeBinding.
        when (this.currentTab) {
            AppFooterTab.forYou ->
            {
                showExtraUrlsInForYou(extraUrls, fetchDailyMix)
            }

            // Show Footer first.
            else ->
            {
                (binding as? ActivityHomeBinding)
                    ?.footer
                    ?.showForYou()


                showExtraUrlsInForYou(extraUrls, fetchDailyMix)
            }

        }




        // Nullify extra
        extras.apply {
            // These extras are removed so that a later call on the same intent does not show the
            // list again. The flag only needs removing when it was true.
            if (containsKey(Extras.extraUrls))
                remove(Extras.extraUrls)

            if (fetchDailyMix)
                remove(Extras.fetchDailyMix)
        }
    }


    /**
     * Accepts an untyped value. Anything that is not a List is ignored and non-Url elements are
     * dropped, so [url, "x", null] becomes [url].
     */
    fun showExtraUrlsInFeedFragment(extraUrls: Any?) {
        (extraUrls as? List<Any?>)
            ?.mapNotNull { it as? Url }
            ?.let { showExtraUrlsInFeedFragment(it) }
    }

    /**
     * The home node defaults to the one in the current config. When there is no config or no home
     * node, nothing happens.
     */
    fun showExtraUrlsInFeedFragment(
        urls: List<Url>,
        home: Node? = IntoConfigService.getConfig()?.home
    ) {
        if (home == null)
            return

        // With no tab selected, the urls are ignored.
        when (footerViewModel.currentTab.get()) {
            null -> Unit

            AppFooterTab.forYou -> {

                // Same Feed-as-Home node
                if (currentPage?.isSameKey(home.key) == true) {
                    (currentPage as? FeedInfoFragment)
                            ?.showExtraUrls(urls)
                }


                // Different Feed-as-Home node
                else {
                    // Any other page: switch to For You and park the urls for the view model to
                    // deliver.
                    clickForYouAndSaveUrls(urls)
                }
            }

            // FOOTER TAB: ..NOT.. Showing
            else -> {
                clickForYouAndSaveUrls(urls)
            }
        }
    }


    /**
     * A given list is filtered down to Url items. A null list triggers a fetch of page 1 of the
     * daily For You slug.
     */
    fun showDailyMix(urls: List<*>?) {

        if (urls != null) {
            showExtraUrlsInFeedFragment(
                urls.filterIsInstance<Url>()
            )
        }


        else {
            val filter = RecommendRequest.Filter(
                emptyList(),
                context = "node-feed",
                slug = Node.SLUG_FOR_YOU_DAILY,
                page = 1,
            )

            // Built with a streams-page context plus an empty second page context, through the
            // buildWith extension.
            val commandContext =
                Common.CommandContext
                    .newBuilder()
                    .apply {
                        buildWith(
                            applicationContext,
                            Types.PageContext
                                .newBuilder()
                                .setPage(Types.PageContext.PageType.STREAMS_PAGE)
                                .build(),
                            Types.PageContext
                                .newBuilder()
                                .build()
                        )
                    }.build()

            intoService.recommendForSlug(
                RecommendRequest(
                    filter = filter,
                    context = commandContext
                )
            ).subscribeWithErrorLogging {
                // The result is cast to RecommendResponse and non-Url items are dropped. Each url
                // is flagged as daily mix before the list is relayed under the key "showDailyMix".
                val results = (it as RecommendResponse).items
                    .filterIsInstance<Url>()

                results
                    .forEach { url -> url.meta.isDailyMix = true }

                HomeActivity
                    .homeRelay
                    .accept(
                        Pair("showDailyMix", results)
                    )
            }
        }

    }

    /**
     * Switches the footer to For You and hands the urls to the view model.
     */
    private fun clickForYouAndSaveUrls(extraUrls: List<Url>) {
        (binding as? ActivityHomeBinding)
            ?.footer
            ?.showForYou()

        // Keep a reference of the url to be loaded.
        viewModel().apply {
            this.extraUrls = extraUrls
            // postValue rather than setValue, so observers receive the signal on the main thread
            // whichever thread calls this.
            showExtraUrlsInForYou.postValue(true)
        }
    }


    /**
     * The list is shown in place only when the current page has the For You key and the list is
     * non-null. Otherwise a new root FeedInfoFragment is built from both arguments.
     */
    private fun showExtraUrlsInForYou(extraUrls: List<Url>?, fetchDailyMix: Boolean = false) {
        // We are already on Feed-for-you page.
        if (currentPage?.isSameKey(Node.SLUG_FOR_YOU) == true && extraUrls != null) {
            (currentPage as? FeedInfoFragment)
                    ?.showExtraUrls(extraUrls)
        }

        // We are showing a different page.
        else {
            showRootPage(
                FeedInfoFragment.newInstance(
                    extraUrls = extraUrls,
                    fetchDailyMix = fetchDailyMix
                ),
                true,
                true
            )
        }
    }





    /**
     * Only Apple and Twitter callback URIs are acted on, and only when the current page implements
     * CustomTabsCallback. Any other data URI is ignored.
     */
    private fun handleAuthCallback() {

        intent.data
            ?.let { data ->

                when {

                    // The result is RESULT_OK unless the callback carries an "error" query
                    // parameter. For example, ?error=x gives RESULT_CANCELED.
                    data.isAppleAuthCallback ->
                        (currentPage as? CustomTabsCallback)
                            ?.handleCustomTabsCallback(
                                AppleLogin.APPLE_AUTH,
                                RESULT_OK.takeIf { !data.queryParameterNames.contains("error") }
                                    ?: RESULT_CANCELED,
                                intent
                            )

                    // The same rule applies here, keyed on a "denied" query parameter.
                    data.isTwitterAuthCallback ->
                        (currentPage as? CustomTabsCallback)
                            ?.handleCustomTabsCallback(
                                TwitterLogin.TWITTER_AUTH,
                                RESULT_OK.takeIf { !data.queryParameterNames.contains("denied") }
                                    ?: RESULT_CANCELED,
                                intent
                            )

                }
            }
    }

    fun handleImageUpload() {
        val extras = intent.extras
            ?: return

        // The flag is removed as soon as it is seen, before the Uri is read, so a missing Uri
        // still consumes it.
        if (!extras.getBoolean(Extras.imageLink))
            return
        else
            extras.remove(Extras.imageLink)

        val imageUri =
            when {
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU ->
                    extras.getParcelable(Extras.imageUri, Uri::class.java)
                else ->
                    @Suppress("DEPRECATION")
                    extras.getParcelable<Uri>(Extras.imageUri)
            }

        if (imageUri == null)
            return
        else {
            // The Uri is converted to a file through toFile, and that file's absolute path is what
            // the add-link sheet receives.
            imageUri.toFile(this)
                .absolutePath
                .let {
                    showBottomSheet(
                        AddLinkSheet
                                .newInstance(it)
                    )
                }

            extras.remove(Extras.imageUri)
        }
    }


    /**
     * A string under the addLink key opens the add-link page with it, and the key is then removed.
     */
    private fun handleAddToMixInternal() {
        val extras = intent.extras
            ?: return

        extras
            .getString(Extras.addLink)
            ?.run {
                showPage(
                    AddLinkFragment
                            .newInstance(this)
                )
                extras.remove(Extras.addLink)
            }
    }


    private fun handleDeeplink(deeplinkSubject: LinkHandlingService.DeeplinkSubject) {
        // Subjects that are already marked handled are skipped.
        if (deeplinkSubject.handled)
            return

        linkHandlingService
                .handle(deeplinkSubject.url, deeplinkSubject.extraInfo)
    }

    /**
     * Dispatches on the response's runtime type. A type that matches none of the branches is
     * ignored, and subclasses may override this.
     */
    open fun handleDeepLinkResponse(deeplinkResponse: Any) {

        if (deeplinkResponse is FallbackToExternal) {
            // Auth callback urls are never opened externally from here.
            if (!deeplinkResponse.deeplinkUrl.isAuthCallback)
                open(deeplinkResponse.deeplinkUrl)
        }

        else if (deeplinkResponse is Node) {
            // A node or user whose page is already showing is not opened again.
            if (currentPage?.isSameKey(deeplinkResponse.key) == true)
                return

            onClickResource(deeplinkResponse)
        }

        else if (deeplinkResponse is SettingsDeeplinkMeta) {
            showPage(
                SettingsFragment.newInstance()
            )
        }

        else if (deeplinkResponse is UrlDetailResponse) {
            // When the response's home node is null, the callee returns without showing anything.
            showExtraUrlsInFeedFragment(deeplinkResponse.url, deeplinkResponse.home)
        }

        else if (deeplinkResponse is User) {

            if (currentPage?.isSameKey(deeplinkResponse.key) == true)
                return

            onClickResource(deeplinkResponse)
        }
    }


    private fun handleRemoteMessage(remoteMessage: RemoteMessage) {
        // Signed-out and anonymous users get nothing, not even an unread-count refresh.
        if (SessionService.getCurrentUserId() == null || SessionService.isAnonymousUser())
            return

        notificationsService.getUnreadMeta(true)


        // The deeplink must be a String with an absolute Uri value. Otherwise an error is logged
        // and no snackbar is shown.
        remoteMessage.data?.get("deeplinkUrl")
            ?.run {
                if (this is String) absoluteUriValue
                else null
            }
            ?.run {

                // The snackbar is anchored to the first child of the content view. The
                // notification body is used as its text, with a fixed fallback when the body is
                // missing.
                findViewById<ViewGroup>(android.R.id.content)
                    ?.getChildAt(0)
                    ?.let { mainContent ->

                        (remoteMessage
                            .notification
                            ?.body
                            ?: "You have a new notification.")
                                .let {
                                    Snackbar
                                        .make(
                                            mainContent,
                                            it,
                                            Snackbar.LENGTH_SHORT,
                                        )
                                        .setAction(R.string.view) {
                                            // Tapping View passes the Uri together with the full
                                            // message data to the link handler.
                                            linkHandlingService.handle(this, remoteMessage.data)
                                        }
                                        .setActionTextColor(
                                            ResourcesCompat.getColor(
                                                resources,
                                                R.color.colorPrimary,
                                                theme
                                            )
                                        )
                                        .show()
                                }

                    }
                    ?: this@ExtraUrlsActivity
                        .logError("remote-notification contentView is null. So, not showing notification")

            }
            ?: logError("remote-notification deeplink is null. So, not showing notification")
    }

}
