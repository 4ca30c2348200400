/*
 * Shows the screen telling the user to check their inbox. The toolbar's back arrow triggers the
 * activity's back handling, and the support text gets clickable links. An open-mail-app button is
 * shown only when some activity can handle the email-app launcher intent; otherwise it is hidden.
 */
package com.garnolia.android.ui.screen.auth.email

import android.content.Intent
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.View
import android.widget.TextView

import androidx.appcompat.widget.Toolbar

import com.google.android.material.button.MaterialButton
import com.jakewharton.rxbinding3.view.clicks
import com.garnolia.android.R
import com.garnolia.android.databinding.FragmentAuthEmailCheckInboxBinding
import com.garnolia.android.ui.base.fragment.DataBindingFragment
import com.garnolia.android.util.rx.disposedWith

import io.reactivex.android.schedulers.AndroidSchedulers

import java.util.concurrent.TimeUnit

class AuthEmailCheckInboxFragment : DataBindingFragment<FragmentAuthEmailCheckInboxBinding>(
    R.layout.fragment_auth_email_check_inbox
) {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupView()
    }

    private fun setupView() {
        setupToolbar()

        setupOpenMailAppButton()

        configureSupportText()
    }


    private fun setupToolbar() {
        requireView().findViewById<Toolbar>(R.id.toolbar).setNavigationOnClickListener { activity?.onBackPressed() }
    }

    private fun setupOpenMailAppButton() {
        val emailAppIntent = Intent(Intent.ACTION_MAIN).apply {
            addCategory(Intent.CATEGORY_APP_EMAIL)
        }

        // A null result means no installed app handles the email category, so the button is
        // removed from the layout instead of opening nothing.
        val resolveInfo = activity?.packageManager?.resolveActivity(emailAppIntent, 0)
        if (resolveInfo == null) {
            requireView().findViewById<MaterialButton>(R.id.openMailAppButton).visibility = View.GONE
        } else {
            // debounce emits only after 300 ms without a tap, so a burst of taps opens the mail
            // app once. The emission arrives on a scheduler that RxJava's debounce provides, which
            // is why observeOn moves it back to the main thread before startActivity. The
            // subscription is tied to the view lifecycle owner through disposedWith.
            requireView().findViewById<MaterialButton>(R.id.openMailAppButton)
                .clicks()
                .debounce(300, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    startActivity(emailAppIntent)
                }
                .disposedWith(viewLifecycleOwner)
        }
    }

    private fun configureSupportText() {
        // Without LinkMovementMethod, any links in this text would render but not respond to taps.
        requireView().findViewById<TextView>(R.id.contactSupportText).movementMethod = LinkMovementMethod.getInstance()
    }

}
