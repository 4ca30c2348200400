/*
 * Runs one onboarding step in which the user picks a username and then continues. Arguments supply
 * a page context and a user, and both are read once in onCreate. Three observable properties push
 * each new value into the data binding. Text typed in the username field updates the username and
 * its error flag. Pressing continue sends the user's id, the trimmed username and the email to the
 * AuthActivity.
 */
package com.garnolia.android.ui.screen.auth

import android.os.Bundle
import android.view.View
import android.widget.EditText
import androidx.appcompat.widget.Toolbar
import com.google.android.material.button.MaterialButton
import com.jakewharton.rxbinding3.widget.textChanges
import com.garnolia.android.R
import com.garnolia.android.databinding.FragmentOnboardingUsernameBinding
import com.garnolia.android.model.api.request.pageContext.PageContext
import com.garnolia.android.model.core.model.MixUser as User
import com.garnolia.android.ui.base.fragment.DataBindingFragment
import com.garnolia.android.util.extension.hideKeyboard
import com.garnolia.android.util.extension.withArguments
import com.garnolia.android.util.rx.disposedWith
import kotlin.properties.Delegates

/**
 * A simple [DataBindingFragment] subclass.
 */
class OnboardingUsernameFragment : DataBindingFragment<FragmentOnboardingUsernameBinding>(R.layout.fragment_onboarding_username) {

    companion object {
        /**
         * The keys must match the ones processArguments reads back.
         */
        fun newInstance(pageContext: PageContext, user: User) = OnboardingUsernameFragment()
            .withArguments(Pair(Arguments.pageContext, pageContext),
                Pair(Arguments.user, user))
    }

    private object Arguments {
        const val pageContext = "pageContext"
        const val user = "user"
    }

    // Arguments
    internal lateinit var pageContext: PageContext

    // Properties
    private val usernameRegex = "\\w{3,}".toRegex()

    // Observable Properties
    private var user: User? by Delegates.observable(null) { _, _, newValue ->
        binding?.user = newValue
        binding?.executePendingBindings()
    }

    /**
     * The binding is only refreshed when the value actually changes, so repeated emissions cost
     * nothing.
     */
    private var username: String? by Delegates.observable(null) { _, oldValue, newValue ->
        if (oldValue != newValue) {
            binding?.username = newValue
            binding?.executePendingBindings()
        }
    }

    private var usernameError: Boolean by Delegates.observable(false) { _, oldValue, newValue ->
        if (oldValue != newValue) {
            binding?.usernameError = newValue
            binding?.executePendingBindings()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The user is set here, before any view exists, so the binding in its observer is still
        // null at this point.
        processArguments()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The user is assigned again here because its earlier assignment in onCreate ran when
        // there was no binding to receive it.
        binding?.user = user
        binding?.executePendingBindings()

        configureView()
    }

    override fun onPause() {
        super.onPause()

        view?.hideKeyboard()
    }

    private fun processArguments() {
        // Either argument being absent throws a NullPointerException, so newInstance is the
        // expected way to create this fragment.
        pageContext = requireArguments().getParcelable(Arguments.pageContext)!!
        user = requireArguments().getParcelable(Arguments.user)!!
    }

    // configure view

    private fun configureView() {
        configureToolbar()
        configureEditTexts()
        configureContinueButton()
    }

    private fun configureToolbar() {
        requireView().findViewById<Toolbar>(R.id.toolbar).title = ""
        requireView().findViewById<Toolbar>(R.id.toolbar).setNavigationOnClickListener { _ ->
            activity?.onBackPressed()
        }
    }

    private fun configureEditTexts() {
        // Trimming before distinctUntilChanged means adding a trailing space to "abc" produces no
        // new emission.
        requireView().findViewById<EditText>(R.id.usernameField)
            .textChanges()
            .map { text -> text.trim() }
            .distinctUntilChanged()
            .subscribe { text ->
                username = text.toString()
                // The whole text must be three or more word characters: "ab" sets the error,
                // "abc_1" clears it, and "ab-c" sets it.
                usernameError = !text.matches(usernameRegex)
            }
            .disposedWith(viewLifecycleOwner)
    }

    private fun configureContinueButton() {
        requireView().findViewById<MaterialButton>(R.id.onboardingUsernameContinue).setOnClickListener {
            onClickContinue()
        }
    }

    // action listener

    private fun onClickContinue() {
        // The cast below needs a host activity, so a detached fragment does nothing.
        if (activity == null) { return }

        view?.hideKeyboard()
        requireView().findViewById<EditText>(R.id.usernameField).clearFocus()

        // The username is read from the field again, not from the username property.
        var info: Map<String, String> = mapOf("id" to user!!.id.toString(),
                                              "username" to requireView().findViewById<EditText>(R.id.usernameField).text.trim().toString(),
                                              "email" to user!!.email)

        (activity as AuthActivity).onboardingInfoDidFinish(info, pageContext)
    }
}
