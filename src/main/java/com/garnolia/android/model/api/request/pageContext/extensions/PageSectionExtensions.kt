/*
 * Maps a Resource to the PageSection for its kind, either as a plain listing or as a suggestion
 * listing; only User, Mix and Interest have a section.
 */
package com.garnolia.android.model.api.request.pageContext.extensions

import com.garnolia.android.model.api.request.pageContext.PageSection
import com.garnolia.android.model.core.capability.Resource
import com.garnolia.android.model.core.model.Interest
import com.garnolia.android.model.core.model.Mix
import com.garnolia.android.model.core.model.User

val Resource.pageSection: PageSection?
    get() = when (this) {
        is User -> PageSection.PEOPLE
        is Mix -> PageSection.MIXES
        is Interest -> PageSection.INTERESTS
        else -> null
    }

/**
 * Uses the same three-way match as pageSection but picks the SUGGESTED_ variants, so any other
 * Resource gives null.
 */
val Resource.suggestedPageSection: PageSection?
    get() = when (this) {
        is User -> PageSection.SUGGESTED_PEOPLE
        is Mix -> PageSection.SUGGESTED_MIXES
        is Interest -> PageSection.SUGGESTED_INTERESTS
        else -> null
    }
