/*
 * Shows a tablet sidebar for one article. onCreate reads the article and page context from the
 * arguments. Once the view exists, it binds a tabs view model and places mixers and interests
 * child fragments into their containers. It then listens to the mix relays, and when the shown
 * article changes it updates the article and re-embeds the tabs. Layout changes of the mixers
 * container shrink it to its content height, and all subscriptions are disposed with the view
 * lifecycle.
 */
package com.garnolia.android.ui.screen.feed.tablet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ScrollView

import androidx.core.view.children
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.transition.TransitionManager

import com.jakewharton.rxbinding3.view.layoutChanges
import com.garnolia.android.R
import com.garnolia.android.databinding.FragmentFeedSidebarBinding
import com.garnolia.android.model.api.request.pageContext.PageContext
import com.garnolia.android.model.core.capability.Mixable
import com.garnolia.android.model.core.model.Article
import com.garnolia.android.network.api.service.MixesService
import com.garnolia.android.ui.screen.feed.tabs.interests.UrlInterestsTabFragment
import com.garnolia.android.ui.screen.feed.tabs.mixers.UrlMixersTabFragment
import com.garnolia.android.ui.screen.feed.tabs.viewmodel.ArticleTabsViewModel
import com.garnolia.android.util.extension.ioThreaded
import com.garnolia.android.util.extension.withArguments
import com.garnolia.android.util.rx.disposedWith

import io.reactivex.Observable

import kotlin.Pair

class FeedSidebarFragment : Fragment() {

	/**
	 * Keys shared by newInstance and processArguments, so both sides must use the same names.
	 */
	private object Arguments {
		const val article = "article"
		const val pageContext = "pageContext"
	}

	private lateinit var article: Article
	/**
	 * Set in onCreateView and reached with ?. elsewhere, so calls made without a view are skipped.
	 */
	private var binding: FragmentFeedSidebarBinding? = null
	private lateinit var pageContext: PageContext

	companion object {
		fun newInstance(article: Article, pageContext: PageContext) = FeedSidebarFragment().withArguments(
				Arguments.article to article, Arguments.pageContext to pageContext
		)
	}

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		processArguments()
	}

	override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
		binding = DataBindingUtil.inflate(inflater, R.layout.fragment_feed_sidebar, container, false)
		return binding!!.root
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		configureView()
		setupSubscriptions()
	}

	private fun processArguments() {
		// Both arguments are required, and !! throws if either is missing, so instances should
		// come from newInstance.
		article = requireArguments().getParcelable(FeedSidebarFragment.Arguments.article)!!
		pageContext = requireArguments().getParcelable(Arguments.pageContext)!!
	}

	private fun configureView() {
		embedTabs()
		wrapMixersTab()
	}

	private fun embedTabs() = with(resources) {
		val tabs = ArticleTabsViewModel(article, this)
		binding?.tabs = tabs
		binding?.executePendingBindings()

		// replace with a fixed tag swaps out any fragment already in each container, so calling
		// this again from updateArticle does not stack copies.
		childFragmentManager.beginTransaction().apply {
			if (tabs.showMixes) {
				replace(
						R.id.urlMixesContainer,
						UrlMixersTabFragment.newInstance(article.historyUrl, article, pageContext),
						UrlMixersTabFragment::class.java.simpleName
				)
			}

			if (tabs.showInterests) {
				replace(
						R.id.interestsContainer,
						UrlInterestsTabFragment.newInstance(article.interests, pageContext),
						UrlInterestsTabFragment::class.java.simpleName
				)
			}
		}.commitAllowingStateLoss()
	}

	// Shrinks the mixers container to its content height when the content is shorter
	private fun wrapMixersTab() {
		// layoutChanges emits on every layout pass of the container, and the view is looked up
		// again each time through requireView.
		requireView().findViewById<ScrollView>(R.id.urlMixesContainer)
				.layoutChanges()
				.subscribe {
					requireView()
							.findViewById<ScrollView>(R.id.urlMixesContainer)
							.children
							.firstOrNull()
							?.let {
								val h = it.measuredHeight

								// Skips an unmeasured child (0) or one that already fills the
								// container. For example, a 300 child in a 500 container sets the
								// height to 300, and the next pass stops because 300 >= 300.
								if (h == 0 || h >= requireView().findViewById<ScrollView>(R.id.urlMixesContainer).measuredHeight) {
									return@subscribe
								}

								// Animates the resulting height change across the fragment's root
								// view.
								TransitionManager.beginDelayedTransition(requireView() as ViewGroup)
								requireView()
										.findViewById<ScrollView>(R.id.urlMixesContainer)
										.post {
											requireView()
													.findViewById<ScrollView>(R.id.urlMixesContainer)
													?.apply {
														layoutParams = layoutParams.apply {
															height = h
														}
													}
										}
							}
				}.disposedWith(viewLifecycleOwner)
	}

	private fun updateArticle(newArticle: Article) {
		// Merges newArticle into the current one via copyMixedState, then embedTabs rebinds the
		// view model and replaces both child fragments.
		article = article.copyMixedState(newArticle)
		embedTabs()
	}

	// Subscriptions
	private fun setupSubscriptions() {
		// Only events equal to the shown article pass through.
		MixesService.Relays.mixedChanged
				.filter { it == article }
				.handleArticleUpdate()

		MixesService.Relays.addItem
				.onlyArticles()
				.map { item ->
					item.copy(mixCount = item.mixCount + 1)
				}
				.handleArticleUpdate()

		// Decrements mixCount but clamps it, so a count of 0 stays 0.
		MixesService.Relays.removeItem
				.onlyArticles()
				.map { item ->
					item.copy(mixCount = (item.mixCount - 1).coerceAtLeast(0))
				}
				.handleArticleUpdate()
	}

	/**
	 * Relays emit pairs whose first item is a Mixable. This switches to ioThreaded, keeps only
	 * pairs matching the current article and casts the first item to Article.
	 */
	private fun <T : Pair<Mixable, *>> Observable<T>.onlyArticles() =
			ioThreaded()
					.filter { it.first == article }
					.map { it.first as Article }

	private fun Observable<Article>.handleArticleUpdate() {
		// Disposed with viewLifecycleOwner, so updates stop once the view is destroyed.
		subscribe { article ->
			updateArticle(article)
		}.disposedWith(viewLifecycleOwner)
	}
}
