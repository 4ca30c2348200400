/*
 * Shows the email sign-in form, checks the typed address locally and passes a valid one to the
 * hosting [AuthEmailActivity] together with the sign-in page context. The two arguments given at
 * creation drive the retry wording and the pre-filled text. The error flag is bound into the
 * layout: a failed continue sets it, and every edit clears it.
 */
package com.garnolia.android.ui.screen.auth.email

import android.os.Bundle
import android.util.Patterns
import android.view.View
import androidx.core.widget.doAfterTextChanged
import com.garnolia.android.R
import com.garnolia.android.databinding.FragmentAuthEmailSigninBinding
import com.garnolia.android.model.api.request.pageContext.PageContext
import com.garnolia.android.model.api.request.pageContext.PageName
import com.garnolia.android.ui.base.fragment.DataBindingFragment
import com.garnolia.android.util.extension.hideKeyboard
import com.garnolia.android.util.extension.withArguments

/**
 * The email sign-in form: the user types an email address (pre-filled when known) and continues;
 * a valid address is handed to [AuthEmailActivity], which requests the sign-in link. After an
 * expired link ([Arguments.isRetry]) the form asks for the address again.
 */
class AuthEmailSignInFragment : DataBindingFragment<FragmentAuthEmailSigninBinding>(
    R.layout.fragment_auth_email_signin
) {

    companion object {
        /**
         * No reCAPTCHA client is among the app's libraries, so the sign-in request carries an
         * empty reCAPTCHA token.
         */
        private const val RECAPTCHA_TOKEN = ""

        /**
         * Both values go into the arguments bundle, so they survive recreation and are read back
         * in onViewCreated.
         */
        fun newInstance(preFillEmail: String, isRetry: Boolean) = AuthEmailSignInFragment().withArguments(
            Arguments.preFillEmail to preFillEmail,
            Arguments.isRetry to isRetry
        )
    }

    /**
     * Bundle keys for the two arguments.
     */
    private object Arguments {
        const val preFillEmail = "preFillEmail"
        const val isRetry = "isRetry"
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Without a binding there is no view to set up, so nothing is wired.
        val binding = binding ?: return
        // Throws if the fragment was built without arguments, which [newInstance] always supplies.
        val arguments = requireArguments()

        binding.isRetry = arguments.getBoolean(Arguments.isRetry)
        binding.emailError = false
        // A missing pre-fill value gives an empty field rather than null.
        binding.emailField.setText(arguments.getString(Arguments.preFillEmail).orEmpty())
        // Applies the bound flags at once instead of on the next frame, so the first draw already
        // shows them.
        binding.executePendingBindings()

        // The toolbar's navigation button acts as the system back press.
        binding.toolbar.setNavigationOnClickListener { activity?.onBackPressed() }
        // The error is shown only after a failed continue, and clears as soon as the text changes.
        binding.emailField.doAfterTextChanged {
            binding.emailError = false
            binding.executePendingBindings()
        }
        binding.continueButton.setOnClickListener { onClickContinue() }
    }

    private fun onClickContinue() {
        val binding = binding ?: return
        val email = binding.emailField.text.trim().toString()
        // Uses the platform's email pattern. An empty field fails it and shows the error.
        if (!Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
            binding.emailError = true
            binding.executePendingBindings()
            return
        }
        // The keyboard is hidden only for a valid address; after an error it stays up for editing.
        // If the host is not an [AuthEmailActivity], the continue does nothing further.
        view?.hideKeyboard()
        (activity as? AuthEmailActivity)?.continueSignIn(
            email, RECAPTCHA_TOKEN, PageContext(PageName.EMAIL_AUTH_LOGIN_PAGE)
        )
    }
}
