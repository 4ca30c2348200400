/*
 * Connects a gesture frame layout's controller to a UrlPageViewModel: touches open and close a
 * zoom session and post tap, double-tap and long-press flags, while each state change goes to the
 * view model's zoom handling. configureGestures must run before gestures arrive, since it sets the
 * controller up, installs both listeners and saves the starting state as originalState; cleanUp
 * removes the listeners. That saved state is the reset target for a near-1x release and for back
 * presses, animated by the subclass's animateStateTo.
 */
package com.garnolia.android.ui.screen.urlpage

import android.view.Gravity
import android.view.MotionEvent
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import com.alexvasilkov.gestures.GestureController
import com.alexvasilkov.gestures.Settings
import com.alexvasilkov.gestures.State
import com.garnolia.android.ui.base.fragment.BaseFragment
import com.garnolia.android.ui.screen.home.HomeActivity
import com.garnolia.android.ui.screen.urlpage.gesture.AppGestureFrameLayout
import javax.inject.Inject

abstract class BaseGestureFragment<BINDING: ViewDataBinding, VIEW_MODEL: UrlPageViewModel>(private val layoutResource: Int):
    BaseFragment<BINDING, VIEW_MODEL>(layoutResource) {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory


    private val gestureListener = object : GestureController.OnGestureListener {

        override fun onDown(event: MotionEvent) {
            viewModel.startZoomSession(true)
            onTouch()
        }

        override fun onUpOrCancel(event: MotionEvent) {
            // reset if the user is this close to unzooming
            viewModel.currentState?.let { state ->
                if (state.zoom > 1.0f && state.zoom < 1.1f) {
                    viewModel.originalState?.let(::animateStateTo)
                }
            }

            viewModel.startZoomSession(false)
        }

        override fun onSingleTapConfirmed(event: MotionEvent): Boolean {
            viewModel.singleTapConfirmed.postValue(true)
            return true
        }

        // Returning false leaves the raw tap unconsumed; single taps reach the view model only
        // through onSingleTapConfirmed.
        override fun onSingleTapUp(event: MotionEvent) = false

        override fun onLongPress(event: MotionEvent) {
            viewModel.longPressConfirmed.postValue(true)
        }

        override fun onDoubleTap(event: MotionEvent): Boolean {
            // The rating animation plays only when the host is a HomeActivity; otherwise only the
            // flag is posted.
            viewModel.doubleTapConfirmed.postValue(true)
            (activity as? HomeActivity)?.playRatingAnimation(event)
            return true
        }
    }

    private val gestureStateChangeListener = object : GestureController.OnStateChangeListener {

        override fun onStateChanged(state: State?) {
            // Null states are dropped rather than passed on.
            state?.let(viewModel::handleZoom)
        }

        override fun onStateReset(oldState: State?, newState: State?) {
        }
    }

    fun AppGestureFrameLayout.configureGestures() {
        // Pan and zoom work only when the view model has a url, but double tap stays enabled
        // either way.
        val isContentAvailable = viewModel.url != null
        controller.settings.apply {
            setMaxZoom(3f)
            setDoubleTapZoom(-1f)
            setPanEnabled(isContentAvailable)
            setZoomEnabled(isContentAvailable)
            setDoubleTapEnabled(true)
            setRotationEnabled(false)
            setRestrictRotation(false)
            setOverscrollDistance(0f, 0f)
            setOverzoomFactor(3f)
            setFillViewport(false)
            setFitMethod(Settings.Fit.INSIDE)
            setGravity(Gravity.CENTER)
        }
        controller.addOnStateChangeListener(gestureStateChangeListener)
        controller.setOnGesturesListener(gestureListener)
        // A copy is stored so that later changes to the controller's state do not move this reset
        // target.
        viewModel.originalState = controller.state.copy()
        setOnLongClickListener { true }
    }

    fun AppGestureFrameLayout.cleanUp() {
        controller.removeOnStateChangeListener(gestureStateChangeListener)
        controller.setOnGesturesListener(null)
    }

    fun isHandlingTouch(): Boolean {
        return true
    }

    open fun onTouch() {}

    abstract fun animateStateTo(state: State)

    // it returns true if it is handled, else false to handle then back pressed
    fun handleBackPressed(): Boolean {
        return clearZoomIfAny()
    }

    /**
     * Returns true whenever zoom is above 1x, even if originalState is null; a null state or zoom
     * of 1x or less returns false so back is handled normally.
     */
    fun clearZoomIfAny(): Boolean {
        val zoom = viewModel.currentState?.zoom
        if (zoom != null && zoom > 1.0f) {
            viewModel.originalState?.let(::animateStateTo)
            return true
        }
        return false
    }

}
