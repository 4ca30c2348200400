// Stand-in for Firebase Performance Monitoring (com.google.firebase:firebase-perf, no version
// served by the registry): enqueues the OkHttp call with its callback as the real wrapper does,
// without recording or sending any metric. Only called members.
package com.google.firebase.perf.network;

import okhttp3.Call;
import okhttp3.Callback;

public final class FirebasePerfOkHttpClient {
    private FirebasePerfOkHttpClient() {
    }

    public static void enqueue(Call call, Callback callback) {
        // Unlike Firebase, this enqueues without recording any metric.
        call.enqueue(callback);
    }
}
