package com.ralrimex.etg.ua.presentation.screens.personal.main;

import android.content.Context;
import android.content.Intent;

import com.ralrimex.etg.ua.R;

import app.personal.account.HiltPersonalMainActivity;

/**
 * The personal customer's main screen.
 */
public final class PersonalMainActivity extends HiltPersonalMainActivity {

    public PersonalMainActivity() {
        super(R.layout.activity_personal_main);
    }

    public static Intent createIntent(Context context) {
        return new Intent(context, PersonalMainActivity.class);
    }

    public static Intent newIntent(Context context) {
        return createIntent(context);
    }
}
