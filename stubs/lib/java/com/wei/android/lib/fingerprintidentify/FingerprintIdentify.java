// Stand-in for the fingerprint library the payment SDK uses (com.wei.android.lib:fingerprintidentify,
// not served here): only the members the SDK calls. There is no fingerprint hardware behind it:
// every module reports none, so the SDK offers no fingerprint payment.
package com.wei.android.lib.fingerprintidentify;

import android.content.Context;

import com.wei.android.lib.fingerprintidentify.base.BaseFingerprint;
import com.wei.android.lib.fingerprintidentify.impl.AndroidFingerprint;
import com.wei.android.lib.fingerprintidentify.impl.MeiZuFingerprint;
import com.wei.android.lib.fingerprintidentify.impl.SamsungFingerprint;

public class FingerprintIdentify {
    protected final Context mContext;
    protected boolean mIsSupportAndroidL;
    protected BaseFingerprint mFingerprint;
    protected BaseFingerprint mSubFingerprint;

    public FingerprintIdentify(Context context) {
        mContext = context;
    }

    public void setSupportAndroidL(boolean supportAndroidL) {
        mIsSupportAndroidL = supportAndroidL;
    }

    /**
     * Takes the first module whose hardware is there and has a fingerprint enrolled.
     */
    public void init() {
        BaseFingerprint[] modules = {new AndroidFingerprint(mContext, null, mIsSupportAndroidL),
                new SamsungFingerprint(mContext, null), new MeiZuFingerprint(mContext, null)};
        for (BaseFingerprint module : modules) {
            if (module.isHardwareEnable()) {
                mSubFingerprint = module;
                if (module.isRegisteredFingerprint()) {
                    mFingerprint = module;
                    return;
                }
            }
        }
    }

    public boolean isFingerprintEnable() {
        return mFingerprint != null && mFingerprint.isEnable();
    }

    public boolean isHardwareEnable() {
        return isFingerprintEnable() || (mSubFingerprint != null && mSubFingerprint.isHardwareEnable());
    }

    public boolean isRegisteredFingerprint() {
        return isFingerprintEnable() || (mSubFingerprint != null && mSubFingerprint.isRegisteredFingerprint());
    }

    public void startIdentify(int maxAvailableTimes, BaseFingerprint.IdentifyListener listener) {
        if (isFingerprintEnable()) {
            mFingerprint.startIdentify(maxAvailableTimes, listener);
        }
    }

    public void cancelIdentify() {
        if (mFingerprint != null) {
            mFingerprint.cancelIdentify();
        }
    }

    public void resumeIdentify() {
        if (isFingerprintEnable()) {
            mFingerprint.resumeIdentify();
        }
    }
}
