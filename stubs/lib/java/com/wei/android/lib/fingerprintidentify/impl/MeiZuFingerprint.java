// Stand-in for the fingerprint library (see FingerprintIdentify): no hardware.
package com.wei.android.lib.fingerprintidentify.impl;

import android.content.Context;

import com.wei.android.lib.fingerprintidentify.base.BaseFingerprint;

public class MeiZuFingerprint extends BaseFingerprint {
    public MeiZuFingerprint(Context context, ExceptionListener exceptionListener) {
        super(context, exceptionListener);
    }
}
