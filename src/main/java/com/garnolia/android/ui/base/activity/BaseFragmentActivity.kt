package com.garnolia.android.ui.base.activity

import android.content.Intent
import android.os.Bundle
import android.os.PersistableBundle
import android.view.View
import androidx.annotation.CallSuper
import androidx.annotation.IdRes
import androidx.core.graphics.Insets
import androidx.core.view.ViewCompat
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.MutableLiveData
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.garnolia.android.R
import com.garnolia.android.dependencies.module.utils.MixGlide
import com.garnolia.android.model.core.model.APIResource
import com.garnolia.android.model.core.model.Comment
import com.garnolia.android.model.core.model.Node
import com.garnolia.android.model.core.model.User
import com.garnolia.android.network.analytics.client.ClientAnalyticsService
import com.garnolia.android.service.ResourcesService
import com.garnolia.android.service.cookie.CookieService
import com.garnolia.android.service.tracking.TrackingService
import com.garnolia.android.ui.base.FragmentPage
import com.garnolia.android.ui.base.fragment.BaseFragment
import com.garnolia.android.ui.base.model.ContentDwellParameters
import com.garnolia.android.ui.base.model.ToolbarParameters
import com.garnolia.android.ui.base.source.BaseKeyedAPISource
import com.garnolia.android.ui.screen.footer.AppFooterTab
import com.garnolia.android.ui.screen.profile.fragment.UserProfileFragment
import com.garnolia.android.ui.screen.splash.SplashActivity
import com.garnolia.android.util.extension.actionBarSize
import com.garnolia.android.util.extension.dp
import com.garnolia.android.util.extension.hideKeyboard
import com.garnolia.android.util.extension.logDebug
import com.garnolia.android.util.extension.logVerbose
import java.lang.ref.WeakReference
import java.util.LinkedHashMap
import javax.inject.Inject

/*
* Base activity handling the fragment backstack for
* all [FragmentPage] implementing fragments
*/
abstract class BaseFragmentActivity : BasePermissionsActivity() {
    abstract fun updateNavigation()

    abstract val currentTab: AppFooterTab
    abstract val previousTab: AppFooterTab?

    @get:IdRes
    abstract val fragmentId: Int

    /**
     * Placeholder values until onCreate overwrites them from resources
     * and the action bar size.
     */
    var footerMargin: Int = 60.dp
    var toolbarMargin: Int = 50.dp
    var navigationInsets: Insets? = null
    var statusBarHeight: Int = 0

    @Inject
    lateinit var cookieService: CookieService

    @Inject
    lateinit var trackingService: TrackingService

    @Inject
    lateinit var clientAnalyticsService: ClientAnalyticsService

    @Inject
    lateinit var resourcesService: ResourcesService

    var nodeFollowers: MutableLiveData<List<User>>? = null
    var urlFollowers: MutableLiveData<List<User>>? = null
    var comments: List<Comment>? = null
    var pagedList : BaseKeyedAPISource<APIResource>? = null
    var nodeList : List<Node>? = null

    /** Function forms of [toolbarMargin] and [urlFollowers], as screens call them. */
    @JvmName("toolbarMarginOf")
    fun getToolbarMargin(): Int = toolbarMargin

    @JvmName("urlFollowersOf")
    fun setUrlFollowers(followers: MutableLiveData<List<User>>?) {
        urlFollowers = followers
    }

    /** Setter forms of [pagedList] and [nodeList], as screens call them. */
    @JvmName("pagedListOf")
    fun setPagedList(list: BaseKeyedAPISource<APIResource>?) {
        pagedList = list
    }

    @JvmName("nodeListOf")
    fun setNodeList(list: List<Node>?) {
        nodeList = list
    }
    var moveToForYou : Boolean = false


    /*
    * Back stack entry count saved per tab
    */
    private val backStackCountMap: MutableMap<String, Int>

    /*
    * Keep the tops of the backstack for each tab
    */
    private val stackTops: MutableMap<String, WeakReference<BaseFragment<*, *>>>

    /*
     * Whether or not it is safe to perform fragment transactions.
     */
    private var isTransactionSafe = true

    internal var currentPage: FragmentPage? = null

    init {
        backStackCountMap = LinkedHashMap()
        stackTops = LinkedHashMap()
    }

    override fun onCreate(savedInstanceState: Bundle?, persistentState: PersistableBundle?) {
        super.onCreate(savedInstanceState, persistentState)

        footerMargin = resources.getDimension(R.dimen.into__bottom_bar__height).toInt()
        toolbarMargin = actionBarSize()


    }

    /**
     * Backstack listener, listens for changes in the fragment manager
     */
    private val backStackListener = FragmentManager.OnBackStackChangedListener {
        // A visible bottom sheet is preferred over the fragment in the container, because the
        // sheet is the page the user sees.
        val f = supportFragmentManager.findFragmentByTag(BOTTOM_SHEET_TAG)
            ?: supportFragmentManager.findFragmentById(fragmentId)


        if (f !is FragmentPage) {
            return@OnBackStackChangedListener
        }

        val count = supportFragmentManager.backStackEntryCount
        val currentPage = f as FragmentPage
        logDebug("Stack changed, count:$count, current page = ${currentPage.pageName}")

        // Update our tops list / map

        val baseFragment = currentPage.fragment as? BaseFragment<*, *>
        // The top is kept per tab so showRootPage can clear that fragment's exit transition when
        // leaving the tab. The weak reference does not keep a popped fragment alive.
        stackTops[currentTab.toString()] = WeakReference(baseFragment)


        // Notify the pages about the change
        onPageChanged(currentPage)
        // Any stack change cancels a pending finish request.
        canFinish = false
    }


    /**
     * Register the backstack listener on the fragment manager
     */
    private fun setupBackStackListener() {
        supportFragmentManager.addOnBackStackChangedListener(backStackListener)
    }


    /**
     * Called when the page is changed
     * When the page changes, notify the pages about the change
     * @param newPage the newly shown page
     */
    private fun onPageChanged(newPage: FragmentPage) {
        if (isSameFragment(newPage)) {
            return
        }

        // Opening a bottom sheet tells the page underneath that it is no longer shown. That page
        // remains currentPage until the next line replaces it.
        if (newPage.isBottomSheet) {
            currentPage!!.handlePageChange(false, isFragmentPage = false)
        }
        currentPage = newPage
        currentPage!!.handlePageChange(true, isFragmentPage = true)
    }


    /**
     * Check if we can commit a fragment
     * @return true if we can still commit
     */
    private fun isSafeToCommitFragment(page: FragmentPage, logMsg: String): Boolean {
        // This flag is false between onStop and the next onStart or onNewIntent.
        if (!isTransactionSafe) {
            page.logDebug(
                "Showing $logMsg - isTransactionSafe: $isTransactionSafe")
            return false
        }

        // Also check if we're finishing!
        if (isFinishing) {
            page.logDebug("Showing $logMsg - activity is finishing")
            return false
        }

        // Or if the page to be added is actually already showing
        if (page.fragment.isAdded) {
            page.logDebug("Already showing $logMsg ${page.pageName}")
            return false
        }

        return true
    }

    /**
     * Check if the new page being shown equals the current page
     * @param p the new page to be shown
     * @return true if the new page equals the current one
     */
    @Suppress("RedundantIf")
    private fun isSameFragment(p: FragmentPage): Boolean {
        return if (p == currentPage) {
            true
        } else {
            false
        }
    }

    fun switchToForYou() {
        currentPage?.handlePageChange(false, true)
        previousTab?.let {
            supportFragmentManager.saveBackStack(it.toString())
        }
        val navigator = supportFragmentManager

        // Unlike showRootPage, this stores the count even when previousTab is null, under the key
        // "null".
        backStackCountMap[previousTab.toString()] = navigator.backStackEntryCount

        navigator.let { navigator ->
            val backStackCount = backStackCountMap[currentTab.toString()]
            if (backStackCount != null && backStackCount > 0) {
                navigator.restoreBackStack(currentTab.toString())
            }
        }


    }

    /*
     * Override and add to backstack
     */
    open fun showPage(newPage: FragmentPage, sharedElement: View? = null) {
        if (!isSafeToCommitFragment(newPage, "page")) return
        currentPage?.handlePageChange(false, true)
        logVerbose("mix-backstack Show page ${newPage.pageName} over " +
            "${currentPage?.pageName}")

        val fm = supportFragmentManager

        fm.run {
            beginTransaction().apply {
                val frag = newPage.fragment
                if (sharedElement != null) {
                    // With a shared element the page is added over the current one rather than
                    // replacing it, so the old view stays for the transition.
                    add(fragmentId, frag, frag::class.java.simpleName)

                    ViewCompat.getTransitionName(sharedElement)?.let { name ->
                        addSharedElement(sharedElement, name)
                    }
                        ?: replace(fragmentId, frag, frag::class.java.simpleName)

                } else {
                    replace(fragmentId, frag, frag::class.java.simpleName)
                }
                // Lets the fragment manager merge and reorder the operations, which shared-element
                // and postponed transitions rely on.
                setReorderingAllowed(true)
                addToBackStack(frag::class.java.simpleName)
                // Using commitAllowingStateLoss() allows us to call this method even
                // if the app has been backgrounded between user-interactions (ie - the
                // app would not crash).
                commitAllowingStateLoss()
            }
            // The commit runs at once, so the back stack listener and the isAdded checks see the
            // new page before this returns.
            executePendingTransactions()
        }

    }

    /*
     * Override if necessary
     */
    open fun showRootPage(newRoot: FragmentPage, popBackStack:Boolean = false, forceShow: Boolean = false) {
        if (!isSafeToCommitFragment(newRoot, "root page")) return

        currentPage?.handlePageChange(false, true)
        // Clear the exit transition of the previous tab's top fragment
        val f = stackTops[previousTab.toString()]?.get()
        if (f != null) {
            f.exitTransition = null

        }

        val navigator = supportFragmentManager
        // With forceShow the tab stacks are neither saved nor restored, and newRoot always
        // replaces whatever is showing.
        if (!forceShow) {
            previousTab?.let {
                navigator.saveBackStack(it.toString())
            }

            logVerbose("Show root page ${newRoot.pageName}")

            // Records how deep the previous tab's stack was, keyed by its name. A later switch
            // back restores it only when this count is above zero, so a tab that was never shown
            // gets a fresh root instead.
            backStackCountMap[previousTab.toString()] = navigator.backStackEntryCount

            navigator.let { navigator ->
                val backStackCount = backStackCountMap[currentTab.toString()]
                if (backStackCount != null && backStackCount > 0) {
                    navigator.restoreBackStack(currentTab.toString())
                    // A restored stack already holds this tab's root, so adding newRoot on top
                    // would stack a second root.
                    return
                }
            }
        }

        if (popBackStack) {
            // Inclusive pop removes the entry named after the current tab and everything above it,
            // so the new root starts a clean stack.
            navigator.popBackStack(currentTab.toString(), FragmentManager.POP_BACK_STACK_INCLUSIVE)
        }

        navigator.run {

            beginTransaction().apply {
                // default: Single stack
                replace(fragmentId, newRoot.fragment, FRAGMENT_TAG)
                setReorderingAllowed(true)
                // The root entry is named after the tab. saveBackStack, restoreBackStack and
                // clearBackStack all find this tab's stack by that same name.
                addToBackStack(currentTab.toString())
                // Using commitAllowingStateLoss() allows us to call this method even
                // if the app has been backgrounded between user-interactions (ie - the
                // app would not crash).
                commitAllowingStateLoss()
            }
            executePendingTransactions()
        }
    }

    /*
     * Override if necessary
     */
    open fun showBottomSheet(newPage: FragmentPage) {
        if (!isSafeToCommitFragment(newPage, "bottom sheet")) return

        // Only pages that are BottomSheetDialogFragment can be shown as a sheet; others are
        // ignored.
        if (newPage !is BottomSheetDialogFragment) return

        val ft = supportFragmentManager.beginTransaction()
        // The sheet is added to the back stack, so the back button pops it like a page and the
        // listener finds it by BOTTOM_SHEET_TAG.
        ft.addToBackStack(null).setReorderingAllowed(true)

        newPage.show(ft, BOTTOM_SHEET_TAG)
    }

    /*
     * Override if necessary
     */
    @CallSuper
    open fun showPreviousPage(): Boolean {
        logDebug("Show previous page from ${currentPage?.pageName}")

        val navigator = supportFragmentManager

        // The last entry is never popped here. The caller falls back to the default back handling
        // instead.
        if (navigator.backStackEntryCount > 1) {
            navigator.popBackStack()
            return true
        }
        return false
    }

    open fun goToPreviousPage() {

        val navigator = supportFragmentManager

        if (navigator.backStackEntryCount > 1) {
            navigator.popBackStack()

        } else if (navigator.backStackEntryCount == 1) {
            // Last entry left, go back through the splash screen
            SplashActivity.launch(this)

        }
    }

    /*
     * Override if necessary
     */
    @CallSuper
    open fun clearBackStack(flags: Int) {
        // A root with at most one entry has nothing above it to clear.
        if (isRootFragment) return
        val navigator = supportFragmentManager
        // The listener is detached during the pop so the entries removed on the way do not each
        // trigger page-change callbacks. It is attached again right after.
        navigator.removeOnBackStackChangedListener(backStackListener)
        navigator.popBackStack(currentTab.toString(), flags)
        navigator.addOnBackStackChangedListener(backStackListener)
    }

    /*
     * Override if necessary
     */
    @CallSuper
    open fun hideKeyboard() {

        currentPage?.fragment?.view?.hideKeyboard()
    }

    open fun handleBottomSheet(isOpen: Boolean) {
        if (currentPage?.fragment != null && currentPage?.fragment!!.isAdded) {
            currentPage?.handlePageChange(!isOpen, false)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        footerMargin = resources.getDimension(R.dimen.into__bottom_bar__height).toInt()
        toolbarMargin = actionBarSize()
        setupBackStackListener()
    }

    override fun onStart() {
        super.onStart()
        // From here until onStop, fragment transactions are accepted again.
        isTransactionSafe = true
    }

    override fun onStop() {
        super.onStop()
        isTransactionSafe = false
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        isTransactionSafe = true
    }

    /** Overriding back default implementation so we can use it to pop the backstack */
    override fun backPressed() {
        // If the page we're showing handles the back press, it does it itself
        if (currentPage?.fragment != null && currentPage?.fragment!!.isAdded && currentPage!!.handleBackPressed())
            return

        if (!showPreviousPage())
            super.backPressed()
    }

    public override fun onTrimMemory(level: Int) {
        super.onTrimMemory(level)
        MixGlide.get(this).trimMemory(level)
    }
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Drops everything the base classes wrote, so a recreated activity gets an empty saved
        // state and does not restore the old fragment back stack or its entries.
        outState.clear()
    }

    override fun onDestroy() {
        // Release the page references
        currentPage = null
        // References are cleared before super.onDestroy so destroyed fragments are not held
        // through the maps.
        for (fragmentWeakReference in stackTops.values) {
            fragmentWeakReference?.clear()
        }
        stackTops.clear()
        super.onDestroy()

        supportFragmentManager.removeOnBackStackChangedListener(backStackListener)
        nodeList = null
        pagedList = null
        nodeFollowers = null

        backStackCountMap.clear()
    }

    open val contentDwellParameters: ContentDwellParameters?
        get() {
            val f = supportFragmentManager.findFragmentById(fragmentId)
            // This reads the container's fragment directly, not currentPage, so a bottom sheet
            // never supplies the dwell parameters.
            val currentPage = if (f is FragmentPage) f as FragmentPage else null


            return currentPage?.getContentDwellParameters()
        }


    internal val toolbarParameters: ToolbarParameters?
        get() {
            return if (currentPage?.fragment != null && currentPage?.fragment!!.isAdded && currentPage != null)
                currentPage!!.getToolbarParameters()
            else
                null
        }

    internal val isRootFragment: Boolean
        get() = (supportFragmentManager.backStackEntryCount <= 1 && currentPage != null && (currentPage!!.isRoot))

    internal val isBottomSheet: Boolean
        get() = (currentPage?.fragment != null && currentPage?.fragment!!.isAdded && currentPage != null && currentPage!!.isBottomSheet)

    /**
     * Get whether current logged user profile is being shown.
     */
    open val isCurrentUserProfile: Boolean
        get() {
            val f = supportFragmentManager.findFragmentById(fragmentId)
            return (f is UserProfileFragment) && (f.viewModel?.isCurrentUser
                ?: false)
        }

    companion object {
        const val FRAGMENT_TAG = "top"
        const val BOTTOM_SHEET_TAG = "bottom_sheet"
    }


}
