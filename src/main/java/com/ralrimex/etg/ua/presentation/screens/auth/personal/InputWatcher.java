package com.ralrimex.etg.ua.presentation.screens.auth.personal;

import android.text.Editable;
import android.text.TextWatcher;

import com.google.android.material.textfield.TextInputLayout;

import app.ui.util.AppUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Keeps a view model field in step with an input of the sign-in screens, and takes the field's
 * error mark away as the user types.
 */
public final class InputWatcher implements TextWatcher {
    public final TextInputLayout layout;
    public final Function1<String, Unit> onText;

    public InputWatcher(TextInputLayout layout, Function1<String, Unit> onText) {
        this.layout = layout;
        this.onText = onText;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable editable) {
        AppUtils.setErrorState(layout, false);
        onText.invoke(String.valueOf(editable));
    }
}
