package com.garnolia.android.ui.base.bottomsheet

import android.app.Dialog
import android.content.res.Configuration
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.FrameLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.garnolia.android.R
import com.garnolia.android.ui.base.activity.BaseFragmentActivity
import com.garnolia.android.util.extension.hideKeyboard
import com.garnolia.android.util.extension.tearDown

/**
 * Owns the binding only between onCreateView and onDestroyView; subclasses must not touch it
 * outside that window.
 */
abstract class BaseBottomSheet<BINDING : ViewDataBinding>(
    private val layoutResource: Int
) : BottomSheetDialogFragment() {

    private var _binding: BINDING? = null

    /**
     * Throws if read before onCreateView or after onDestroyView, so late callbacks fail loudly
     * instead of leaking a dead view.
     */
    protected val binding: BINDING get() = checkNotNull(_binding)

    abstract fun setupViews()

    /** The hosting activity as the app's base activity, or null when detached or hosted elsewhere. */
    fun baseActivity(): BaseFragmentActivity? = activity as? BaseFragmentActivity

    open fun removeObservers() {}

    open fun initialSetup() {}

    open fun doCleanUp() {}

    open fun applyOrientation(orientation: Int) {}

    open fun recyclerViews(): List<RecyclerView>? = null

    abstract val isFullScreen: Boolean

    open fun applyBottomSheetBehavior(view: BottomSheetBehavior<FrameLayout>) {
        view.state = BottomSheetBehavior.STATE_EXPANDED
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflates with no parent and attachToRoot false because the dialog attaches the root
        // itself.
        _binding = DataBindingUtil.inflate(layoutInflater, layoutResource, null, false)
        // Ties LiveData bindings to the view lifecycle so they stop updating once the view is
        // destroyed.
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (dialog as? BottomSheetDialog)?.dismissWithAnimation = true
        setupViews()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Style must be set in onCreate, before the dialog is created, or it has no effect.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.Widget_AppTheme_BottomSheetDialog)
        initialSetup()
    }

    override fun onStart() {
        super.onStart()
        // Non-full-screen sheets keep the default sizing and skip all of the layout overrides
        // below.
        if (!isFullScreen) {
            return
        }
        val dialog = dialog
        if (dialog != null) {
            dialog.window?.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT)
            val bottomSheet = dialog.findViewById<View>(
                com.google.android.material.R.id.design_bottom_sheet
            )?.apply {
                layoutParams?.height = WindowManager.LayoutParams.MATCH_PARENT
            }
            // Posted so the view has been measured; measuredHeight is zero before the first layout
            // pass.
            view?.post {
                val parent = view?.parent as? View
                val bottomSheetBehavior =
                    (parent?.layoutParams as? CoordinatorLayout.LayoutParams)?.behavior as? BottomSheetBehavior<*>
                bottomSheetBehavior?.run {
                    // Peek height equals the full content height, so the sheet opens showing all
                    // of it rather than partly collapsed.
                    peekHeight = requireView().measuredHeight
                }
                (bottomSheet?.parent as View).setBackgroundColor(Color.TRANSPARENT)
            }
        }
    }

    /**
     * Hides the keyboard first and skips dismissal when already detached; state loss is allowed so
     * dismissing after onSaveInstanceState does not throw.
     */
    internal fun dismissDialog() {
        view?.hideKeyboard()
        if (isAdded) {
            dismissAllowingStateLoss()
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        applyOrientation(newConfig.orientation)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        // The design_bottom_sheet frame only exists once the dialog is shown, so the behavior is
        // configured here.
        dialog.setOnShowListener { di ->
            val bottomSheetDialog = di as BottomSheetDialog
            val bottomSheet: FrameLayout? =
                bottomSheetDialog.findViewById<View>(
                    com.google.android.material.R.id.design_bottom_sheet
                ) as? FrameLayout
            bottomSheet?.let {
                val behavior = BottomSheetBehavior.from(it)
                behavior.isFitToContents = true
                // Used only if the sheet is moved to the half-expanded state; fit-to-contents
                // normally skips that state.
                behavior.halfExpandedRatio = 0.6f
                applyBottomSheetBehavior(behavior)
            }
        }
        return dialog
    }

    override fun onDestroyView() {
        // Recycler views are torn down before observers and the binding are released, while their
        // views still exist.
        recyclerViews()?.forEach { recyclerView ->
            recyclerView.tearDown(true)
        }
        removeObservers()
        doCleanUp()
        // Cleared before super so nothing keeps the destroyed view hierarchy alive.
        _binding = null
        super.onDestroyView()
    }
}
