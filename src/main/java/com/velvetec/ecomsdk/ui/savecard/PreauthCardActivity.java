/*
 * Runs a card preauthorization flow inside a fragment container. The incoming params are cast to
 * SaveCardParams and passed to a PreauthCardFragment under the "PAYMENT_DATA" key. Once a
 * transaction is created, it is cast to CardPaymentResult and handed to a PreauthResultFragment
 * under "TRANSACTION", and the back button is re-enabled. showPaymentResult is left empty, so this
 * screen shows only the result fragment.
 */
package com.velvetec.ecomsdk.ui.savecard;

import android.os.Bundle;

import com.velvetec.ecomsdk.data.SaveCardParams;
import com.ralrimex.etg.ua.R;

import androidx.fragment.app.Fragment;

import java.io.Serializable;

import unnamed.CardDetails;
import unnamed.CardPaymentResult;
import unnamed.BasePaymentTransaction;
import unnamed.FragmentContainerActivity;
import unnamed.PaymentParams;
import unnamed.PreauthCardFragment;
import unnamed.PreauthResultFragment;

public class PreauthCardActivity extends FragmentContainerActivity<CardPaymentResult> {


    @Override
    public Fragment createFragment(Serializable params) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("PAYMENT_DATA", (SaveCardParams) params);
        Fragment fragment = new PreauthCardFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onTransactionCreated(BasePaymentTransaction trx) {
        // Any transaction other than a CardPaymentResult fails here with a ClassCastException
        // before any fragment is shown.
        CardPaymentResult result = (CardPaymentResult) trx;
        setBackButtonActivated(true);
        Bundle bundle = new Bundle();
        bundle.putSerializable("TRANSACTION", result);
        Fragment fragment = new PreauthResultFragment();
        fragment.setArguments(bundle);
        showFragment(fragment, PreauthResultFragment.class.getName());
    }

    @Override
    public void showPaymentResult(BasePaymentTransaction trx, PaymentParams params, CardDetails cardDetails) {

    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_fragment_container;
    }

    @Override
    public int getContainerId() {
        return R.id.container;
    }
}
