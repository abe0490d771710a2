/*
 * Builds and shows a two-button dialog whenever an agreement row index is selected. Send is the
 * positive button and download the negative one. Each is backed by a listener bound to the
 * selected index, so pressing either calls the matching presenter action for that row.
 */
package app.documents.additionalagreements;

import android.os.Bundle;

import com.ralrimex.etg.ua.R;
import com.ralrimex.etg.ua.presentation.core.dialog.ConfirmationDialog;
import com.ralrimex.etg.ua.presentation.screens.business.documentArchive.additionalAgreements.AdditionalAgreementsFragment;

import app.util.BundleBuilder;
import app.ui.listener.IndexSelectionListener;

/**
 * Shows options(send/download) dialog when agreement list item is clicked.
 */
public final class AgreementOptionsDialogLauncher implements IndexSelectionListener {
    public final AdditionalAgreementsFragment fragment;

    public AgreementOptionsDialogLauncher(AdditionalAgreementsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onIndexSelected(int index) {
        AdditionalAgreementsFragment myWarrantsFragment = this.fragment;
        String sendText = myWarrantsFragment.getString(R.string.btn_send);
        // A fresh pair of listeners is made on every selection, so a dialog only ever acts on the
        // row that opened it.
        AgreementSendClickListener sendClickListener =
                new AgreementSendClickListener(myWarrantsFragment, index);

        String downloadText = myWarrantsFragment.getString(R.string.btn_download);
        AgreementDownloadClickListener downloadClickListener =
                new AgreementDownloadClickListener(myWarrantsFragment, index);

        // The bundle has a null message and carries the send label under the positive-button key;
        // the download label is then added under the negative-button key.
        Bundle bundle = BundleBuilder.createBundle("arg_message", null,
                "arg_positive_button_text", sendText);
        ConfirmationDialog dialog = BundleBuilder.createConfirmationDialog(bundle,
                "arg_negative_button_text", downloadText, bundle);
        dialog.positiveListener = sendClickListener;
        dialog.negativeListener = downloadClickListener;
        // The fragment keeps a reference to the dialog it is showing.
        myWarrantsFragment.confirmationDialog = dialog;
        // Shown through the parent fragment manager with no tag.
        dialog.show(myWarrantsFragment.getParentFragmentManager(), null);
    }
}
