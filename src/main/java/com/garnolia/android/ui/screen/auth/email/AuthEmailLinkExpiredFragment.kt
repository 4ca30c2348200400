/*
 * Shows the screen for an expired email link. Both the toolbar's back arrow and the request-link
 * button call the activity's onBackPressed, which leaves this screen.
 */
package com.garnolia.android.ui.screen.auth.email

import android.os.Bundle
import android.view.View

import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment

import com.google.android.material.button.MaterialButton
import com.jakewharton.rxbinding3.view.clicks
import com.garnolia.android.R
import com.garnolia.android.util.rx.disposedWith

import io.reactivex.android.schedulers.AndroidSchedulers

import java.util.concurrent.TimeUnit

class AuthEmailLinkExpiredFragment : Fragment(R.layout.fragment_auth_email_link_expired) {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupToolbar()

        setupButton()
    }

    private fun setupToolbar() {
        requireView().findViewById<Toolbar>(R.id.toolbar).setNavigationOnClickListener { activity?.onBackPressed() }
    }

    private fun setupButton() {
        // Taps are debounced by 300 ms and then delivered on the main thread, where onBackPressed
        // is called. The safe call skips the action if the fragment is no longer attached to an
        // activity. The subscription is tied to the fragment itself through disposedWith.
        requireView().findViewById<MaterialButton>(R.id.requestLinkButton).clicks()
            .debounce(300, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                activity?.apply {
                    onBackPressed()
                }
            }
            .disposedWith(this)
    }

}
