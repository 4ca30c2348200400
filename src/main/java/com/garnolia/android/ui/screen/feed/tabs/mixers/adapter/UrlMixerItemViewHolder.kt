/*
 * Renders one template-with-resources row: bind() builds the row's text by replacing the {0}, {1},
 * … placeholders in the template with bold, colored, clickable resource titles. Taps on the image
 * or on any title go to the listener given by the adapter, together with the row's adapter
 * position and the tapped view.
 */
package com.garnolia.android.ui.screen.feed.tabs.mixers.adapter

import android.graphics.Typeface
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.View

import androidx.core.content.res.ResourcesCompat

import com.garnolia.android.R
import com.garnolia.android.databinding.ViewUrlMixerItemBinding
import com.garnolia.android.model.core.capability.ResourceWithProfile
import com.garnolia.android.model.core.model.TemplateWithResources
import com.garnolia.android.model.viewmodel.BaseViewHolderItemEvent
import com.garnolia.android.ui.base.recyclerview.BaseViewHolder
import com.garnolia.android.util.extension.append

import kotlinx.android.synthetic.main.view_url_mixer_item.view.*

class UrlMixerItemViewHolder(
    binding: ViewUrlMixerItemBinding,
    private val onResourceClickListener: (BaseViewHolderItemEvent<ResourceWithProfile>) -> Unit
) : BaseViewHolder<TemplateWithResources>(binding) {

    override fun bind(position: Int, item: TemplateWithResources) {
        super.bind(position, item)

        //Adjust imageView click listener to send the primary resource of TemplateWithResources
        item.primaryResource?.let { resource ->
            containerView.imageView.setOnClickListener {
                // adapterPosition is read when the tap happens, not when bind runs, so the event
                // carries the row's current position.
                onResourceClickListener(BaseViewHolderItemEvent(resource, adapterPosition, containerView.imageView))
            }
        }

        //Create text view span
        val defaultColor = ResourcesCompat.getColor(
            containerView.urlMixTextView.context.resources,
            R.color.text_pure_zero,
            containerView.urlMixTextView.context.theme
        )

        containerView.urlMixTextView.run {
            val ssb = SpannableStringBuilder()
            // This holds what is still unconsumed of the template. Placeholders are searched in
            // index order only within this remainder, so a placeholder written earlier in the text
            // than a lower-indexed one is not found and its item is left out.
            var template = item.template
            // Replace each {index} placeholder of the template with a clickable resource title
            item.items.withIndex().forEach { data ->
                if (template.contains("{" + data.index + "}")) {
                    // Worked example: with template "{0} mixed {1}" and two items, this appends
                    // "", then title 0, and the remainder becomes " mixed {1}"; the next pass
                    // appends " mixed ", then title 1.
                    ssb.append(template.substringBefore("{" + data.index + "}"))
                    ssb.append(
                        item.getSpanTitle(data.value),
                        ForegroundColorSpan(defaultColor),
                        StyleSpan(Typeface.BOLD),
                        object : ClickableSpan() {
                            override fun updateDrawState(ds: TextPaint) {
                                // Clickable spans are underlined by default, and this keeps the
                                // titles looking like plain bold text.
                                ds.isUnderlineText = false
                            }

                            override fun onClick(widget: View) {
                                // The cast throws if the item entry is not a ResourceWithProfile.
                                val view = BaseViewHolderItemEvent(data.value as ResourceWithProfile, adapterPosition, containerView.urlMixTextView)
                                onResourceClickListener(view)
                            }
                        }
                    )
                    //Drop the already appended part of the template
                    template = template.substringAfter("{" + data.index + "}")
                }
            }
            // Appends any text after the last matched placeholder, or the whole template when none
            // matched.
            ssb.append(template)
            text = ssb
            // Without a link movement method, the ClickableSpan titles would not receive taps.
            movementMethod = LinkMovementMethod.getInstance()
        }

    }
}
