package com.velvetec.ecomsdk.ui.card;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.velvetec.ecomsdk.data.CardPaymentParams;

import java.io.Serializable;

import unnamed.BasePaymentTransaction;
import unnamed.CardDetails;
import unnamed.CardPaymentFragment;
import unnamed.CardPaymentFragment2;
import unnamed.CardPaymentFragment3;
import unnamed.CommissionFragment;
import unnamed.FragmentContainerActivity;
import unnamed.PaymentParams;
import unnamed.VerifyCodeFragment;

/**
 * Card payment flow ("PAYMENT_DATA" = CardPaymentParams): the card details, then the commission
 * screen where the gateway takes one, then the code or 3-D Secure the bank asks for. The result
 * is RESULT_OK with the paid "BILL", or RESULT_CANCELED with "ERROR_CODE" and "ERROR_MESSAGE".
 */
public class CardPaymentActivity extends FragmentContainerActivity {

    @Override
    public Fragment createFragment(Serializable params) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("PAYMENT_DATA", (CardPaymentParams) params);
        Fragment fragment = new CardPaymentFragment3();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onTransactionCreated(BasePaymentTransaction trx) {
        setBackButtonActivated(true);
        Fragment fragment = new CardPaymentFragment();
        fragment.setArguments(VerifyCodeFragment.createArguments(trx));
        showFragment(fragment, VerifyCodeFragment.class.getName());
    }

    @Override
    public void showPaymentResult(BasePaymentTransaction trx, PaymentParams paymentParams, CardDetails cardDetails) {
        setBackButtonActivated(true);
        Bundle bundle = CommissionFragment.createArguments(trx, paymentParams);
        bundle.putSerializable("CARD", cardDetails);
        Fragment fragment = new CardPaymentFragment2();
        fragment.setArguments(bundle);
        showFragment(fragment, "COMMISSION");
    }
}
