/*
 * Sets a text field's enabled state and input type together; the type defaults to plain text.
 */
package com.garnolia.android.util.extension

import android.text.InputType
import com.google.android.material.textfield.TextInputEditText

fun TextInputEditText.enableDisable(
    enabled: Boolean,
    type: Int = InputType.TYPE_CLASS_TEXT
) {
    this.isEnabled = enabled
    this.inputType = type
}
