/*
 * Flags telling whether the device runs at least a given Android API level, from N upward; each
 * compares Build.VERSION.SDK_INT and never uses the receiver Context.
 */
package com.garnolia.android.util.extension

import android.content.Context
import android.os.Build

val Context.isN: Boolean get() = Build.VERSION.SDK_INT >= Build.VERSION_CODES.N
val Context.isO: Boolean get() = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
val Context.isP: Boolean get() = Build.VERSION.SDK_INT >= Build.VERSION_CODES.P
val Context.isQ: Boolean get() = Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q
val Context.isR: Boolean get() = Build.VERSION.SDK_INT >= Build.VERSION_CODES.R
val Context.isS: Boolean get() = Build.VERSION.SDK_INT >= Build.VERSION_CODES.S
val Context.isT: Boolean get() = Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU
/**
 * The threshold is the level after TIRAMISU, so on a TIRAMISU device isT is true but isU is false.
 */
val Context.isU: Boolean get() = Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU + 1
