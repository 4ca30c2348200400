/*
 * Base for view models, carrying a flag that starts true.
 */
package com.garnolia.android.ui.base.viewmodel

import androidx.lifecycle.ViewModel

abstract class BaseViewModel : ViewModel() {

    var isFirstTimeCreated: Boolean = true

}
