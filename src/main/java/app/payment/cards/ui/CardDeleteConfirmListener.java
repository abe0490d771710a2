/*
 * Runs when the positive button of the delete dialog is pressed. It reads the card at the stored
 * position from the fragment's cards adapter and passes it to the fragment's presenter with that
 * position.
 */
package app.payment.cards.ui;

import android.content.DialogInterface;

import com.ralrimex.etg.ua.presentation.screens.business.profile.cards.CardsFragment;

/**
 * Deletes the selected card after the user confirms the dialog.
 */
public final class CardDeleteConfirmListener implements DialogInterface.OnClickListener {
    public final CardsFragment fragment;
    public final int position;

    public CardDeleteConfirmListener(CardsFragment fragment, int position) {
        this.fragment = fragment;
        this.position = position;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        CardsFragment fragment = this.fragment;
        int position = this.position;
        // The item count is read at click time, and position must still index a card in cards at
        // that moment.
        fragment.presenter.deleteCard(fragment.cardsAdapter.cards.get(position), position, fragment.cardsAdapter.getItemCount());
    }
}
