/*
 * Dialog button handler that asks the fragment's presenter to email the agreement at the position
 * captured when the options dialog was built.
 */
package app.documents.additionalagreements;

import android.content.DialogInterface;

import com.ralrimex.etg.ua.presentation.screens.business.documentArchive.additionalAgreements.AdditionalAgreementsFragment;

/**
 * Listener for send button click in additional agreements list item options dialog.
 */
public final class AgreementSendClickListener implements DialogInterface.OnClickListener {
    public final AdditionalAgreementsFragment fragment;
    public final int position;

    public AgreementSendClickListener(AdditionalAgreementsFragment fragment, int position) {
        this.fragment = fragment;
        this.position = position;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        AdditionalAgreementsFragment myWarrantsFragment = this.fragment;
        int position = this.position;
        // The item is looked up at click time, so the position must still fall inside the
        // adapter's list.
        myWarrantsFragment.presenter.sendAgreement(myWarrantsFragment.adapter.items.get(position));
    }
}
