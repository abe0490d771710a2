/*
 * One shared instance serves every dialog. This works because the handler holds no state and acts
 * only on the dialog passed to it.
 */
package app.payment.cards.ui;

import android.content.DialogInterface;

import com.ralrimex.etg.ua.presentation.screens.business.profile.cards.CardsFragment;

/**
 * Dismisses confirmation dialogs without performing any follow-up action.
 */
public final class CardDismissListener implements DialogInterface.OnClickListener {
    public static final CardDismissListener INSTANCE = new CardDismissListener();

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        int defaultCode = CardsFragment.DEFAULT_CODE;
        dialog.dismiss();
    }
}
