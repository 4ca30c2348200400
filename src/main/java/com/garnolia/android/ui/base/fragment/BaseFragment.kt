package com.garnolia.android.ui.base.fragment

import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.transition.Transition

import com.garnolia.android.BR
import com.garnolia.android.network.analytics.client.ClientAnalyticsService
import com.garnolia.android.service.ResourcesService
import com.garnolia.android.service.tracking.TrackingService
import com.garnolia.android.ui.base.activity.BaseFragmentActivity
import com.garnolia.android.ui.base.viewmodel.BaseViewModel
import com.garnolia.android.util.extension.hideShowSystemBars
import com.garnolia.android.util.extension.isTablet
import com.garnolia.android.util.extension.tearDown

import javax.inject.Inject

/**
 * This is the starting point to all the view components that we are gonna use
 */
abstract class BaseFragment<BINDING : ViewDataBinding, VIEW_MODEL : BaseViewModel>(
    private val layoutResource: Int,
    private val enterTrans: Transition? = null,
    private val exitTrans: Transition? = null
) : Fragment() {

    @Inject
    lateinit var resourcesService: ResourcesService

    private var _binding: BINDING? = null

    /**
     * Throws if read before onCreateView or after onDestroyView; isBindingNull lets callers check
     * first.
     */
    val binding get() = _binding!!

    @Inject
    lateinit var analyticsService: ClientAnalyticsService

    @Inject
    lateinit var trackingService: TrackingService

    abstract val viewModel: VIEW_MODEL

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initialSetup()
        // apply transitions if needed
        if (showTransitions)
            // Enter transition runs only on the first creation of this view model; a re-creation
            // with the same view model (for example after rotation) skips it, while the exit
            // transition is always set.
            applyTransitions(if (viewModel.isFirstTimeCreated) enterTrans else null, exitTrans)

        // Cleared after the transition check so the next onCreate with this view model sees it as
        // not first.
        viewModel.isFirstTimeCreated = false
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {

        // Inflated with a null parent and attachToRoot false; the fragment manager attaches the
        // returned root itself.
        _binding = DataBindingUtil.inflate<ViewDataBinding>(layoutInflater, layoutResource, null, false)
            .apply {
                // Ties LiveData bindings to the view lifecycle, so updates stop when the view is
                // destroyed, not the fragment.
                lifecycleOwner = viewLifecycleOwner
                setVariable(BR.viewModel, viewModel)
            } as BINDING

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Orientation is requested again each time a view is created, so each fragment applies its
        // own rule.
        setActivityOrientation()

        setupViews()
        setupObservers()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Drops everything the superclass saved, so a restored fragment starts with an empty state
        // bundle.
        outState.clear()
    }

    override fun onResume() {
        super.onResume()
        // Page context is set before analytics are sent, so analytics sent here run after
        // changePageContext.
        changePageContext()
        sendAnalyticsIfAny()
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        applyOrientation(newConfig.orientation)
        activity?.hideShowSystemBars(config = newConfig)
    }

    override fun onDestroyView() {
        // Recyclers are torn down before observers and the binding are released, while their views
        // still exist.
        recyclerViews()?.forEach { recycler -> recycler.tearDown(isDestroying = true) }
        removeObservers()
        doCleanUp()
        super.onDestroyView()
        // Nulled after super so the binding stays reachable during the superclass teardown.
        _binding = null
    }

    fun isBindingNull() = _binding == null

    /** The hosting activity as the app's base activity, or null when detached or hosted elsewhere. */
    fun baseActivity(): BaseFragmentActivity? = activity as? BaseFragmentActivity

    /**
     * Portrait is forced on phones unless the fragment allows orientation changes
     */
    private fun isPortraitOnly(): Boolean = (context?.isTablet() != true) && canChangeOrientation().not()

    /**
     * Tablets and fragments that allow rotation get UNSPECIFIED; only phones with
     * canChangeOrientation false are locked to portrait.
     */
    protected fun setActivityOrientation() {
        activity?.requestedOrientation = when {
            isPortraitOnly() -> ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
            else -> ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
        }
    }

    private fun applyTransitions(
        enter: Transition? = this.enterTrans,
        exit: Transition? = this.exitTrans
    ) {
        enterTransition = enter
        this.exitTransition = exit
    }

    //region Must override

    /**
     * Setup views for the fragment
     */
    abstract fun setupViews()

    //endregion

    //region Override these points

    /**
     *  Do any setup operation before views setup
     */
    open fun initialSetup() {}

    /**
     * Recycler views to tear down when the view is destroyed
     */
    open fun recyclerViews(): List<RecyclerView>? = null

    /**
     * Set or observe on view model in here
     */
    open fun setupObservers() {}

    /**
     * Remove observers or listeners.
     */
    open fun removeObservers() {}

    /**
     * Manage the clear up
     */
    open fun doCleanUp() {}

    /**
     * Phones stay portrait unless this returns true; tablets ignore it.
     */
    open fun canChangeOrientation(): Boolean = false

    /**
     * Apply what happens on orientation change
     */
    open fun applyOrientation(orientation: Int) {}

    /**
     * Called during onResume
     */
    open fun changePageContext() {}

    /**
     * Called during onResume to send analytics
     */
    open fun sendAnalyticsIfAny() {}

    /** Whether the enter and exit transitions are applied on creation */
    open var showTransitions = true

    /** Setter form of [showTransitions], as screens call it in initialSetup. */
    @JvmName("showTransitionsOf")
    fun setShowTransitions(show: Boolean) {
        showTransitions = show
    }

    /** The view model, in the function form screens call. */
    @JvmName("viewModelOf")
    fun getViewModel(): VIEW_MODEL = viewModel

    open fun handlePageChange(isForeground: Boolean, isFragmentPage: Boolean) {}

    /** Lets the hosting activity restyle its bars and footer from this page's toolbar parameters */
    open fun updateNavigation() {
        baseActivity()?.updateNavigation()
    }

    //endregion

}
