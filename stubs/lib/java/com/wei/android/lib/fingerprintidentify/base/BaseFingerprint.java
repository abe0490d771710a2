// Stand-in for the fingerprint library (see FingerprintIdentify): a module without hardware.
package com.wei.android.lib.fingerprintidentify.base;

import android.content.Context;

public abstract class BaseFingerprint {
    protected final Context mContext;
    protected final ExceptionListener mExceptionListener;
    protected IdentifyListener mIdentifyListener;
    protected boolean mIsHardwareEnable;
    protected boolean mIsRegisteredFingerprint;

    public BaseFingerprint(Context context, ExceptionListener exceptionListener) {
        mContext = context;
        mExceptionListener = exceptionListener;
    }

    public boolean isEnable() {
        return mIsHardwareEnable && mIsRegisteredFingerprint;
    }

    public boolean isHardwareEnable() {
        return mIsHardwareEnable;
    }

    public boolean isRegisteredFingerprint() {
        return mIsRegisteredFingerprint;
    }

    public void startIdentify(int maxAvailableTimes, IdentifyListener listener) {
        mIdentifyListener = listener;
    }

    public void resumeIdentify() {
    }

    public void cancelIdentify() {
        mIdentifyListener = null;
    }

    public interface IdentifyListener {
        void onSucceed();

        void onNotMatch(int availableTimes);

        void onFailed(boolean isDeviceLocked);

        void onStartFailedByDeviceLocked();
    }

    public interface ExceptionListener {
        void onCatchException(Throwable exception);
    }
}
