package com.velvetec.ecomsdk.ui.style;

import app.sdk.core.ui.style.Style;

/**
 * The look the app may give the SDK's input fields; none is set, and the fields keep their own.
 */
public class InputStyle extends Style {
}
