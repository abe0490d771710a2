// Stand-in for the fingerprint library (see FingerprintIdentify): no hardware.
package com.wei.android.lib.fingerprintidentify.impl;

import android.content.Context;

import com.wei.android.lib.fingerprintidentify.base.BaseFingerprint;

public class AndroidFingerprint extends BaseFingerprint {
    public AndroidFingerprint(Context context, ExceptionListener exceptionListener, boolean isSupportAndroidL) {
        super(context, exceptionListener);
    }
}
