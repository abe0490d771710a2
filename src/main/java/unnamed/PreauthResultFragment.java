/*
 * Shows the card from the "TRANSACTION" argument, formatted for its detected brand, and when its
 * button is clicked passes that transaction to the activity's showConfirmation.
 */
package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.ralrimex.etg.ua.R;
import com.velvetec.ecomsdk.ui.widget.BtnWidget;

/**
 * The saved card ("TRANSACTION"): its number; its button hands the card back to the app (the
 * activity's result, "BILL" with the card's token).
 */
public class PreauthResultFragment extends Fragment implements Titled, View.OnClickListener {
    /**
     * Set in onViewCreated and read by onClick, so the click sends the same transaction the view
     * shows.
     */
    public CardPaymentResult transaction;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_preauth_result, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        transaction = (CardPaymentResult) requireArguments().getSerializable("TRANSACTION");
        TextView card = view.findViewById(R.id.txt_preauth_result_card);
        // A transaction without a card formats an empty number instead of failing on null.
        String number = transaction.card == null ? "" : transaction.card.cardNumber;
        card.setText(CardUtils.formatCardNumber(number, CardUtils.getCardBrand(number)));
        BtnWidget done = view.findViewById(R.id.btn_preauth_result_done);
        done.setOnClickListener(this);
    }

    /**
     * The hosting activity must implement PaymentView2, or the cast fails.
     */
    @Override
    public void onClick(View v) {
        ((PaymentView2) requireActivity()).showConfirmation(transaction);
    }

    @Override
    public int getTitleResId() {
        return R.string.preauth_card_title;
    }
}
