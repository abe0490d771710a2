/*
 * Click handler that calls cancelAndFinish on the iPay web view fragment it was built with,
 * keeping a strong reference to that fragment.
 */
package cards.payment.ipay;

import android.view.View;

import com.ralrimex.etg.ua.presentation.screens.business.profile.cards.iPayWebView.IpayWebViewFragment;

public final class IpayWebViewCloseListener implements View.OnClickListener {
    public final IpayWebViewFragment fragment;

    public IpayWebViewCloseListener(IpayWebViewFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        fragment.cancelAndFinish();
    }
}
