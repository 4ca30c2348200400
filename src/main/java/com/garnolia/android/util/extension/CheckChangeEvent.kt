/*
 * Carries one toggle-group check change: the possibly null group, the button id and its new
 * checked state.
 */
package com.garnolia.android.util.extension

import com.google.android.material.button.MaterialButtonToggleGroup

data class CheckChangeEvent(val group: MaterialButtonToggleGroup?,
                            val checkedId: Int,
                            val isChecked: Boolean)
