/*
 * Holds one report option with its id, label and optional icon, plus the known report id strings.
 */
package com.garnolia.android.ui.screen.report.model

import android.graphics.drawable.Drawable

class ReportItem(val id: String, val name: String, val drawable: Drawable?) {
    companion object {
        const val ITEM_SPAM = "spam"
        const val ITEM_SENSITIVE_CONTENT = "nsfw"
        const val ITEM_LINK_BROKEN = "dead"
        const val ITEM_INTELLECTUAL_PROPERTY = "ip"
    }
}
