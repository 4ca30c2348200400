/*
 * Re-declares ValueCallback's string onReceiveValue with @JavascriptInterface so WebView page
 * scripts can call it.
 */
package com.garnolia.android.service.video.utils;

import android.webkit.JavascriptInterface;
import android.webkit.ValueCallback;

public interface JavascriptValueCallback extends ValueCallback<String> {
    @JavascriptInterface
    void onReceiveValue(String value);
}
