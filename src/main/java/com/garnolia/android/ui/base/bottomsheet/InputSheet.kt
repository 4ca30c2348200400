/*
 * Shows a bottom sheet with a heading, a text field and one or two buttons, and reports the
 * outcome through listener. newInstance packs the heading, button labels and left-button flag into
 * the fragment arguments. initialSetup reads them back into fields, and setupViews applies them to
 * the layout and wires the buttons. onResume focuses the field and raises the keyboard, and
 * listener is cleared on destroy.
 */
package com.garnolia.android.ui.base.bottomsheet

import android.view.View
import androidx.annotation.StringRes
import com.garnolia.android.R
import com.garnolia.android.databinding.FragmentInputSheetBinding
import com.garnolia.android.util.extension.setDebounceListener
import com.garnolia.android.util.extension.showKeyboard
import com.garnolia.android.util.extension.withArguments

class InputSheet :
    BaseFragmentPageBottomDialog<FragmentInputSheetBinding>(R.layout.fragment_input_sheet) {

    override val isFullScreen: Boolean = false
    override val pageName: String = "InputSheet"
    private var heading: String = ""
    @StringRes
    private var rightTxt: Int = android.R.string.ok
    @StringRes
    private var leftTxt: Int = android.R.string.cancel
    private var leftButtonNeeded: Boolean = true

    /**
     * The left button sends false with null and the right button sends true with the field text,
     * which may be empty; both then dismiss the sheet.
     */
    var listener: ResponseListener<Any?>? = null

    override fun initialSetup() {
        super.initialSetup()
        // Without arguments the defaults above stay: an empty heading, OK and Cancel labels, and a
        // visible left button.
        arguments?.let {
            // A null heading falls back to the app name.
            heading = it.getString(Arguments.heading) ?: getString(R.string.app_name)
            rightTxt = it.getInt(Arguments.rightButtonTxt)
            leftTxt = it.getInt(Arguments.leftButtonTxt)
            leftButtonNeeded = it.getBoolean(Arguments.leftButtonNeeded)
        }
    }

    override fun setupViews() {
        // GONE rather than INVISIBLE, so the hidden left button takes no space in the layout.
        if (leftButtonNeeded) {
            binding.btnLeft.text = getString(leftTxt)
            binding.btnLeft.visibility = View.VISIBLE
        } else {
            binding.btnLeft.visibility = View.GONE
        }
        binding.btnRight.text = getString(rightTxt)
        binding.heading.text = heading
        handleButtons()
    }

    override fun onResume() {
        super.onResume()
        // This runs on every resume, so the keyboard comes back each time the sheet returns to the
        // foreground.
        binding.etPrivateMessage.requestFocus()
        binding.etPrivateMessage.showKeyboard()
    }
    override fun onDestroy() {
        super.onDestroy()
        listener = null
    }


    private fun handleButtons() {

        binding.btnLeft.setDebounceListener {
            listener?.onResponse(false, null)
            dismissDialog()
        }
        binding.btnRight.setDebounceListener {
            listener?.onResponse(true, binding.etPrivateMessage.text?.toString())
            dismissDialog()
        }
    }

    companion object {


        fun newInstance(
            heading: String,
            @StringRes rightText: Int,
           leftButtonNeeded: Boolean,
            @StringRes leftText: Int,
        ): InputSheet {
            return InputSheet().withArguments(
                Arguments.heading to heading,
                Arguments.rightButtonTxt to rightText,
                Arguments.leftButtonTxt to leftText,
                Arguments.leftButtonNeeded to leftButtonNeeded
            )
        }

        private object Arguments {
            const val heading = "heading"
            const val body = "body"
            const val rightButtonTxt = "rightButtonTxt"
            const val leftButtonTxt = "leftButtonTxt"
            const val leftButtonNeeded = "leftButtonNeeded"
        }
    }
}
