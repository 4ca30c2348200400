package com.garnolia.android.ui.screen.home.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import com.jakewharton.rxrelay2.PublishRelay
import com.jakewharton.rxrelay2.Relay
import com.garnolia.android.R
import com.garnolia.android.databinding.ViewCommandEventsBinding
import com.garnolia.android.network.api.service.SessionService
import com.garnolia.android.util.extension.logVerbose
import com.garnolia.android.util.extension.subscribeWithErrorLogging
import io.reactivex.disposables.Disposable
import io.reactivex.android.schedulers.AndroidSchedulers

/**
 * Show commands events layout.
 *
 * @param context [Context].
 * @param attrs [AttributeSet].
 * @param defStyleAttr Style resource, int.
 */

class CommandEventsLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
): ConstraintLayout(context, attrs, defStyleAttr) {

    // Members

    private val adapter: CommandEventsAdapter
    private var binding: ViewCommandEventsBinding
    private var disposable: Disposable? = null

    companion object {

        /**
         * Commands events relay.
         */
        private val eventsRelay: Relay<String> = PublishRelay.create<String>()

        /**
         * Push event notification in adapter.
         */
        fun acceptEvent(event: String) {
            // Events are forwarded and logged only for employee sessions; for everyone else they
            // are dropped silently.
            if (SessionService.isEmployee()) {
                eventsRelay.accept(event)
                logVerbose("mix-mix $event")
            }
        }
    }

    init {
        // binding
        binding =
                DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.view_command_events, this,
                                        true)

        // create adapter
        adapter = CommandEventsAdapter(arrayListOf())

        binding.list.adapter = adapter
    }

    /**
     * Configure event list visibility and monitoring.
     *
     * @param show Indicates if list should be shown.
     */
    fun configureEvents(show: Boolean) {
        visibility = if (show) View.VISIBLE else View.GONE
        // Each show call disposes the previous subscription before subscribing again.
        if (show) {
            disposable?.dispose()
            // Delivery moves to the main thread because handleEvent changes the adapter and
            // scrolls the RecyclerView.
            val observable = eventsRelay.observeOn(AndroidSchedulers.mainThread())
            disposable = observable.subscribeWithErrorLogging { handleEvent(it) }
        } else {
            disposable?.dispose()
        }
    }

    // Lifecycle events
    override fun onDetachedFromWindow() {
        // The adapter is torn down and detached before the super call, and the relay subscription
        // is disposed afterwards.
        adapter.tearDown(true)
        binding.list.adapter = null
        super.onDetachedFromWindow()
        disposable?.dispose()
    }

    @Synchronized
    private fun handleEvent(event: String) {
        // add item to adapter
        adapter.addItem(event)

        // scroll to end if needed
        if (!adapter.isEmpty()) {
            // After addItem the list is never empty here; the last index is itemCount minus one,
            // so five items scroll to position 4.
            binding.list.smoothScrollToPosition(adapter.itemCount - 1)
        }
    }
}
