/*
 * Report reasons, each pairing a numeric code with a readable label.
 */
package com.garnolia.android.ui.screen.comments.constants

enum class CommentsReportMenu(val value: Int, val str: String) {
    hate(1, "Hate and harassment"),
    misinformation(2, "Misinformation"),
    spam(3, "Spam"),
}
