/*
 * Wraps a section header binding in the generic view holder for APIResource items, passing null
 * for both the click and checked-change callbacks.
 */
package com.garnolia.android.ui.base.viewholder

import com.garnolia.android.databinding.ViewSectionHeaderBinding
import com.garnolia.android.model.core.model.APIResource
import com.garnolia.android.ui.base.recyclerview.BaseViewHolder

class SectionHeaderViewHolder(binding: ViewSectionHeaderBinding) :
        BaseViewHolder<APIResource>(binding, null, null)
