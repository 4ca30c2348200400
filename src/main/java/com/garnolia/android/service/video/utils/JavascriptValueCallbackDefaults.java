package com.garnolia.android.service.video.utils;

import android.webkit.JavascriptInterface;

public final class JavascriptValueCallbackDefaults {
    @JavascriptInterface
    public static void defaultOnReceiveValue(JavascriptValueCallback javascriptValueCallback, Object obj) {
        // The cast throws ClassCastException if obj is not a String or null.
        javascriptValueCallback.onReceiveValue((String) obj);
    }
}
