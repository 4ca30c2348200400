/*
 * Pairs each notification read state with its lowercase string value.
 */
package com.garnolia.android.model.core.model.notification

enum class NotificationReadStatus(val value: String) {
    read("read"),
    unread("unread"),
}
