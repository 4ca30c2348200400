/*
 * Turns a text template whose "{0}", "{1}" and later placeholders refer by position to items into
 * styled, tappable text. spannableString walks items in index order, cuts the template at each
 * placeholder it finds, and appends a bold, colored, non-underlined link whose text comes from
 * spanTitle. primaryResource and the properties built on it read only the first item.
 * ADAPTER_FACTORY gives Moshi a dedicated adapter for this type.
 */
package com.garnolia.android.model.core.model

import android.graphics.Typeface
import android.os.Parcelable
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.View
import com.garnolia.android.model.adapter.TemplateWithResourcesJsonAdapter
import com.garnolia.android.model.core.capability.Resource
import com.garnolia.android.model.core.capability.ResourceWithItems
import com.garnolia.android.model.core.capability.ResourceWithProfile
import com.garnolia.android.util.extension.append
import com.squareup.moshi.JsonAdapter
import kotlinx.android.parcel.Parcelize

@Suppress("unused")
@Parcelize
data class TemplateWithResources(
    val template: String,
    override val items: List<Resource>
) : Parcelable, ResourceWithItems {

    /**
     * Declared in the class body, so it is left out of equals, hashCode, copy and toString, and
     * Parcelize writes only constructor properties, so it is false again after unparcelling.
     */
    var isCurator: Boolean = false

    /**
     * Computed once at construction; it is null when items is empty or its first item is not a
     * ResourceWithProfile.
     */
    val primaryResource: ResourceWithProfile? = items.firstOrNull() as? ResourceWithProfile

    val imageUrl: String? get() = primaryResource?.primaryImageUrl

    val isVerifiedCurator: Boolean get() = primaryResource is MixUser && (primaryResource as MixUser).isVerifiedCurator

    // Replaces each "{index}" placeholder in the template with a bold, clickable title of the matching item
    fun spannableString(linkColor: Int, onClick: (ResourceWithProfile) -> Unit): SpannableStringBuilder {
        val builder = SpannableStringBuilder()
        var templateString = template
        // Each placeholder is searched for only in the text after the previous match, so the order
        // in the template matters: "{1} likes {0}" with items [a, b] first finds {0} and appends
        // "{1} likes " plus a's title, then finds no {1} in the empty remainder, giving "{1} likes
        // @a" when a is a User.
        items.forEachIndexed { index, resource ->
            val key = "{$index}"
            if (templateString.contains(key)) {
                builder.append(templateString.substringBefore(key))
                builder.append(
                    resource.spanTitle,
                    ForegroundColorSpan(linkColor),
                    StyleSpan(Typeface.BOLD),
                    object : ClickableSpan() {
                        override fun updateDrawState(ds: TextPaint) {
                            ds.isUnderlineText = false
                        }

                        override fun onClick(widget: View) {
                            // Taps do nothing if this item is not a ResourceWithProfile,
                            // even though its title still renders as a link.
                            (resource as? ResourceWithProfile)?.let { onClick(it) }
                        }
                    }
                )
                // Only the first occurrence of a key is replaced; a repeated placeholder stays as
                // literal text in the remainder.
                templateString = templateString.substringAfter(key)
            }
        }
        // Appends the text after the last matched placeholder, or the whole template when none
        // matched.
        builder.append(templateString)
        return builder
    }

    val Resource.spanTitle: String?
        get() = (this as? User)?.username?.let { "@$it" } ?: resourceTitle

    /** The function form of [spanTitle], for callers outside this class. */
    @JvmName("spanTitleOf")
    fun getSpanTitle(resource: Resource): String? = resource.spanTitle

    companion object {
        val ADAPTER_FACTORY: JsonAdapter.Factory = JsonAdapter.Factory { type, _, moshi ->
            if (type == TemplateWithResources::class.java) {
                // Returning null tells Moshi that this factory does not handle the requested type;
                // nullSafe lets the adapter read and write JSON null.
                TemplateWithResourcesJsonAdapter(moshi).nullSafe()
            } else {
                null
            }
        }
    }
}
