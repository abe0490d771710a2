/*
 * Builds and shows a two-button dialog whenever a bill row index is selected. Send is the positive
 * button and download the negative one. Each is backed by a listener bound to that index, so
 * pressing either calls the matching presenter action for that bill.
 */
package app.documents.bills;

import android.os.Bundle;

import com.ralrimex.etg.ua.R;
import com.ralrimex.etg.ua.presentation.core.dialog.ConfirmationDialog;
import com.ralrimex.etg.ua.presentation.screens.business.documentArchive.bills.BillsFragment;

import app.util.BundleBuilder;
import app.ui.listener.IndexSelectionListener;

/**
 * Shows options(send/download) dialog when bill list item is clicked.
 */
public final class BillOptionsDialogLauncher implements IndexSelectionListener {
    public final BillsFragment fragment;

    public BillOptionsDialogLauncher(BillsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onIndexSelected(int i) {
        BillsFragment listFragment = this.fragment;
        String sendText = listFragment.getString(R.string.btn_send);
        BillSendClickListener sendClickListener =
                new BillSendClickListener(listFragment, i);

        String downloadText = listFragment.getString(R.string.btn_download);
        BillDownloadClickListener downloadClickListener =
                new BillDownloadClickListener(listFragment, i);

        // The bundle has a null message and the send label under the positive-button key; the
        // download label is added next under the negative-button key.
        Bundle bundle = BundleBuilder.createBundle("arg_message", null,
                "arg_positive_button_text", sendText);
        ConfirmationDialog dialog = BundleBuilder.createConfirmationDialog(bundle,
                "arg_negative_button_text", downloadText, bundle);
        dialog.positiveListener = sendClickListener;
        dialog.negativeListener = downloadClickListener;
        // The fragment keeps a reference to the dialog it is showing.
        listFragment.confirmationDialog = dialog;
        // Shown through the parent fragment manager with no tag.
        dialog.show(listFragment.getParentFragmentManager(), null);
    }
}
