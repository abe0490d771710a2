package com.ralrimex.etg.ua.presentation.screens.auth.personal.remind_password.sucess;

import android.os.Bundle;
import android.view.View;

import com.ralrimex.etg.ua.R;

import app.ui.dialog.base.BaseBottomSheetFragment;
import app.ui.personal.remindsuccess.OpenPersonalMainListener;

/**
 * Password reminder, done: the new password is set and the user is signed in; the button opens
 * the personal main screen.
 */
public final class RemindPasswordSuccessDialog extends BaseBottomSheetFragment {

    public RemindPasswordSuccessDialog() {
        super(R.layout.dialog_personal_remind_password_success);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setCancelable(false);
        view.findViewById(R.id.btn_done).setOnClickListener(new OpenPersonalMainListener(this));
    }
}
