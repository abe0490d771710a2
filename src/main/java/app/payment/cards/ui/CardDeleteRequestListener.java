/*
 * Builds and shows the delete confirmation dialog when a card position is selected. The message
 * and button texts come from the fragment's string resources. The positive button gets a
 * CardDeleteConfirmListener bound to the position, and the negative button gets the shared
 * CardDismissListener. The dialog is stored on the fragment and then shown with its child fragment
 * manager.
 */
package app.payment.cards.ui;

import android.os.Bundle;

import com.ralrimex.etg.ua.R;
import com.ralrimex.etg.ua.presentation.core.dialog.ConfirmationDialog;
import com.ralrimex.etg.ua.presentation.screens.business.profile.cards.CardsFragment;

import app.ui.listener.IndexSelectionListener;
import app.util.BundleBuilder;

/**
 * Asks for confirmation before deleting the card at the selected position.
 */
public final class CardDeleteRequestListener implements IndexSelectionListener {
    public final CardsFragment fragment;

    public CardDeleteRequestListener(CardsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onIndexSelected(int position) {
        CardsFragment fragment = this.fragment;
        String message = fragment.getString(R.string.payment_text_card_remove_message);
        String positiveText = fragment.getString(R.string.btn_yes_delete);
        String negativeText = fragment.getString(R.string.btn_cancel);
        CardDeleteConfirmListener confirmListener = new CardDeleteConfirmListener(fragment, position);
        CardDismissListener dismissListener = CardDismissListener.INSTANCE;
        // The message and positive text go into the bundle first. The same bundle is then passed
        // to newConfirmationDialog with the negative button key and text.
        Bundle bundle = BundleBuilder.bundleOf("arg_message", message, "arg_positive_button_text", positiveText);
        ConfirmationDialog dialog = BundleBuilder.newConfirmationDialog(bundle, "arg_negative_button_text", negativeText, bundle);
        dialog.positiveListener = confirmListener;
        dialog.negativeListener = dismissListener;
        fragment.confirmationDialog = dialog;
        dialog.show(fragment.getChildFragmentManager(), null);
    }
}
