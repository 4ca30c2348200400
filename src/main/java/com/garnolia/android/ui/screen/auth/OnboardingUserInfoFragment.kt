/*
 * Collects an email and a username during onboarding for a user passed in through the fragment
 * arguments, then hands them to the host AuthActivity. onCreate reads the arguments; onCreateView
 * inflates the data binding; onViewCreated pushes the user into the binding and wires the toolbar,
 * the disclaimer links, validation and the continue button. Validation maps each field's text
 * changes to a regex match and merges both streams. Observable delegates copy the resulting flags
 * into the binding.
 */
package com.garnolia.android.ui.screen.auth

import android.os.Bundle
import android.text.SpannableString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.UnderlineSpan
import android.util.Patterns
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import com.jakewharton.rxbinding3.widget.textChanges
import com.garnolia.android.R
import com.garnolia.android.databinding.FragmentOnboardingUserInfoBinding
import com.garnolia.android.model.api.request.pageContext.PageContext
import com.garnolia.android.model.core.model.MixUser as User
import com.garnolia.android.util.extension.addSpans
import com.garnolia.android.util.extension.getAbsoluteUriValue
import com.garnolia.android.util.extension.hideKeyboard
import com.garnolia.android.util.extension.openChromeCustomTab
import com.garnolia.android.util.extension.withArguments
import com.garnolia.android.util.rx.disposedWith
import io.reactivex.Observable
import io.reactivex.functions.BiFunction
import kotlinx.android.synthetic.main.fragment_onboarding_user_info.view.*
import kotlin.properties.Delegates

class OnboardingUserInfoFragment : Fragment() {
    internal companion object {
        /**
         * Stores both values under the Arguments keys, and processArguments reads them back by the
         * same keys, so both must be present or onCreate fails.
         */
        fun newInstance(pageContext: PageContext, user: User): OnboardingUserInfoFragment =
            OnboardingUserInfoFragment().withArguments(
                Arguments.pageContext to pageContext,
                Arguments.user to user
            )
    }

    private object Arguments {
        const val pageContext = "pageContext"
        const val user = "user"
    }

    /**
     * Null until onCreateView, so every delegate callback uses safe calls and only updates the
     * field when no view exists yet.
     */
    private var binding: FragmentOnboardingUserInfoBinding? = null
    internal lateinit var pageContext: PageContext
    /**
     * Fires on every assignment, even with an equal value. The assignment made in onCreate happens
     * before any binding exists.
     */
    private var user: User? by Delegates.observable<User?>(null) { _, _, newValue ->
        // Update UI
        binding?.user = newValue
        // Rebinds immediately instead of waiting for the next frame.
        binding?.executePendingBindings()
    }

    // Validation
    private val emailRegex = Patterns.EMAIL_ADDRESS.toRegex()
    /**
     * matches() requires the whole input to fit, so this needs three or more word characters: "ab"
     * and "ab c" fail, "abc_1" passes.
     */
    private val usernameRegex = "\\w{3,}".toRegex()
    /**
     * These flags touch the binding only when the value actually flips, so repeated equal results
     * from each keystroke cost nothing.
     */
    private var continueEnabled: Boolean by Delegates.observable(false) { _, oldValue, newValue ->
        if (oldValue != newValue) {
            binding?.continueEnabled = newValue
            binding?.executePendingBindings()
        }
    }
    private var emailError: Boolean by Delegates.observable(false) { _, oldValue, newValue ->
        if (oldValue != newValue) {
            binding?.emailError = newValue
            binding?.executePendingBindings()
        }
    }
    private var usernameError: Boolean by Delegates.observable(false) { _, oldValue, newValue ->
        if (oldValue != newValue) {
            binding?.usernameError = newValue
            binding?.executePendingBindings()
        }
    }

    // ===========================================================================
    // Lifecycle
    // ===========================================================================

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs before any view is built, so pageContext and user are ready for onViewCreated and
        // onClickContinue.
        processArguments()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(
            inflater, R.layout.fragment_onboarding_user_info, container, false
        )
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Needed because the delegate fired in onCreate had no binding to update.
        binding?.user = user
        binding?.executePendingBindings()
        configureView()
    }

    override fun onPause() {
        super.onPause()
        this.view?.hideKeyboard()
    }

    // ===========================================================================
    // Data
    // ===========================================================================

    private fun processArguments() {
        // getParcelable yields null for a missing key, which the !! turns into a
        // NullPointerException.
        pageContext = requireArguments().getParcelable(Arguments.pageContext)!!
        user = requireArguments().getParcelable(Arguments.user)!!
    }

    // ===========================================================================
    // UI
    // ===========================================================================

    private fun configureView() {
        this.configureToolbar()
        this.configureLinks()
        this.configureEditTexts()
        this.configureContinueButton()
    }

    private fun configureToolbar() {
        // The title is blanked, and navigation just forwards to the activity's back handling.
        requireView().toolbar.title = ""
        requireView().toolbar.setNavigationOnClickListener {
            activity?.onBackPressed()
        }
    }

    private fun configureLinks() {
        // Without this movement method the ClickableSpans receive no clicks.
        requireView().onboardingInfoDisclaimer.movementMethod = LinkMovementMethod.getInstance()
        requireView().onboardingInfoDisclaimer.text = SpannableString
            .valueOf(getString(R.string.onboarding_info__disclaimer))
            .addSpans("Terms of Service", arrayOf<Any>(
                object : ClickableSpan() {
                    override fun onClick(widget: View) {
                        // Opens the page only if getAbsoluteUriValue returns a value and the
                        // fragment is still attached to an activity.
                        getAbsoluteUriValue("https://app.example/tos")?.let {
                            activity?.let { hostActivity -> hostActivity.openChromeCustomTab(it) }
                        }
                    }

                    // Not calling super skips ClickableSpan's default link colour and underline,
                    // so the text keeps its normal colour and gets its underline from the paired
                    // UnderlineSpan.
                    override fun updateDrawState(ds: TextPaint) {
                        ds.apply {
                            isUnderlineText = false
                        }
                    }
                },
                UnderlineSpan())
            )
            .addSpans("Privacy Policy", arrayOf<Any>(
                object : ClickableSpan() {
                    override fun onClick(widget: View) {
                        getAbsoluteUriValue("https://app.example/privacy")?.let {
                            activity?.let { hostActivity -> hostActivity.openChromeCustomTab(it) }
                        }
                    }

                    override fun updateDrawState(ds: TextPaint) {
                        ds.apply {
                            isUnderlineText = false
                        }
                    }
                },
                UnderlineSpan())
            )
    }

    private fun configureEditTexts() {
        // textChanges emits the current text on subscribe, so combineLatest fires at once. With
        // both fields empty, both errors become true and continue stays false.
        val emailObservable = (requireView().onboardingInfoEmail as EditText).textChanges()
            .map(emailRegex::matches)

        val usernameObservable = (requireView().onboardingInfoUsername as EditText).textChanges()
            .map(usernameRegex::matches)

        Observable
            .combineLatest(emailObservable, usernameObservable, BiFunction<Boolean, Boolean, Unit> { emailValid, usernameValid ->
                emailError = !emailValid
                usernameError = !usernameValid
                continueEnabled = emailValid && usernameValid
            })
            .subscribe()
            .disposedWith(viewLifecycleOwner)
    }

    private fun configureContinueButton() {
        requireView().onboardingInfoContinue.setOnClickListener {
            // Only this listener submits the form, and it does not repeat the regex checks.
            this.onClickContinue()
        }
    }

    private fun onClickContinue() {
        // Bails out when detached, since the cast and callback below need a host activity.
        activity ?: run { return }

        // The keyboard is hidden and focus cleared before the activity moves on.
        this.view?.hideKeyboard()
        (requireView().onboardingInfoEmail as EditText).clearFocus()
        (requireView().onboardingInfoUsername as EditText).clearFocus()
        // Throws ClassCastException if the host is not an AuthActivity.
        val activity = activity as AuthActivity

        // Sends the text as it is at click time, not the values the validation stream last saw.
        // user!! relies on processArguments having set it.
        activity.onboardingInfoDidFinish(mapOf(
            "id" to user!!.id,
            "username" to (requireView().onboardingInfoUsername as EditText).text.toString(),
            "email" to (requireView().onboardingInfoEmail as EditText).text.toString()
        ), pageContext)
    }
}
