/*
 * Ends the receipt request for ReceiptDownloadPresenter: both outcomes turn loading off and show a
 * short toast saying whether the receipt was sent.
 */
package unnamed;

import android.widget.Toast;

import com.ralrimex.etg.ua.R;

public class ReceiptCallback extends ResettableDisposable {
    public final ReceiptDownloadPresenter host;

    public ReceiptCallback(ReceiptDownloadPresenter host) {
        this.host = host;
    }

    @Override
    public void onComplete() {
        // host.view and its activity must still exist when the request ends, or these calls throw
        // NullPointerException.
        host.view.setLoading(false);
        Toast.makeText(host.view.getActivity(),
                host.view.getActivity().getString(R.string.payment_receipt_was_send),
                Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onError(Throwable e) {
        host.view.setLoading(false);
        Toast.makeText(host.view.getActivity(),
                host.view.getActivity().getString(R.string.payment_receipt_was_send_error),
                Toast.LENGTH_SHORT).show();
    }

}
