package app.payment.cards.ui;

import android.content.DialogInterface;

import com.ralrimex.etg.ua.presentation.screens.business.profile.cards.CardsFragment;

public final class CardsAddCardDialogListener implements DialogInterface.OnClickListener {
    public final CardsFragment fragment;

    public CardsAddCardDialogListener(CardsFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Goes back, as the toolbar's navigation button does, whichever dialog button was pressed.
     */
    @Override
    public final void onClick(DialogInterface dialog, int which) {
        fragment.activity.navigator.goBack();
    }
}
