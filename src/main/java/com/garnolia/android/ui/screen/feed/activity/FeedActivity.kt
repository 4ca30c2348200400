/*
 * Hosts a feed screen that embeds a single FeedFragment built from intent extras. Callers start it
 * through one of two launch methods. One passes a resource directly, and the other passes only a
 * page context and an article hash. In the second case the activity fetches details through
 * PostsService before embedding. The referrer extra is required in both paths. Activity results
 * are forwarded to a relay so that other code can observe them.
 */
package com.garnolia.android.ui.screen.feed.activity

import android.app.Activity
import android.content.res.AssetManager
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem

import androidx.appcompat.app.AppCompatActivity

import com.jakewharton.rxrelay2.PublishRelay
import com.garnolia.android.R
import com.garnolia.android.dependencies.scope.ActivityScope
import com.garnolia.android.model.api.request.pageContext.PageContext
import com.garnolia.android.model.core.capability.ResourceWithArticles
import com.garnolia.android.model.core.model.Article
import com.garnolia.android.network.api.service.PostsService
import com.garnolia.android.ui.base.ActivityResultBroadcaster
import com.garnolia.android.ui.screen.feed.phone.FeedFragment
import com.garnolia.android.util.extension.finishAnimated
import com.garnolia.android.util.extension.fadeOut
import com.garnolia.android.util.extension.getComponent
import com.garnolia.android.util.extension.isTablet
import com.garnolia.android.util.extension.longToast
import com.garnolia.android.util.extension.onBackPressed
import com.garnolia.android.util.extension.startActivityAnimated
import com.garnolia.android.util.rx.disposedWith

import javax.inject.Inject

import kotlinx.android.synthetic.main.activity_feed.*

@ActivityScope
class FeedActivity : AppCompatActivity(), ActivityResultBroadcaster {

    // Keys for the intent extras written by launch and read back in processExtras, loadDetails and
    // embedFragment.
    private object Arguments {
        const val referrer = "referrer"
        const val nextUrl = "nextUrl"
        const val startingArticleHash = "startingArticleHash"
        const val resource = "resource"
        const val articles = "articles"
    }

    companion object {
        /**
         * Passes the resource, so the activity can embed the feed at once with no network call.
         */
        fun launch(
                from: Activity?,
                resource: ResourceWithArticles,
                referrer: PageContext?,
                nextUrl: String? = null,
                startingArticleHash: String? = null,
                articles: ArrayList<Article>? = null) {
            val intent = Intent(from, FeedActivity::class.java)
            val extras = Bundle()
            with(extras) {
                putParcelable(Arguments.resource, resource)
                putParcelable(Arguments.referrer, referrer)
                putString(Arguments.nextUrl, nextUrl)
                putString(Arguments.startingArticleHash, startingArticleHash)
                putParcelableArrayList(Arguments.articles, articles)
            }
            intent.putExtras(extras)
            // A null caller starts nothing, because the intent is only launched through the safe
            // call.
            from?.startActivityAnimated(
                    intent,
                    enterAnim = R.anim.slide_in_right)
        }

        /**
         * Omits the resource, so the activity falls back to loadDetails. That path needs a
         * non-null startingArticleHash, or the activity finishes.
         */
        fun launch(from: Activity, pageContext: PageContext, startingArticleHash: String?) {
            val intent = Intent(from, FeedActivity::class.java)
            val extras = Bundle()
            with(extras) {
                putParcelable(Arguments.referrer, pageContext)
                putString(Arguments.startingArticleHash, startingArticleHash)
            }
            intent.putExtras(extras)
            from.startActivityAnimated(intent)
        }

    }

    // Each result from onActivityResult is pushed here as a (requestCode, resultCode, data)
    // triple.
    override var activityResultsRelay: PublishRelay<Triple<Int, Int, Intent?>> = PublishRelay.create()

    @Inject lateinit var postsService: PostsService
    lateinit var referrer: PageContext

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        getComponent().inject(this)
        setContentView(R.layout.activity_feed)

        processExtras()
    }

    private fun processExtras() {

        // Without extras or a referrer, the activity finishes and nothing else runs.
        referrer = intent.extras?.getParcelable(Arguments.referrer) ?: return finish()

        // Load using resource
        val resource = intent.extras!![Arguments.resource] as? ResourceWithArticles
        if (resource != null) {
            embedFragment(resource)
        } else {
            // Load the resource by hash
            loadDetails()
        }

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        activityResultsRelay.accept(Triple(requestCode, resultCode, data))
    }

    override fun onBackPressed() {
        // The activity finishes only when the first fragment does not return true from its back
        // handling, which also covers the case where there is no fragment.
        if (supportFragmentManager.fragments.firstOrNull()?.onBackPressed() != true) {
            finishAnimated(
                    exitAnim = R.anim.slide_out_right)
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Override that will make the back button finish the activity too
        when (item.itemId) {
            android.R.id.home -> {
                onBackPressed()
                return true
            }
            else -> {
                return super.onOptionsItemSelected(item)
            }
        }
    }

    // Returns the assets from the activity's resources object.
    override fun getAssets(): AssetManager {
        return resources.assets
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // The bundle is cleared after the superclass fills it, so no saved state, fragment state
        // included, reaches a recreated activity.
        outState.clear()
    }

    private fun loadDetails() {
        // If no hash was passed, there is nothing to load, so the activity finishes.
        val startingArticleHash = intent.extras!![Arguments.startingArticleHash] as? String ?: return finish()
        // On success, the fragment is built from the loaded interest, its posts URL and a list
        // holding only the details URL. On error, a toast is shown and the activity finishes. The
        // subscription is tied to this activity through disposedWith.
        postsService.details(startingArticleHash, referrer).subscribe({ details ->
            @Suppress("UNCHECKED_CAST")
            embedFragment(
                    details.interest as ResourceWithArticles,
                    details.interest.postsUrl,
                    arrayListOf(details.url))
        }, {
            // Uses the error's message when it has one, and otherwise a generic loading error
            // string.
            longToast(it.message ?: getString(R.string.error__problem_loading))
            finish()
        }).disposedWith(this)
    }

    private fun embedFragment(
            resource: ResourceWithArticles,
            nextUrl: String? = null,
            articles: ArrayList<Article>? = null
    ) {
        // Hides the loading indicator once there is a resource to show.
        progressBar.fadeOut()

        // Explicit arguments win over the intent extras. For example, loadDetails supplies nextUrl
        // and articles, while the direct launch path falls back to the nextUrl and articles
        // extras.
        val fragment = FeedFragment.newInstance(
                resource = resource,
                referrer = referrer,
                isTabletFeed = this.isTablet(),
                nextUrl = nextUrl ?: (intent.extras!![Arguments.nextUrl] as? String),
                startingArticleHash = intent.extras!![Arguments.startingArticleHash] as? String,
                articles = articles ?: intent.extras!!.getParcelableArrayList(Arguments.articles))

        // replace() keeps only one feed fragment in the container.
        supportFragmentManager.beginTransaction()
                .replace(R.id.feedFragmentContainer, fragment)
                .commit()
    }

}
