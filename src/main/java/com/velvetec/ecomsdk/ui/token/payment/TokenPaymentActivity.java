/*
 * Drives a token payment through a fragment container in three stages. createFragment builds a
 * TokenPaymentDetailsFragment from TokenPaymentParams, onTransactionCreated swaps in a
 * code-verification screen, and showPaymentResult swaps in a commission screen. Both later stages
 * accept either a TokenPaymentTransaction or a CardPaymentTransaction and pick the argument
 * builder by that runtime type. Each of them re-enables the back button first.
 */
package com.velvetec.ecomsdk.ui.token.payment;

import android.os.Bundle;

import com.velvetec.ecomsdk.data.GooglePaymentParams;
import com.velvetec.ecomsdk.data.TokenPaymentParams;

import androidx.fragment.app.Fragment;

import java.io.Serializable;

import unnamed.BasePaymentTransaction;
import unnamed.CardDetails;
import unnamed.CardPaymentTransaction;
import unnamed.CommissionFragment;
import unnamed.FragmentContainerActivity;
import unnamed.PaymentParams;
import unnamed.TokenPaymentDetailsFragment;
import unnamed.TokenPaymentFragment;
import unnamed.TokenPaymentTransaction;
import unnamed.TokenPaymentFragment2;
import unnamed.VerifyCodeFragment;

public class TokenPaymentActivity extends FragmentContainerActivity<BasePaymentTransaction> {

    @Override
    public Fragment createFragment(Serializable params) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("PAYMENT_DATA", (TokenPaymentParams) params);
        Fragment fragment = new TokenPaymentDetailsFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onTransactionCreated(BasePaymentTransaction trx) {
        setBackButtonActivated(true);
        // Stays null for any other transaction type; then nothing is shown, but the back button
        // has still been re-enabled.
        Fragment fragment = null;
        if (trx instanceof TokenPaymentTransaction) {
            fragment = new TokenPaymentFragment2();
            // Both branches use the same TokenPaymentFragment2 and differ only in the
            // VerifyCodeFragment.createArguments overload; the fragment is tagged with the
            // VerifyCodeFragment class name.
            fragment.setArguments(VerifyCodeFragment.createArguments((TokenPaymentTransaction) trx));
        } else if (trx instanceof CardPaymentTransaction) {
            fragment = new TokenPaymentFragment2();
            fragment.setArguments(VerifyCodeFragment.createArguments((CardPaymentTransaction) trx));
        }
        if (fragment != null) {
            showFragment(fragment, VerifyCodeFragment.class.getName());
        }
    }


    @Override
    public void showPaymentResult(BasePaymentTransaction trx, PaymentParams paymentParams, CardDetails cardDetails) {
        setBackButtonActivated(true);

        Fragment fragment = null;
        if (trx instanceof TokenPaymentTransaction) {
            TokenPaymentTransaction transaction = (TokenPaymentTransaction) trx;
            // The params type must match the transaction: a token transaction needs
            // TokenPaymentParams and a card transaction needs GooglePaymentParams, otherwise the
            // cast throws ClassCastException.
            TokenPaymentParams tokenPaymentParams = (TokenPaymentParams) paymentParams;
            fragment = new TokenPaymentFragment();
            fragment.setArguments(CommissionFragment.createArguments(transaction, tokenPaymentParams));
        } else if (trx instanceof CardPaymentTransaction) {
            CardPaymentTransaction transaction = (CardPaymentTransaction) trx;
            GooglePaymentParams googlePaymentParams = (GooglePaymentParams) paymentParams;
            fragment = new TokenPaymentFragment();
            fragment.setArguments(CommissionFragment.createArguments(transaction, googlePaymentParams));
        }
        if (fragment != null) {
            showFragment(fragment, "COMMISSION");
        }
    }
}
