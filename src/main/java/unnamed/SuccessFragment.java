/*
 * Reads the transaction from the "TRANSACTION" argument, shows the bill's amount plus its
 * commission followed by the UAH currency string, and finishes the activity when the button is
 * clicked.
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
 * The receipt screen after a paid bill ("TRANSACTION"): the amount paid; its button closes the
 * payment with the result already set.
 */
public class SuccessFragment extends Fragment implements Titled, View.OnClickListener {
    public static final int DEFAULT_STATE = 0;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_success, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // The argument must be a BasePaymentTransaction, and its bill is read without a null
        // check.
        BasePaymentTransaction transaction = (BasePaymentTransaction) requireArguments().getSerializable("TRANSACTION");
        TextView amount = view.findViewById(R.id.txt_success_amount);
        // The amount shown is the total charged: an amount of 100 with a commission of 1.5 shows
        // "101.50" followed by the currency string.
        amount.setText(PaymentFormats.AMOUNT_FORMAT.format(transaction.bill.amount + transaction.bill.commission)
                + " " + getString(R.string.currency_uah));
        BtnWidget close = view.findViewById(R.id.btn_close_success);
        close.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // finish closes the whole hosting activity, not just this fragment.
        requireActivity().finish();
    }

    @Override
    public int getTitleResId() {
        return R.string.success_title;
    }
}
