/*
 * Shows a bottom sheet with a heading and a private-message field. initialSetup reads the heading
 * from the arguments that newInstance stores, and setupViews later shows it. Tapping send passes
 * true and the typed text to the listener, then dismisses the sheet.
 */
package com.garnolia.android.ui.screen.urlpage.reply

import com.garnolia.android.R
import com.garnolia.android.databinding.FragmentShareReplyBinding
import com.garnolia.android.ui.base.bottomsheet.BaseFragmentPageBottomDialog
import com.garnolia.android.ui.base.bottomsheet.ResponseListener
import com.garnolia.android.util.extension.showKeyboard
import com.garnolia.android.util.extension.withArguments

class ShareReplySheet : BaseFragmentPageBottomDialog<FragmentShareReplyBinding>(R.layout.fragment_share_reply) {
    private var heading = ""
    override val pageName = "ShareReplySheet"
    var listener: ResponseListener<Any>? = null
    override val isFullScreen = false

    override fun initialSetup() {
        super.initialSetup()
        arguments?.let {
            // A missing heading argument falls back to the app name; with no arguments at all, the
            // field keeps its initial value.
            heading = it.getString(Arguments.heading) ?: getString(R.string.app_name)
        }
    }

    override fun setupViews() {
        binding.heading.text = heading
        binding.btnSend.setOnClickListener {
            // The text may be null and is passed on unchanged; with no listener, nothing is
            // reported, but the sheet is still dismissed.
            listener?.onResponse(true, binding.etPrivateMessage.text?.toString())
            dismissDialog()
        }
    }

    override fun onResume() {
        super.onResume()
        // This runs on every resume, so focus and keyboard come back each time the sheet returns
        // to the foreground.
        binding.etPrivateMessage.requestFocus()
        binding.etPrivateMessage.showKeyboard()
    }

    companion object {
        fun newInstance(heading: String): ShareReplySheet {
            return ShareReplySheet().withArguments(
                Arguments.heading to heading,
            )
        }

        private object Arguments {
            const val heading = "heading"
        }
    }
}
