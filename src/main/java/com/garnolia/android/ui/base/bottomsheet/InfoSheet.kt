package com.garnolia.android.ui.base.bottomsheet

import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.UnderlineSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import com.garnolia.android.R
import com.garnolia.android.databinding.FragmentInfoSheetBinding
import com.garnolia.android.ui.base.model.AppConstants
import com.garnolia.android.util.extension.absoluteUriValue
import com.garnolia.android.util.extension.addSpans
import com.garnolia.android.util.extension.open
import com.garnolia.android.util.extension.parseStringFromHtml
import com.garnolia.android.util.extension.setDebounceListener
import com.garnolia.android.util.extension.withArguments

/**
 * Confirmation sheet with a heading, body and up to three buttons; the result reaches listener
 * when the fragment is destroyed.
 */
class InfoSheet : BaseFragmentPageBottomDialog<FragmentInfoSheetBinding>(
    R.layout.fragment_info_sheet
) {
    /**
     * Defaults apply only without arguments; with arguments, a missing key reads as 0, which is
     * not a valid string resource.
     */
    private var body = R.string.app_name

    private var heading = R.string.app_name

    private var rightTxt = android.R.string.ok

    private var leftTxt = android.R.string.cancel

    override var isFullScreen: Boolean = false

    private var leftButtonNeeded: Boolean = true

    private var btnCloseNeeded: Boolean = false

    /**
     * Stays false unless the right button is pressed, so close, left button, back press and
     * outside taps all report false.
     */
    var userResponse = false

    var listener: ResponseListener<Any>? = null


    override val pageName: String = "InfoSheet"

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = super.onCreateView(inflater, container, savedInstanceState)
        // Keeps the soft keyboard hidden when the sheet appears, since it has no text input.
        dialog?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
        return view
    }

    override fun initialSetup() {
        super.initialSetup()
        arguments?.run {
            heading = getInt(Arguments.heading)
            body = getInt(Arguments.body)
            rightTxt = getInt(Arguments.rightButtonTxt)
            leftTxt = getInt(Arguments.leftButtonTxt)
            leftButtonNeeded = getBoolean(Arguments.leftButtonNeeded)
            btnCloseNeeded = getBoolean(Arguments.btnCloseNeeded)
        }
    }

    override fun setupViews() {
        binding.btnLeft.text = getString(leftTxt)
        binding.btnLeft.visibility = if (leftButtonNeeded) View.VISIBLE else View.GONE
        binding.btnClose.visibility = if (btnCloseNeeded) View.VISIBLE else View.GONE
        binding.btnRight.text = getString(rightTxt)
        binding.heading.text = getString(heading)
        // Only the delete-account body gets a clickable, underlined link on the "please let us
        // know" phrase; other bodies are plain strings.
        binding.txtBody.text = if (body == R.string.dialog_body_delete_account) {
            (SpannableString.valueOf(getString(body).parseStringFromHtml()) as Spannable).addSpans(
                getString(R.string.please_let_us_know),
                arrayOf<Any>(
                    object : ClickableSpan() {
                        override fun updateDrawState(ds: TextPaint) {
                            // Default link underlining is turned off because the separate
                            // UnderlineSpan already draws it.
                            ds.isUnderlineText = false
                        }

                        override fun onClick(widget: View) {
                            ("${AppConstants.mixBaseUrl}/contact").absoluteUriValue?.let {
                                context?.open(it)
                            }
                        }
                    },
                    UnderlineSpan()
                )
            )
        } else {
            getString(body)
        }
        // Without this movement method the ClickableSpan never receives taps.
        binding.txtBody.movementMethod = LinkMovementMethod.getInstance()
        handleButtons()
    }

    private fun handleButtons() {
        binding.btnLeft.setDebounceListener {
            dismissDialog()
        }
        binding.btnClose.setDebounceListener {
            dismissDialog()
        }
        binding.btnRight.setDebounceListener {
            userResponse = true
            dismissDialog()
        }
    }

    /**
     * The response is sent in onDestroy so every way of closing delivers exactly one callback; the
     * listener is then cleared so it is not held afterwards.
     */
    override fun onDestroy() {
        super.onDestroy()
        listener?.onResponse(userResponse, null)
        listener = null
    }

    private object Arguments {
        const val heading = "heading"
        const val body = "body"
        const val rightButtonTxt = "rightButtonTxt"
        const val leftButtonTxt = "leftButtonTxt"
        const val leftButtonNeeded = "leftButtonNeeded"
        const val btnCloseNeeded = "btnCloseNeeded"
    }

    companion object {
        /**
         * Bundles the resource ids and flags as arguments so they are restored when the fragment
         * is recreated.
         */
        fun newInstance(
            heading: Int,
            body: Int,
            rightText: Int,
            leftButtonNeeded: Boolean,
            leftText: Int,
            btnCloseNeeded: Boolean
        ) = InfoSheet().withArguments(
            Arguments.heading to heading,
            Arguments.body to body,
            Arguments.rightButtonTxt to rightText,
            Arguments.leftButtonTxt to leftText,
            Arguments.leftButtonNeeded to leftButtonNeeded,
            Arguments.btnCloseNeeded to btnCloseNeeded
        )
    }
}
