/*
 * Takes text shared into the app, pulls a link out of it, turns that link into a Mixable through
 * urlInfoService and marks it as mixed through mixesService, then closes itself a few seconds
 * after showing the ready state. The fetch stores the Mixable and the Rx subscription in fields,
 * so the "open in mix" button can later cancel the pending close and show the collection picker
 * instead. A login-required API error sends the user to the splash screen, and any other failure
 * shows a toast and closes.
 */
package com.garnolia.android.ui.screen.add.extension

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.cardview.widget.CardView
import androidx.databinding.DataBindingUtil
import com.google.android.material.button.MaterialButton
import com.garnolia.android.R
import com.garnolia.android.databinding.ActivityMinimalMixBinding
import com.garnolia.android.dependencies.scope.ActivityScope
import com.garnolia.android.model.api.error.APIError
import com.garnolia.android.model.api.request.pageContext.PageContext
import com.garnolia.android.model.api.request.pageContext.PageName
import com.garnolia.android.model.core.capability.Mixable
import com.garnolia.android.network.api.service.MixesService
import com.garnolia.android.network.api.service.UrlInfoService
import com.garnolia.android.ui.base.state.ViewState
import com.garnolia.android.ui.screen.add.AddToCollectionFragment
import com.garnolia.android.ui.screen.splash.SplashActivity
import com.garnolia.android.util.extension.finishAnimated
import com.garnolia.android.util.extension.getComponent
import com.garnolia.android.util.extension.getFindUrl
import com.garnolia.android.util.extension.toast
import com.garnolia.android.util.extension.fadeOut
import com.garnolia.android.util.rx.disposedWith
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlin.properties.Delegates

@ActivityScope
class MinimalMixActivity : AppCompatActivity() {
    companion object {
        /**
         * Counted in seconds, starting only after setUrlMixed succeeds and the view switches to
         * READY.
         */
        private const val AUTO_DISMISS_TIMEOUT = 5L
    }

    @Inject
    lateinit var mixesService: MixesService

    @Inject
    lateinit var urlInfoService: UrlInfoService

    private val contentViewBinding: ActivityMinimalMixBinding by lazy {
        DataBindingUtil.setContentView<ActivityMinimalMixBinding>(
            this,
            R.layout.activity_minimal_mix
        )
    }

    /**
     * The binding is only touched on a real change, and executePendingBindings applies it at once
     * instead of on the next frame.
     */
    private var viewState by Delegates.observable(ViewState.INITIAL) { _, oldState, newState ->
        if (oldState != newState) {
            contentViewBinding.viewState = newState
            contentViewBinding.executePendingBindings()
        }
    }

    private var mixable: Mixable? = null
    private var disposable: Disposable? = null
    /**
     * Set only after a link is found, so launchMixable can read it safely: mixable is non-null
     * only after a fetch that followed this assignment.
     */
    private lateinit var pageContext: PageContext

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection must come first, because processArguments starts the fetch that uses both
        // services.
        getComponent().inject(this)

        setupView()
        processArguments()
    }

    private fun setupView() {
        viewState = ViewState.LOADING
        // Tapping anywhere on the root view closes the screen without waiting for the timeout.
        contentViewBinding.root.setOnClickListener { finishAnimated() }
        findViewById<MaterialButton>(R.id.openInMix).setOnClickListener { launchMixable() }
    }

    private fun launchMixable() {
        findViewById<CardView>(R.id.confirmationContainer).fadeOut()
        // Disposing here cancels the pending delayed finish(), so the screen stays open while the
        // collection picker is shown.
        // Does nothing until the fetch has set mixable; a tap during loading only hides the
        // confirmation card.
        mixable?.let {
            disposable?.dispose()
            AddToCollectionFragment.show(supportFragmentManager, it, pageContext, true)
        }
    }

    private fun processArguments() {
        // Missing extras, missing text or no link found all end in showInvalidUriError, since each
        // step can yield null.
        intent?.extras
            ?.getString(Intent.EXTRA_TEXT)
            ?.getFindUrl()
            ?.let {
                pageContext = PageContext(PageName.SHARE_EXTENSION)
                fetchMixable(it)
                // Returning here keeps the invalid-link error from running after a fetch has
                // started.
                return
            }
        showInvalidUriError()
    }

    private fun fetchMixable(uri: Uri) {
        // Marks the shared link as mixed, then closes the screen after a short delay
        urlInfoService
            .extractMixable(uri, pageContext)
            .flatMap {
                // If the result is not a Mixable, the cast throws inside flatMap and the error
                // reaches handleError, so the user sees the generic error.
                mixable = it as Mixable
                mixesService.setUrlMixed(it, pageContext)
            }
            .map { viewState = ViewState.READY }
            .delay(AUTO_DISMISS_TIMEOUT, TimeUnit.SECONDS, AndroidSchedulers.mainThread())
            .subscribe({ finish() }) { handleError(it) }
            .apply { disposable = this }
            .disposedWith(this)
    }

    private fun showInvalidUriError() {
        toast(R.string.error__link_not_found)
        finish()
    }

    private fun handleError(it: Throwable) {
        // Only API errors flagged needsLogin take the login path, and every other Throwable gets
        // the generic toast.
        if (it is APIError && it.needsLogin) {
            showLoginError()
        } else {
            showGenericError(it)
        }
    }

    private fun showGenericError(it: Throwable?) {
        // Uses the exception's own message when there is one, for example a network error's text,
        // and falls back to the generic string otherwise.
        toast(it?.message ?: getString(R.string.error__generic))
        finish()
    }

    private fun showLoginError() {
        toast(R.string.error__login_required)
        // Opens the splash screen before this activity finishes, so the user lands there to sign
        // in.
        SplashActivity.launch(this)
        finish()
    }
}
