package com.velvetec.ecomsdk.ui.style;

/**
 * The colours the app may give the SDK's screens (VelvetecSDK.getAppStyle); none are set, and the
 * screens keep their own.
 */
public class AppStyle {
}
