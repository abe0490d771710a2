/*
 * Presenter for downloading a transaction's receipt. It restores the transaction from saved state
 * and requests storage write permission before any download. It uses downloadId as an in-progress
 * marker, which both the download receiver and a newly granted permission reset to -1.
 */
package unnamed;

import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import com.ralrimex.etg.ua.R;

public class ReceiptDownloadPresenter extends BasePresenter<ReceiptView> implements PaymentScreen {

    public final DownloadManager downloadManager;
    public final ReceiptService router;
    public BasePaymentTransaction transaction;

    /**
     * -1 means no download is running; any other value makes downloadReceipt show a loading toast
     * instead of starting another download.
     */
    public long downloadId = -1L;

    public final BroadcastReceiver downloadReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            ReceiptDownloadPresenter.this.downloadId = -1L;
        }
    };

    public ReceiptDownloadPresenter(ReceiptService router, DownloadManager downloadManager) {
        this.downloadManager = downloadManager;
        this.router = router;
    }

    @Override
    public boolean restoreState(Bundle savedInstanceState) {
        // Returns false when no transaction is available, which happens with a null bundle unless
        // one was set earlier.
        if (savedInstanceState != null) {
            transaction = (BasePaymentTransaction) savedInstanceState.getSerializable("TRANSACTION");
        }
        return this.transaction != null;
    }

    @Override
    public void onStop() {
        this.view = null;
        ((ReceiptServiceImpl) router).disposables.dispose();
    }

    @Override
    public void onPermissionResult(int permissionCode) {
        // 111 is the request code that downloadReceipt passes to requestPermission. The permission
        // is checked again here rather than taken from the result.
        if (permissionCode == 111 && view.hasPermission("android.permission.WRITE_EXTERNAL_STORAGE")) {
            downloadId = -1L;
            downloadReceipt();
        }
    }

    public void downloadReceipt() {
        if (!view.hasPermission("android.permission.WRITE_EXTERNAL_STORAGE")) {
            view.requestPermission(111, "android.permission.WRITE_EXTERNAL_STORAGE");
        } else if (downloadId == -1L) {
            w0.g.a.b.a bill = transaction.bill;
            String receiptUrl = bill.i;
            // Always fails with a NullPointerException
            throw null;
        } else {
            Toast.makeText(view.getContext(), view.getContext().getString(R.string.loading), Toast.LENGTH_SHORT).show();
        }
    }
}
