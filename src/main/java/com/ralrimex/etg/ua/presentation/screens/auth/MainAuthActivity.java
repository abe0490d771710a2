package com.ralrimex.etg.ua.presentation.screens.auth;

import android.content.Context;
import android.content.Intent;

import com.ralrimex.etg.ua.R;

import ui.auth.base.InjectableActivity;

/**
 * Hosts the sign-in screens (navigation graph nav_auth), starting with the choice of customer type.
 */
public final class MainAuthActivity extends InjectableActivity {

    public MainAuthActivity() {
        super(R.layout.activity_main_auth);
    }

    public static Intent createIntent(Context context) {
        return new Intent(context, MainAuthActivity.class);
    }
}
