// Stand-in for Huawei's install referrer API (com.huawei.hms:ads-installreferrer, not served by
// the registry), which Branch 5.2.0 calls to ask the Huawei AppGallery how the app was installed.
// Only the members Branch calls.
package com.huawei.hms.ads.installreferrer.api;

public interface InstallReferrerStateListener {
    void onInstallReferrerSetupFinished(int responseCode);

    void onInstallReferrerServiceDisconnected();
}
