/*
 * Asks a yes-or-no question during registration and, when the presenter's callback arrives, hands
 * either the registration form or the account registration form to the navigator. A referral id
 * travels under the literal key arg_referal_id. newInstance stores it in this fragment's
 * arguments, and each open method puts its own argument into a fresh bundle for the next screen.
 */
package com.ralrimex.etg.ua.presentation.screens.business.auth.register.registration_question;

import android.os.Bundle;

import com.ralrimex.etg.ua.R;
import com.ralrimex.etg.ua.presentation.screens.business.auth.register.registration.RegistrationFragment;
import com.ralrimex.etg.ua.presentation.screens.business.auth.register.registration_account.RegistrationAccountFragment;

import app.ui.content.BaseContentFragment;
import app.bill.payment.confirm.InvoiceConfirmListener;
import app.bill.payment.confirm.InvoiceConfirmView;

public class RegistrationQuestionFragment extends BaseContentFragment<InvoiceConfirmListener> implements InvoiceConfirmView {

    @Override
    public int getLayoutId() {
        return R.layout.fragment_registration_question;
    }

    @Override
    public void initViews() {}

    /**
     * The same literal key is written out in all three methods, so any change to its spelling must
     * be made in every place. A null id is stored as null.
     */
    public static RegistrationQuestionFragment newInstance(String referralId) {
        Bundle args = new Bundle();
        args.putString("arg_referal_id", referralId);

        RegistrationQuestionFragment fragment = new RegistrationQuestionFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void openRegistration(String referralId) {
        // The id comes from the caller and not from this fragment's own arguments, so the id given
        // to newInstance is not passed on automatically.
        Bundle args = new Bundle();
        args.putString("arg_referal_id", referralId);
        RegistrationFragment fragment = new RegistrationFragment();
        fragment.setArguments(args);
        activity.navigator.replace(fragment);
    }

    @Override
    public void openRegistrationAccount(String referralId) {
        Bundle args = new Bundle();
        args.putString("arg_referal_id", referralId);
        RegistrationAccountFragment fragment = new RegistrationAccountFragment();
        fragment.setArguments(args);
        activity.navigator.replace(fragment);
    }

}
