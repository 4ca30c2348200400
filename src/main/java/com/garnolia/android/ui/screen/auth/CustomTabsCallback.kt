package com.garnolia.android.ui.screen.auth

import android.content.Intent

/**
 * Callback for processing activity results after OAuth flows.
 */
interface CustomTabsCallback {
  /**
   * requestCode and resultCode are those of the finished activity; data may be null, for example
   * on cancel.
   */
  fun handleCustomTabsCallback(requestCode: Int, resultCode: Int, data: Intent?)
}
