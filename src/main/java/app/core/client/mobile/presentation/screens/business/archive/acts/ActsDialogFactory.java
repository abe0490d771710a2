/*
 * Turns a selected row index in the acts list into a two-button confirmation dialog. The positive
 * button sends the act and the negative button downloads it; both buttons are bound to the same
 * index and route to the fragment's presenter.
 */
package app.core.client.mobile.presentation.screens.business.archive.acts;

import android.os.Bundle;

import com.ralrimex.etg.ua.R;
import com.ralrimex.etg.ua.presentation.core.dialog.ConfirmationDialog;
import com.ralrimex.etg.ua.presentation.screens.business.documentArchive.acts.ActsFragment;

import app.util.BundleBuilder;
import app.ui.listener.IndexSelectionListener;

public final class ActsDialogFactory implements IndexSelectionListener {

    public final ActsFragment fragment;

    public ActsDialogFactory(ActsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onIndexSelected(int it) {
        ActsFragment actsFragment = fragment;
        String sendText = actsFragment.getString(R.string.btn_send);
        ActsSendItemListener sendListener = new ActsSendItemListener(actsFragment, it);
        String downloadText = actsFragment.getString(R.string.btn_download);
        ActsDownloadItemListener downloadListener = new ActsDownloadItemListener(actsFragment, it);
        // The message argument is passed as null, and only the button texts are filled in.
        Bundle arguments = BundleBuilder.args("arg_message", null, "arg_positive_button_text", sendText);
        ConfirmationDialog dialog = BundleBuilder.dialog(arguments, "arg_negative_button_text", downloadText, arguments);

        dialog.positiveListener = sendListener;
        dialog.negativeListener = downloadListener;
        // The fragment keeps the dialog it last showed in confirmationDialog.
        actsFragment.confirmationDialog = dialog;
        dialog.show(actsFragment.getParentFragmentManager(), null);
    }
}
