/*
 * Drives a token transfer through a fragment container. createFragment shows a
 * TokenTransferDetailsFragment built from TokenTransferParams, and onTransactionCreated moves on
 * to a TokenVerifyCodeFragment. showPaymentResult then moves to a TokenTransferFragment that
 * carries both the transaction and the params. Both later steps re-enable the back button and
 * accept only a TokenPaymentTransaction.
 */
package com.velvetec.ecomsdk.ui.token.transfer;

import android.os.Bundle;

import com.velvetec.ecomsdk.data.TokenPaymentParams;
import com.velvetec.ecomsdk.data.TokenTransferParams;

import androidx.fragment.app.Fragment;

import java.io.Serializable;

import unnamed.BasePaymentTransaction;
import unnamed.CardDetails;
import unnamed.FragmentContainerActivity;
import unnamed.PaymentParams;
import unnamed.TokenPaymentTransaction;
import unnamed.TokenTransferDetailsFragment;
import unnamed.TokenTransferFragment;
import unnamed.TokenVerifyCodeFragment;
import unnamed.VerifyCodeFragment;

public class TokenTransferActivity extends FragmentContainerActivity<BasePaymentTransaction> {

    @Override
    public Fragment createFragment(Serializable params) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("PAYMENT_DATA", (TokenTransferParams) params);
        Fragment fragment = new TokenTransferDetailsFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public <P extends PaymentParams> void showPaymentResult(BasePaymentTransaction trx, P paymentParams, CardDetails cardDetails) {
        setBackButtonActivated(true);

        // These casts throw ClassCastException unless trx is a TokenPaymentTransaction and the
        // params are a TokenPaymentParams; both then go into the bundle under the same keys the
        // other screens use.
        TokenPaymentTransaction transaction = (TokenPaymentTransaction) trx;
        TokenPaymentParams tokenPaymentParams = (TokenPaymentParams) paymentParams;

        Bundle bundle = new Bundle();
        bundle.putSerializable("TRANSACTION", transaction);
        bundle.putSerializable("PAYMENT_DATA", tokenPaymentParams);
        Fragment fragment = new TokenTransferFragment();
        fragment.setArguments(bundle);
        showFragment(fragment, "COMMISSION");
    }

    @Override
    public void onTransactionCreated(BasePaymentTransaction trx) {
        setBackButtonActivated(true);

        // Any other transaction type throws ClassCastException here, after the back button has
        // already been re-enabled.
        TokenPaymentTransaction transaction = (TokenPaymentTransaction) trx;
        Fragment fragment = new TokenVerifyCodeFragment();
        fragment.setArguments(VerifyCodeFragment.createArguments(transaction));
        showFragment(fragment, VerifyCodeFragment.class.getName());
    }
}
