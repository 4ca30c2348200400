/*
 * A pair of callbacks that a permission request reports to: one for a grant and one for a cancel.
 */
package com.garnolia.android.ui.base.permissions

interface PermissionListener {
    fun onGranted()
    fun onCancel()
}
