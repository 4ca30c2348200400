/*
 * Shows a profile screen for a user, mix or interest by hosting a fragment chosen by
 * ProfilePresenter. Callers start it through the companion launch functions. Each one puts a
 * PageContext referrer into the intent extras, together with either a ready Parcelable Resource or
 * identifying strings. onCreate injects, sets the layout and calls processExtras. processExtras
 * either embeds the given resource at once or has the matching service fetch it. Every path that
 * obtains a resource ends in embedFragment.
 */
package com.garnolia.android.ui.screen.profile.base

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.view.MenuItem
import android.widget.ProgressBar

import androidx.appcompat.app.AppCompatActivity

import com.garnolia.android.R
import com.garnolia.android.dependencies.scope.ActivityScope
import com.garnolia.android.model.api.request.pageContext.PageContext
import com.garnolia.android.model.core.capability.Resource
import com.garnolia.android.model.core.model.Interest
import com.garnolia.android.model.core.model.Mix
import com.garnolia.android.model.core.model.User
import com.garnolia.android.network.api.service.InterestsService
import com.garnolia.android.network.api.service.MixesService
import com.garnolia.android.network.api.service.UserService
import com.garnolia.android.util.extension.finishAnimated
import com.garnolia.android.util.extension.getComponent
import com.garnolia.android.util.extension.longToast
import com.garnolia.android.util.extension.fadeOut
import com.garnolia.android.util.extension.startActivityAnimated
import com.garnolia.android.util.rx.disposedWith

import javax.inject.Inject

@ActivityScope
class ProfileActivity : AppCompatActivity() {

    @Inject
    lateinit var userService: UserService
    @Inject
    lateinit var mixesService: MixesService
    @Inject
    lateinit var interestsService: InterestsService

    /**
     * Bundle keys shared by the launch functions and the readers in processExtras and
     * loadResource, so writer and reader must use the same constant.
     */
    private object Arguments {
        const val Referrer = "Referrer"

        /**
         * Holds a whole Resource; when present, no service request is made.
         */
        const val Resource = "Resource"

        /**
         * Holds a model's simple class name, for example "Mix" from Mix::class.simpleName, which
         * loadResource compares against the same expression.
         */
        const val ResourceType = "ResourceType"
        const val Username = "Username"
        const val Slug = "Slug"
    }

    /**
     * Set in processExtras before any fragment is embedded or service called, and read by both.
     * Reading it before it is set throws.
     */
    lateinit var referrer: PageContext

    companion object {
        fun launch(from: Activity, referrer: PageContext, resource: Resource) {
            val intent = Intent(from, ProfileActivity::class.java)

            val extras = Bundle()

            extras.putParcelable(Arguments.Resource, resource)
            extras.putParcelable(Arguments.Referrer, referrer)

            intent.putExtras(extras)
            from.startActivityAnimated(intent)
        }

        /**
         * Only the username travels in the extras; the user is fetched by loadResource after the
         * screen starts.
         */
        fun launchUser(from: Activity, referrer: PageContext, username: String) {
            val intent = Intent(from, ProfileActivity::class.java)

            val extras = Bundle()

            extras.putString(Arguments.ResourceType, User::class.simpleName)
            extras.putString(Arguments.Username, username)
            extras.putParcelable(Arguments.Referrer, referrer)

            intent.putExtras(extras)
            from.startActivityAnimated(intent)
        }

        /**
         * A mix needs both its owner's username and its slug; loadMix sends no request if either
         * is missing.
         */
        fun launchMix(from: Activity, referrer: PageContext, username: String, slug: String) {
            val intent = Intent(from, ProfileActivity::class.java)

            val extras = Bundle()

            extras.putString(Arguments.ResourceType, Mix::class.simpleName)
            extras.putString(Arguments.Username, username)
            extras.putString(Arguments.Slug, slug)
            extras.putParcelable(Arguments.Referrer, referrer)

            intent.putExtras(extras)
            from.startActivityAnimated(intent)
        }

        fun launchInterest(from: Activity, referrer: PageContext, slug: String) {
            val intent = Intent(from, ProfileActivity::class.java)

            val extras = Bundle()

            extras.putString(Arguments.ResourceType, Interest::class.simpleName)
            extras.putString(Arguments.Slug, slug)
            extras.putParcelable(Arguments.Referrer, referrer)

            intent.putExtras(extras)
            from.startActivityAnimated(intent)
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The three services are lateinit @Inject fields read by loadResource, so this call comes
        // before processExtras.
        getComponent().inject(this)
        setContentView(R.layout.activity_profile)

        processExtras()
    }

//  region Control

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> finishAnimated()
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onBackPressed() {
        super.onBackPressed()
        finishAnimated()
    }

//  endregion

//  region Functionality

    private fun processExtras() {
        // A missing extras bundle throws here. A Resource extra takes precedence over the
        // identifier extras.
        val resource = intent.extras!!.getParcelable<Parcelable>(Arguments.Resource) as? Resource
        // Without a referrer the activity finishes and returns early, leaving referrer unset, so
        // neither embedFragment nor loadResource is reached.
        referrer = intent.extras!!.getParcelable<Parcelable>(Arguments.Referrer) as? PageContext ?: run {
            finish()
            return
        }

        if (resource != null)
            embedFragment(resource)
        else
            loadResource()
    }

    private fun loadResource() {
        val extras = intent.extras!!

        // Each local loader returns false only when ResourceType names another type. Once the type
        // matches it returns true, even when an identifier is missing and no request is sent, so
        // later loaders are not tried.
        fun loadUser(): Boolean {
            if (extras[Arguments.ResourceType] != User::class.simpleName)
                return false

            val username = extras[Arguments.Username] as? String
                    ?: return true

            // On success the resource goes straight to embedFragment. On error the throwable's
            // message, or a generic string when it has none, is shown and the screen finishes.
            userService.details(username, this.referrer)
                    .subscribe(::embedFragment, {
                        longToast(it.message ?: getString(R.string.error__problem_loading))
                        finish()
                    }).disposedWith(this)

            return true
        }

        fun loadMix(): Boolean {
            if (extras[Arguments.ResourceType] != Mix::class.simpleName)
                return false

            val username = extras[Arguments.Username] as? String
                    ?: return true
            val slug = extras[Arguments.Slug] as? String
                    ?: return true

            mixesService.details(slug, username, this.referrer)
                    .subscribe(::embedFragment, {
                        longToast(it.message ?: getString(R.string.error__problem_loading))
                        finish()
                    }).disposedWith(this)

            return true
        }

        fun loadInterest(): Boolean {
            if (extras[Arguments.ResourceType] != Interest::class.simpleName)
                return false

            val slug = extras[Arguments.Slug] as? String
                    ?: return true

            interestsService.details(slug, this.referrer)
                    .subscribe(::embedFragment, {
                        longToast(it.message ?: getString(R.string.error__problem_loading))
                        finish()
                    }).disposedWith(this)

            return true
        }

        when {
            // The first loader to claim the type wins. For example, extras from launchInterest
            // make loadUser and loadMix return false, and loadInterest sends the request. An
            // absent or unknown type matches none, so nothing loads.
            loadUser() -> return
            loadMix() -> return
            loadInterest() -> return
        }
    }

    /**
     * Reached either directly with the launched resource or from a service success callback. The
     * new fragment replaces whatever fragmentContainer holds.
     */
    private fun embedFragment(resource: Resource) {
        findViewById<ProgressBar>(R.id.progressBar).fadeOut()
        supportFragmentManager.beginTransaction()
                .replace(R.id.fragmentContainer, ProfilePresenter.newInstance(resource, referrer))
                .commit()
    }

//  endregion

}
