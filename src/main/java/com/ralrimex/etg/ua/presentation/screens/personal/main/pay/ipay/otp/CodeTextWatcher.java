/*
 * Keeps the OTP view model's otpCode in step with the code field: after every edit it clears the
 * field's error and stores the full current text.
 */
package com.ralrimex.etg.ua.presentation.screens.personal.main.pay.ipay.otp;

import android.text.Editable;
import android.text.TextWatcher;

import java.util.Objects;

import app.mobile.client.databinding.FragmentOtpBinding;

import kotlin.jvm.internal.Intrinsics;

public final class CodeTextWatcher implements TextWatcher {

    public final FragmentOtpBinding binding;
    public final PersonalIPayOtpFragment fragment;

    public CodeTextWatcher(FragmentOtpBinding fragmentOtpBinding, PersonalIPayOtpFragment personalIPayOtpFragment) {
        this.binding = fragmentOtpBinding;
        this.fragment = personalIPayOtpFragment;
    }

    @Override
    public void afterTextChanged(Editable editable) {
        // Clearing the error on each change removes an earlier empty-field message as soon as the
        // user types.
        this.binding.tilCodeFotp.setError("");
        PersonalIPayOtpFragment personalIPayOtpFragment = this.fragment;
        PersonalIPayOtpFragment.Companion companion = PersonalIPayOtpFragment.COMPANION;
        PersonalIPayOtpViewModel viewModel = personalIPayOtpFragment.getViewModel();
        // The text is stored as typed, dashes included; sendOtp strips them only at send time.
        String valueOf = String.valueOf(this.binding.etCodeFotp.getText());
        Objects.requireNonNull(viewModel);
        Intrinsics.checkNotNullParameter(valueOf, "input");
        viewModel.otpCode = valueOf;
    }

    @Override // android.text.TextWatcher
    public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override // android.text.TextWatcher
    public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }
}
