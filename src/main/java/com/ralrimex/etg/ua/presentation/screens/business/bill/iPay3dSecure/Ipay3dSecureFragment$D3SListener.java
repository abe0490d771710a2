package com.ralrimex.etg.ua.presentation.screens.business.bill.iPay3dSecure;

import app.ui.base.BaseMvpFragment;
import d3s.web.D3SCallback;

/**
 * The 3-D Secure screen's callback: D3SResultTask hands the challenge's result to the presenter of
 * the screen it holds.
 */
public final class Ipay3dSecureFragment$D3SListener implements D3SCallback {
    public final BaseMvpFragment this$0;

    public Ipay3dSecureFragment$D3SListener(BaseMvpFragment this$0) {
        this.this$0 = this$0;
    }
}
