/*
 * Lets the user type or paste a web link in a bottom sheet and hands a normalized form of it to
 * the add-link service. Each text change is rewritten to an https URL and checked; if the check
 * passes, the view model extracts metadata. The view model's extract state then switches the
 * submit button and the shimmer on or off. When the sheet is set up, the first clipboard item is
 * read once, and the paste button can copy it into the view model's link text. The text watcher,
 * the paste handler and the submit handler share the urlString and clipboardText fields.
 */
package com.garnolia.android.ui.screen.add.submitlink

import android.content.ClipboardManager
import android.content.Context
import android.net.Uri
import android.util.Patterns
import android.webkit.URLUtil
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.jakewharton.rxbinding3.widget.textChanges
import com.garnolia.android.R
import com.garnolia.android.databinding.FragmentSubmitLinkBinding
import com.garnolia.android.network.analytics.client.AnalyticsScreen
import com.garnolia.android.ui.base.bottomsheet.BaseBottomDialog
import com.garnolia.android.ui.base.state.ViewState
import com.garnolia.android.ui.screen.toolbar.ToolbarViewModel
import com.garnolia.android.util.extension.findUrl
import com.garnolia.android.util.extension.getComponent
import com.garnolia.android.util.extension.handleEnable
import com.garnolia.android.util.extension.setDebounceListener
import com.garnolia.android.util.extension.showKeyboard
import com.garnolia.android.util.extension.toast
import com.garnolia.android.util.rx.disposedWith
import mix.data.globals.Types

class SubmitLinkSheet : BaseBottomDialog<FragmentSubmitLinkBinding, SubmitLinkViewModel>(R.layout.fragment_submit_link) {

    override val pageName: String = "SubmitLinkSheet"
    override val isFullScreen: Boolean = false

    override val viewModel: SubmitLinkViewModel by viewModels { viewModelFactory }
    private val toolbarViewModel: ToolbarViewModel by activityViewModels { viewModelFactory }

    private var urlString: String = ""
    private var clipboardText: String? = null

    companion object {
        fun newInstance() = SubmitLinkSheet()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        context.getComponent().inject(this)
    }

    override fun setupViews() {
        configureLinkTextView()
        configureSubmitButton()
        configurePasteButton()
        configureCancelButton()
        resourcesService.pageViewEvent(AnalyticsScreen.page, null, null, Types.PageContext.PageType.ADD_URL_PAGE)
    }

    override fun setupObservers() {
        viewModel.extractMetaState.observe(this) { handleState(it) }
        toolbarViewModel.handleResource(null)
    }

    override fun handleKeyboard() {
    }

    /**
     * The link field gets focus and the keyboard is shown on every resume, so handleKeyboard is
     * left empty.
     */
    override fun onResume() {
        super.onResume()
        binding.etLink.requestFocus()
        binding.etLink.showKeyboard()
    }

    override fun removeObservers() {
        super.removeObservers()
        viewModel.extractMetaState.removeObservers(this)
    }

    /**
     * LOADING turns off submit and starts the shimmer. READY turns submit on, and shows the toast
     * and dismisses the sheet only when isInfoState is true. Every other state, INITIAL included,
     * turns submit off.
     */
    private fun handleState(state: ViewState, isInfoState: Boolean = false) {
        when (state) {
            ViewState.LOADING -> {
                viewModel.submitEnabled.value = false
                binding.shimmerLayout.startShimmer()
                binding.btnSubmit.handleEnable(false)
            }
            ViewState.READY -> {
                viewModel.submitEnabled.value = true
                binding.shimmerLayout.stopShimmer()
                binding.btnSubmit.handleEnable(true)
                if (isInfoState) {
                    context?.let { context ->
                        context.toast(R.string.submit_link__added_to_mix)
                    }
                    dismissDialog()
                }
            }
            else -> {
                viewModel.submitEnabled.value = false
                binding.shimmerLayout.stopShimmer()
                binding.btnSubmit.handleEnable(false)
            }
        }
    }

    private fun configureLinkTextView() {
        // RxBinding's textChanges emits the current text as soon as it is subscribed, so an empty
        // field posts INITIAL right away. The map is used only for its side effects, and the
        // subscription ends with the view lifecycle.
        binding.etLink.textChanges()
                .map { text ->
                    if (text.isEmpty()) {
                        viewModel.extractMetaState.postValue(ViewState.INITIAL)
                    } else {
                        isValidUrl(text).let {
                            // urlString is updated even when the check fails, so submit always
                            // sees the latest normalized text.
                            it.first.also { urlString = it }
                            if (it.second) {
                                viewModel.extractMeta(it.first)
                                // The cursor moves to the end only when the field holds exactly
                                // the normalized clipboard string, because clipboardText stores
                                // that form.
                                if (text.toString() == clipboardText) binding.etLink.text?.length?.let { binding.etLink.setSelection(it) }
                            }
                        }
                    }
                }
                .subscribe()
                .disposedWith(viewLifecycleOwner)
    }

    private fun configureSubmitButton() {
        binding.btnSubmit.setDebounceListener {
            // If findUrl returns null, nothing is submitted, but the sheet still closes.
            urlString.findUrl?.let { viewModel.addLinkService.extractInfoAndDetails(it) }
            dismissDialog()
        }
    }

    private fun configurePasteButton() {
        // The clipboard is read once during setup, so a link copied later is not picked up. A clip
        // with no text leaves pasteEnabled unchanged.
        val clipboardManager = context?.getSystemService(Context.CLIPBOARD_SERVICE) as? ClipboardManager
        clipboardManager?.primaryClip?.getItemAt(0)?.text?.let {
            isValidUrl(it).let {
                if (it.second) clipboardText = it.first
                viewModel.pasteEnabled.postValue(it.second)
            }
        }

        binding.pasteButton.setDebounceListener {
            clipboardText?.let { viewModel.linkText.value = it }
        }
    }

    private fun configureCancelButton() {
        binding.cancelButton.setDebounceListener {
            viewModel.linkText.value = ""
        }
    }

    private fun isValidUrl(text: CharSequence) : Pair<String, Boolean> {
        val url = if (!text.startsWith("http://") && !text.startsWith("https://")) {
            "http://$text"
        } else text
        val finalUri = Uri.parse(url.toString())
        val finalStr = finalUri.buildUpon().scheme("https").toString()
        // The text counts as valid only if both URLUtil and the full-string WEB_URL pattern accept
        // the rewritten string.
        return Pair(finalStr, URLUtil.isValidUrl(finalStr) && Patterns.WEB_URL.matcher(finalStr).matches())
    }
}
