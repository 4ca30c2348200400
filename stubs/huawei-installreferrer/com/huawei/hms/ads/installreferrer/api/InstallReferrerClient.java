// Stand-in for Huawei's install referrer API (com.huawei.hms:ads-installreferrer, not served by
// the registry), which Branch 5.2.0 calls. There is no Huawei AppGallery on this host, so the
// client answers as the real one does on a device without it: the connection is refused with
// SERVICE_UNAVAILABLE and no referrer is read. Only the members Branch calls.
package com.huawei.hms.ads.installreferrer.api;

import android.content.Context;

public abstract class InstallReferrerClient {

    /** The response code of the real client when the AppGallery service cannot be bound. */
    static final int SERVICE_UNAVAILABLE = 1;

    public static Builder newBuilder(Context context) {
        return new Builder(context);
    }

    public abstract void startConnection(InstallReferrerStateListener listener);

    public abstract void endConnection();

    public abstract ReferrerDetails getInstallReferrer();

    public static final class Builder {
        private final Context context;

        private Builder(Context context) {
            this.context = context;
        }

        public InstallReferrerClient build() {
            // The context is ignored and no service is bound, unlike the real client, which tries
            // to reach the AppGallery service; every connection is refused.
            return new Unavailable();
        }
    }

    /** The client on a host without the AppGallery. */
    private static final class Unavailable extends InstallReferrerClient {
        @Override
        public void startConnection(InstallReferrerStateListener listener) {
            listener.onInstallReferrerSetupFinished(SERVICE_UNAVAILABLE);
        }

        @Override
        public void endConnection() {
        }

        @Override
        public ReferrerDetails getInstallReferrer() {
            throw new IllegalStateException("Service not connected. Please start a connection before using the service.");
        }
    }
}
