/*
 * Inflates the error layout into itself and shows an error message with a retry button.
 * handleError makes both visible and sets the text, parsing it as HTML when the state value
 * contains "html". Tapping retry hides both again and sends a "tryAgain" pair with a null second
 * value to FeedInfoFragment.feedRelay. Detaching from the window clears _binding, and after that
 * handleError does nothing.
 */
package com.garnolia.android.ui.screen.feed.viewstate

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.garnolia.android.R
import com.garnolia.android.databinding.ViewFeedErrorBinding
import com.garnolia.android.ui.base.state.ViewState
import com.garnolia.android.ui.screen.feedinfo.FeedInfoFragment
import com.garnolia.android.util.extension.deleteDuplicateString
import com.garnolia.android.util.extension.parseStringFromHtml
import com.garnolia.android.util.extension.setDebounceListener

class ViewFeedError @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

//------------------------------------------------------------------------------------------------//

    internal var _binding: ViewFeedErrorBinding? = null
    private val binding: ViewFeedErrorBinding

    //------------------------------------------------------------------------------------------------//

    init {
        with(LayoutInflater.from(context)) {
            // Passing true attaches the layout's views inside this ConstraintLayout. The cast
            // assumes the generated binding for this layout is ViewFeedErrorBinding.
            _binding = DataBindingUtil.inflate<ViewDataBinding>(this, R.layout.view_feed_error, this@ViewFeedError, true) as ViewFeedErrorBinding
        }
        binding = _binding!!
    }

    //------------------------------------------------------------------------------------------------//

    override fun onFinishInflate() {
        super.onFinishInflate()

        // The error is hidden at once and reappears only on the next handleError call.
        binding.btnRetry.setDebounceListener {
            binding.errTxt.visibility = View.GONE
            binding.btnRetry.visibility = View.GONE
            FeedInfoFragment.feedRelay.accept(Pair("tryAgain", null))
        }
    }

    //------------------------------------------------------------------------------------------------//

    override fun onDetachedFromWindow() {
        _binding = null

        super.onDetachedFromWindow()
    }

    //------------------------------------------------------------------------------------------------//

    fun handleError(state: ViewState) {
        // Only _binding is cleared on detach. The binding field still points at the old views, so
        // this check is what stops later updates.
        if (_binding == null ) return

        binding.errTxt.visibility = View.VISIBLE
        binding.btnRetry.visibility = View.VISIBLE
        if (state.value.contains("html")) {
            // If removing duplicates returns null, the parsed text is shown unchanged.
            binding.errTxt.text = state.value.parseStringFromHtml().let { it.deleteDuplicateString() ?: it }
        } else binding.errTxt.text = state.value
    }

    //------------------------------------------------------------------------------------------------//

}
