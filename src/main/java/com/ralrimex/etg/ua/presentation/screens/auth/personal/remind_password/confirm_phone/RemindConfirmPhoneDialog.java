/*
 * Runs the second reminder step: the code field's layout is bound, and each edit copies the typed
 * code into the view model. Send, cancel and the check-number text pass the dialog to listener
 * classes. The empty-code event goes to CodeFieldVisibilityObserver and the reset request's Result
 * to ConfirmPhoneStateObserver. The binding is lazy and set to null with the view.
 */
package com.ralrimex.etg.ua.presentation.screens.auth.personal.remind_password.confirm_phone;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import com.ralrimex.etg.ua.R;
import com.ralrimex.etg.ua.presentation.screens.auth.personal.InputWatcher;

import app.binding.CodeConfirmationBinding;
import app.remindpassword.confirmphone.ui.CodeFieldVisibilityObserver;
import app.remindpassword.confirmphone.ui.ConfirmPhoneDialogBase;
import app.remindpassword.confirmphone.ui.ConfirmPhoneStateObserver;
import app.remindpassword.confirmphone.ui.NavigateBackClickListener;
import app.remindpassword.confirmphone.ui.SendResetCodeClickListener;
import app.remindpassword.confirmphone.ui.ToRemindPasswordClickListener;
import app.ui.dialog.base.BaseBottomSheetFragment;
import kotlin.Unit;

/**
 * Password reminder, second step (a bottom sheet): the SMS code; the reset signs the user in.
 */
public final class RemindConfirmPhoneDialog extends ConfirmPhoneDialogBase {
    private RemindConfirmPhoneViewModel viewModel;
    private CodeConfirmationBinding binding;

    public RemindConfirmPhoneDialog() {
        super(R.layout.dialog_registration_phone_confirm);
    }

    /**
     * Scoped to this dialog through ViewModelProvider and cached after the first lookup.
     */
    public final RemindConfirmPhoneViewModel getViewModel() {
        if (viewModel == null) {
            viewModel = new ViewModelProvider(this).get(RemindConfirmPhoneViewModel.class);
        }
        return viewModel;
    }

    public final CodeConfirmationBinding getBinding() {
        if (binding == null) {
            // Binds requireView on first use, so calls outside the view's lifetime throw.
            binding = CodeConfirmationBinding.bind(requireView());
        }
        return binding;
    }

    /**
     * Shows the text in the base sheet's message dialog; the listener and observer objects hold
     * this dialog and can reach it.
     */
    public final void showError(String message) {
        BaseBottomSheetFragment.showMessageDialog(this, message, null, 2, null);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        CodeConfirmationBinding binding = getBinding();
        RemindConfirmPhoneViewModel model = getViewModel();
        // The field is not prefilled, so model.code stays "" until the first edit; each edit
        // replaces it whole.
        binding.codeInput.addTextChangedListener(new InputWatcher(binding.codeLayout, text -> {
            model.code = text;
            return Unit.INSTANCE;
        }));
        binding.sendButton.setOnClickListener(new SendResetCodeClickListener(this));
        binding.cancelButton.setOnClickListener(new NavigateBackClickListener(this));
        binding.checkNumberText.setOnClickListener(new ToRemindPasswordClickListener(this));
        model.emptyCodeEvent.observe(getViewLifecycleOwner(), new CodeFieldVisibilityObserver(this));
        model.resultState.observe(getViewLifecycleOwner(), new ConfirmPhoneStateObserver(this));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // getBinding rebuilds the binding from the next view after this one is set to null.
        binding = null;
    }
}
