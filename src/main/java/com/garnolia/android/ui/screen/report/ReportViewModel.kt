/*
 * Keeps the link and parent feed chosen in the report sheet, and submits a report for that link.
 * The report uses the tapped item's id as the reason and a content-view page context. reportUrl
 * does nothing when no link key is set. It shows the success message as a toast through
 * subscribeWithToast.
 */
package com.garnolia.android.ui.screen.report

import android.content.Context
import androidx.lifecycle.ViewModel
import com.garnolia.android.R
import com.garnolia.android.model.api.request.pageContext.PageContext
import com.garnolia.android.model.api.request.pageContext.PageName
import com.garnolia.android.model.core.model.FeedParent
import com.garnolia.android.model.core.model.Url
import com.garnolia.android.network.api.service.ReportService
import com.garnolia.android.service.comments.CommentsService
import com.garnolia.android.util.extension.subscribeWithToast
import io.reactivex.disposables.Disposable
import javax.inject.Inject

class ReportViewModel @Inject constructor(
    private val repository: ReportService,
    private val commentsService: CommentsService
): ViewModel() {

    private var disposable: Disposable? = null

    var url: Url? = null
    var feedParent: FeedParent? = null


    fun setup(url: Url, feedParent: FeedParent) {
        this.url = url
        this.feedParent = feedParent
    }

    fun reportUrl(context: Context, id: String) {
        url?.key?.let { key ->
            disposable = repository.reportArticle(
                id,
                key,
                PageContext(PageName.CONTENT_VIEW)
            )
                // Cancel any report request still in flight
                .doOnSubscribe {
                    // This runs while subscribe is in progress, before the new subscription is
                    // assigned to the field, so it disposes the previous one.
                    disposable?.dispose()
                }
                .doFinally {
                    // Disposes whatever subscription the field holds once this request completes,
                    // fails or is disposed.
                    disposable?.dispose()
                }
                .subscribeWithToast(context, context.getString(R.string.message_success_report_article))
        }
    }

}
