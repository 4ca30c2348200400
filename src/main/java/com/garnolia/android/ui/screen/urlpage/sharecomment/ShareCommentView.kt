/*
 * Provides a card with a share entry and a comments entry for a URL page. init inflates the layout
 * and injects services; onFinishInflate wires both entries and shows the comments entry only when
 * remote config allows it. showComments opens a CommentsBottomSheet for the view model's resource,
 * using the count last given to applyCommentsCount. It then routes the option the user picked to
 * the home relay, to email verification or to the page's share action. The view model must be
 * assigned from outside, or tapping comments does nothing.
 */
package com.garnolia.android.ui.screen.urlpage.sharecomment

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.annotation.AttrRes
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.findFragment
import com.google.android.material.card.MaterialCardView
import com.garnolia.android.R
import com.garnolia.android.databinding.ViewShareCommentBinding
import com.garnolia.android.network.api.service.UserService
import com.garnolia.android.network.api.service.into.IntoConfigService
import com.garnolia.android.service.ResourcesService
import com.garnolia.android.ui.base.bottomsheet.ResponseListener
import com.garnolia.android.ui.screen.comments.CommentsBottomSheet
import com.garnolia.android.ui.screen.comments.constants.CommentsExtraOption
import com.garnolia.android.ui.screen.feedinfo.FeedInfoFragment
import com.garnolia.android.ui.screen.home.HomeActivity
import com.garnolia.android.ui.screen.urlpage.BaseUrlPage
import com.garnolia.android.util.extension.baseActivity
import com.garnolia.android.util.extension.convertToLikesString
import com.garnolia.android.util.extension.getComponent
import com.garnolia.android.util.extension.setDebounceListener
import com.garnolia.android.util.extension.subscribeWithErrorLogging
import com.garnolia.android.util.extension.url
import javax.inject.Inject

class ShareCommentView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null,
    @AttrRes defStyleAttrs: Int = 0
) : MaterialCardView(context, attrs, defStyleAttrs) {
    private var binding: ViewShareCommentBinding
    var viewModel: ShareCommentViewModel? = null

    @Inject
    lateinit var resourcesService: ResourcesService

    @Inject
    lateinit var userService: UserService
    /**
     * This is the count handed to the comments sheet; it stays 0 until applyCommentsCount is
     * called.
     */
    private var commentsCount = 0

    init {
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.view_share_comment, this, true)
        // Injection runs right after inflation, so userService is set before any sheet callback
        // can use it.
        context.getComponent().inject(this)
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        binding.share.setDebounceListener {
            // The share tap only posts a "urlShare" event with no payload; the feed screen
            // listening on that relay does the rest.
            FeedInfoFragment.feedRelay.accept("urlShare" to null)
        }

        binding.commentsLayout.setDebounceListener {
            showComments()
        }
        // The comments entry is only shown when the remote config enables it
        IntoConfigService.config?.let { config ->
            config.displayOptions?.let {
                // A null flag counts as off; nothing here hides the views, so they keep the
                // visibility set in the layout.
                if (it.showComments == true) {
                    binding.view.visibility = View.VISIBLE
                    binding.commentsLayout.visibility = View.VISIBLE
                }
            }
        }
    }

    fun showComments() {
        // No sheet opens unless there is a base activity and the view model's resource yields a
        // url key.
        baseActivity()?.let { activity ->
            viewModel?.resource?.url()?.key?.let {
                val bottomSheet = CommentsBottomSheet.newInstance(it, commentsCount)
                // The activity gets the view model's current comments before the sheet shows; this
                // is null if none were posted.
                activity.comments = viewModel?.comments?.value
                (findFragment<Fragment>() as? BaseUrlPage<*, *>)?.applyUrlFollowers()
                bottomSheet.listener = object : ResponseListener<Any?> {
                    override fun onResponse(
                        userResponded: Boolean,
                        response: Any?,
                    ) {
                        // Every response clears the bottom-sheet state set by
                        // handleBottomSheet(true) below, even a dismissal without a choice.
                        activity.handleBottomSheet(false)
                        if (userResponded) {
                            // A response that is not a CommentsExtraOption returns early, and so
                            // does a call where the user did not respond.
                            when (response as? CommentsExtraOption ?: return) {
                                CommentsExtraOption.JOIN_MIX -> {
                                    HomeActivity.homeRelay.accept("showAuth" to "showAuthJoinMix")
                                }

                                CommentsExtraOption.COMPLETE_PROFILE -> {
                                    HomeActivity.homeRelay.accept("completeProfile" to null)
                                }

                                CommentsExtraOption.VERIFY_EMAIL -> {
                                    // The verification call's result is ignored; only its errors
                                    // are logged.
                                    userService.verifyEmail().subscribeWithErrorLogging { }
                                }

                                CommentsExtraOption.SHARE -> {
                                    (this@ShareCommentView.findFragment<Fragment>() as? BaseUrlPage<*, *>)?.showUrlShare()
                                }

                                else -> {}
                            }
                        }
                    }
                }
                // The bottom-sheet state is marked before showing, and the listener above undoes
                // it on response.
                activity.handleBottomSheet(true)
                activity.showBottomSheet(bottomSheet)
            }
        }
    }

    fun applyCommentsCount(total: Int) {
        commentsCount = total
        binding.commentsCount.text = total.convertToLikesString()
        // For example, a total of 0 hides the label, while any other value, negatives included,
        // shows the converted text.
        binding.commentsCount.visibility = if (total != 0) View.VISIBLE else View.GONE
    }
}
