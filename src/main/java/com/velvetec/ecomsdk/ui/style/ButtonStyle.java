package com.velvetec.ecomsdk.ui.style;

import app.sdk.core.ui.style.Style;

/**
 * The look the app may give the SDK's buttons; none is set, and the buttons keep their own.
 */
public class ButtonStyle extends Style {
}
