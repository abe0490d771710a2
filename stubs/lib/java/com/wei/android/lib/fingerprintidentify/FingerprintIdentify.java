// Stand-in for the fingerprint library the payment SDK uses (com.wei.android.lib:fingerprintidentify,
// not served here): only the members the SDK calls. There is no fingerprint hardware behind it:
// it reports none, so the SDK offers no fingerprint payment.
package com.wei.android.lib.fingerprintidentify;

import android.content.Context;

import com.wei.android.lib.fingerprintidentify.base.BaseFingerprint;

public class FingerprintIdentify {
    public FingerprintIdentify(Context context) {
    }

    public void setSupportAndroidL(boolean supportAndroidL) {
    }

    public void init() {
    }

    public boolean isFingerprintEnable() {
        return false;
    }

    public boolean isHardwareEnable() {
        return false;
    }

    public boolean isRegisteredFingerprint() {
        return false;
    }

    public void startIdentify(int maxAvailableTimes, BaseFingerprint.IdentifyListener listener) {
    }

    public void cancelIdentify() {
    }

    public void resumeIdentify() {
    }
}
