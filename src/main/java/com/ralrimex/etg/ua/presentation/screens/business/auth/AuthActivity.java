package com.ralrimex.etg.ua.presentation.screens.business.auth;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.ralrimex.etg.ua.R;
import com.ralrimex.etg.ua.presentation.screens.business.auth.login.LoginFragment;
import com.ralrimex.etg.ua.presentation.screens.business.auth.register.registration_question.RegistrationQuestionFragment;

import app.ui.content.BaseContentActivity;

/**
 * Host of the business customer's way in: login, password reminder, company choice and
 * registration, all in one container driven by the navigator. The login screen comes first; a
 * referral id, when one is given, opens the registration question with it on top of the login.
 */
public class AuthActivity extends BaseContentActivity<Object> {

    public static final String ARG_REFERAL_ID = "arg_referal_id";

    public static Intent createIntent(Context context, String referralId) {
        Intent intent = new Intent(context, AuthActivity.class);
        intent.putExtra(ARG_REFERAL_ID, referralId);
        return intent;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_auth;
    }

    @Override
    public int getContainerId() {
        return R.id.fl_container_aa;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        if (savedInstanceState != null) {
            return;
        }
        Bundle args = new Bundle();
        LoginFragment fragment = new LoginFragment();
        fragment.setArguments(args);
        navigator.replace(fragment);
        String referralId = getIntent().getStringExtra(ARG_REFERAL_ID);
        if (referralId != null) {
            navigator.replace(RegistrationQuestionFragment.newInstance(referralId));
        }
    }
}
