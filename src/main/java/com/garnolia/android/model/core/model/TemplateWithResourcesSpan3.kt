/*
 * A clickable span that shows its text without an underline and hands its resource to the onClick
 * callback when tapped. Only resource and onClick of its constructor values take part.
 */
package com.garnolia.android.model.core.model

import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import com.garnolia.android.model.core.capability.Resource
import com.garnolia.android.model.core.capability.ResourceWithProfile
import kotlin.jvm.internal.Ref

class TemplateWithResourcesSpan3(
    private val resource: Resource,
    private val templateWithResources: TemplateWithResources,
    private val templateString: Ref.ObjectRef<String>,
    private val builder: SpannableStringBuilder,
    private val
    linkColor: Int,
    private val
    onClick: (ResourceWithProfile) -> Unit
) : ClickableSpan() {
    override fun updateDrawState(ds: TextPaint) {
        ds.isUnderlineText = false
    }

    override fun onClick(widget: View) {
        // This cast succeeds only when resource is a ResourceWithProfile; any other Resource makes
        // the tap throw ClassCastException.
        onClick.invoke(resource as ResourceWithProfile)
    }
}
