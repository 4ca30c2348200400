/*
 * Shows a bottom sheet where the user types a URL, looks it up through UrlInfoService, displays
 * the resulting Mixable or an error, and marks it mixed through MixesService when the add button
 * is pressed. The PageContext is read from the arguments in onCreate and passed to both services.
 * Typed text is debounced, trimmed and parsed before each lookup, and switchMap drops any earlier
 * lookup still running when a new one starts. showResult keeps the latest mixable in a field that
 * addMixable reads. Changes to viewState are pushed into the data binding, so the binding must
 * exist before viewState changes.
 */
package com.garnolia.android.ui.screen.add

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText

import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentManager

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.button.MaterialButton
import com.google.android.material.snackbar.Snackbar
import com.jakewharton.rxbinding3.widget.textChanges
import com.garnolia.android.R
import com.garnolia.android.databinding.DialogAddUrlBinding
import com.garnolia.android.dependencies.scope.ActivityScope
import com.garnolia.android.model.api.request.pageContext.PageContext
import com.garnolia.android.model.core.capability.Mixable
import com.garnolia.android.network.api.service.MixesService
import com.garnolia.android.network.api.service.UrlInfoService
import com.garnolia.android.ui.base.state.ViewState
import com.garnolia.android.util.extension.component
import com.garnolia.android.util.extension.subscribeWithErrorToast
import com.garnolia.android.util.extension.withArguments
import com.garnolia.android.util.rx.disposedWith

import io.reactivex.android.schedulers.AndroidSchedulers

import java.util.concurrent.TimeUnit

import javax.inject.Inject

import kotlin.properties.Delegates

@ActivityScope
class AddUrlDialog : BottomSheetDialogFragment(), DialogInterface.OnShowListener {

    companion object {

        /**
         * Puts the PageContext into the fragment arguments rather than a constructor, so the
         * dialog can be recreated with it; the tag is null.
         */
        fun show(fragmentManager: FragmentManager, pageContext: PageContext) {
            AddUrlDialog().withArguments(Arguments.pageContext to pageContext).show(fragmentManager, null)
        }

    }

    private object Arguments {
        const val pageContext = "pageContext"
    }

    private lateinit var pageContext: PageContext

    /**
     * Holds the last lookup's mixable; it is null before any result and after an error, and
     * addMixable does nothing while it is null.
     */
    private var mixable: Mixable? = null

    private lateinit var contentViewBinding: DialogAddUrlBinding
    private var bottomSheetBehavior: BottomSheetBehavior<View>? = null

    /**
     * Only a real change is written to the binding and flushed at once; assigning the current
     * value again does nothing, so the lateinit binding is not touched in that case.
     */
    var viewState: ViewState by Delegates.observable(ViewState.INITIAL) { _, old, new ->
        if (old != new) {
            with(contentViewBinding) {
                viewState = new
                executePendingBindings()
            }
        }
    }

    @Inject
    lateinit var urlInfoService: UrlInfoService
    @Inject
    lateinit var mixesService: MixesService

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        processArguments()
        setStyle(STYLE_NORMAL, R.style.FloatingDialogStyle)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Injection happens here so both services are set before onViewCreated starts the text
        // pipeline that uses them.
        context.component.inject(this)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        (view?.parent as View).setBackgroundColor(Color.TRANSPARENT)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The inflater is wrapped in AppTheme so the layout resolves its attributes from the app
        // theme rather than the dialog style set in onCreate.
        val contextThemeWrapper = ContextThemeWrapper(activity, R.style.AppTheme)
        val localInflater = inflater.cloneInContext(contextThemeWrapper)
        contentViewBinding = DataBindingUtil.inflate(localInflater, R.layout.dialog_add_url, container, false)
        return contentViewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupView()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.setOnShowListener(this)
        return dialog
    }

    /**
     * Runs once the dialog is on screen, when the sheet container can be found; it is made
     * transparent and forced fully expanded, skipping the collapsed state.
     */
    override fun onShow(dialogInterface: DialogInterface?) {
        val dialog = dialogInterface as? BottomSheetDialog
        val bottomSheetInternal = dialog?.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)
        bottomSheetInternal?.run {
            setBackgroundColor(Color.TRANSPARENT)
            bottomSheetBehavior = BottomSheetBehavior.from(this).apply {
                skipCollapsed = true
                state = BottomSheetBehavior.STATE_EXPANDED
            }
                // Focuses the URL field as soon as the sheet opens.
                requireView()
                        .findViewById<EditText>(R.id.urlEditText)
                        .requestFocus()
        }
    }

    private fun processArguments() {
        // The argument is required; a dialog created without show() has no PageContext and fails
        // here.
        pageContext = requireArguments().getParcelable<PageContext>(AddUrlDialog.Arguments.pageContext)!!
    }

    private fun setupView() {
        // For example, typing "  abc " quickly gives one lookup 300 ms after the last keystroke,
        // for "abc". skipInitialValue ignores the field's starting value, and blank text is
        // filtered out, so clearing the field keeps the last result shown.
        requireView().findViewById<EditText>(R.id.urlEditText)
                .textChanges()
                .skipInitialValue()
                .debounce(300, TimeUnit.MILLISECONDS)
                .map { it.trim().toString() }
                .map(Uri::parse)
                .filter { it.toString().isNotBlank() }
                .observeOn(AndroidSchedulers.mainThread())
                .switchMap {
                    // LOADING is set after observeOn, so the binding is updated on the main
                    // thread.
                    viewState = ViewState.LOADING
                    urlInfoService.extractMixableOrError(it, pageContext)
                }
                .subscribe(::showResult)
                .disposedWith(viewLifecycleOwner)

        requireView().findViewById<MaterialButton>(R.id.addButton).setOnClickListener {
            addMixable()
        }
    }

    private fun addMixable() {
        // Any missing piece makes the tap a silent no-op, leaving the dialog open.
        val currentMixable = mixable ?: return
        val activity = activity ?: return
        val contentViewGroup = activity.findViewById<ViewGroup?>(android.R.id.content)
        val contentViewHierarchy = contentViewGroup?.getChildAt(0) ?: return
        val newFragmentManager = fragmentManager ?: return
        // The snackbar is anchored to the activity's content, since this dialog is dismissed right away
        mixesService.setUrlMixed(currentMixable, pageContext)
                .subscribeWithErrorToast(activity) {
                    Snackbar.make(contentViewHierarchy, "Mixed!", Snackbar.LENGTH_LONG)
                            .setAction("Add to collection") {
                                AddToCollectionFragment.show(newFragmentManager, currentMixable, pageContext)
                            }
                            .setBackgroundTint(ContextCompat.getColor(activity, R.color.colorAccent))
                            .setTextColor(ContextCompat.getColor(activity, android.R.color.white))
                            .setActionTextColor(ContextCompat.getColor(activity, android.R.color.white))
                            .show()
                }
                .disposedWith(activity)
        // The dialog closes without waiting for the request; the subscription is tied to the
        // activity, so the snackbar can still appear afterwards.
        dismiss()
    }

    private fun showResult(mixableOrError: UrlInfoService.MixableOrError) {
        // The fragment field is set first so the add button acts on this result.
        mixable = mixableOrError.mixable
        // Inside this block, mixable and viewState resolve to the binding's properties, so the
        // fragment's viewState is named explicitly; its observer then updates the binding.
        with(contentViewBinding) {
            mixable = mixableOrError.mixable
            errorText = mixableOrError.errorText
            // READY exactly when there is no error text; otherwise ERROR.
            this@AddUrlDialog.viewState = if (mixableOrError.errorText == null) ViewState.READY else ViewState.ERROR
            executePendingBindings()
        }
    }

}
