/*
 * Runs the first reminder step: the three inputs are seeded from the view model, and every edit
 * writes back to its phone, password or confirmation through InputWatcher callbacks. Focus, submit
 * and back behaviour lives in listener classes that receive the dialog, and the request's Result
 * goes to RemindPasswordStateObserver. A list of message ids is joined into one dialog text, and
 * three Boolean error events set each field's error state. Companion builds the argument Bundle
 * whose keys the view model reads back.
 */
package com.ralrimex.etg.ua.presentation.screens.auth.personal.remind_password;

import android.os.Bundle;
import android.view.View;
import android.widget.ScrollView;

import androidx.core.os.BundleKt;
import androidx.lifecycle.ViewModelProvider;

import com.ralrimex.etg.ua.R;
import com.ralrimex.etg.ua.presentation.screens.auth.personal.InputWatcher;

import java.util.List;

import app.binding.FormInputBinding;
import app.binding.ProgressBinding;
import app.remindpassword.ui.ConfirmPasswordFocusListener;
import app.remindpassword.ui.DialogStringResolver;
import app.remindpassword.ui.NavigateBackOnClick;
import app.remindpassword.ui.PasswordFocusListener;
import app.remindpassword.ui.PhoneFocusListener;
import app.remindpassword.ui.RemindPasswordDialogBase;
import app.remindpassword.ui.RemindPasswordStateObserver;
import app.remindpassword.ui.SubmitRemindPasswordOnClick;
import app.ui.dialog.base.BaseBottomSheetFragment;
import app.ui.dialog.base.EventObserver;
import app.ui.util.AppUtils;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;

/**
 * Password reminder, first step (a bottom sheet): the phone and the new password twice; on
 * success an SMS code is sent and the code dialog opens.
 */
public final class RemindPasswordDialog extends RemindPasswordDialogBase {
    /**
     * RemindPasswordViewModel reads these keys from its SavedStateHandle, and
     * RemindConfirmPhoneViewModel reads the same literal strings, so renaming one means changing
     * the literals there too.
     */
    public static final String ARG_PHONE = "arg_phone";
    public static final String ARG_PASSWORD = "arg_password";
    public static final String ARG_PASSWORD_CONFIRMATION = "arg_password_confirmation";
    /**
     * A single instance, so callers write RemindPasswordDialog.Companion.createArguments(...).
     */
    public static final Companion Companion = new Companion();
    private RemindPasswordViewModel viewModel;
    private FormInputBinding binding;

    public static final class Companion {
        /**
         * The dialog's arguments: the form is filled with these values.
         */
        public final Bundle createArguments(String phone, String password, String passwordConfirmation) {
            // Any value may be null; the view model turns a missing or null entry into "". For
            // example createArguments(phone, "", "") prefills only the phone field.
            return BundleKt.bundleOf(new Pair<>(ARG_PHONE, phone), new Pair<>(ARG_PASSWORD, password),
                    new Pair<>(ARG_PASSWORD_CONFIRMATION, passwordConfirmation));
        }
    }

    public RemindPasswordDialog() {
        super(R.layout.dialog_personal_remind_password);
    }

    /**
     * Fetched once from a provider scoped to this dialog and cached, so rotations get the same
     * instance; the provider must be able to supply the SavedStateHandle and action that the
     * constructor takes.
     */
    public final RemindPasswordViewModel getViewModel() {
        if (viewModel == null) {
            viewModel = new ViewModelProvider(this).get(RemindPasswordViewModel.class);
        }
        return viewModel;
    }

    /**
     * button = send, secondButton = back; the inputs are phone, new password, confirmation.
     */
    public final FormInputBinding getBinding() {
        // Built from requireView on first use, so it throws outside the view's lifetime; it is set
        // to null again in onDestroyView.
        if (binding == null) {
            View view = requireView();
            binding = new FormInputBinding((ScrollView) view, view.findViewById(R.id.btn_send), view.findViewById(R.id.btn_back),
                    ProgressBinding.bind(view.findViewById(R.id.progress)),
                    view.findViewById(R.id.et_phone), view.findViewById(R.id.et_password), view.findViewById(R.id.et_password_confirm),
                    view.findViewById(R.id.til_phone), view.findViewById(R.id.til_password), view.findViewById(R.id.til_password_confirm));
        }
        return binding;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        FormInputBinding binding = getBinding();
        RemindPasswordViewModel model = getViewModel();
        // The text is set before the watchers are added, so seeding the fields does not call back
        // into the view model.
        binding.firstInput.setText(model.phone);
        binding.secondInput.setText(model.password);
        binding.thirdInput.setText(model.passwordConfirmation);
        // Every edit replaces the stored value, so after the view is re-created the setText lines
        // above put the latest input back.
        binding.firstInput.addTextChangedListener(new InputWatcher(binding.firstLayout, text -> {
            model.phone = text;
            return Unit.INSTANCE;
        }));
        binding.secondInput.addTextChangedListener(new InputWatcher(binding.secondLayout, text -> {
            model.password = text;
            return Unit.INSTANCE;
        }));
        binding.thirdInput.addTextChangedListener(new InputWatcher(binding.thirdLayout, text -> {
            model.passwordConfirmation = text;
            return Unit.INSTANCE;
        }));
        // Each field's focus handling sits in its own listener, which receives the whole dialog.
        binding.firstInput.setOnFocusChangeListener(new PhoneFocusListener(this));
        binding.secondInput.setOnFocusChangeListener(new PasswordFocusListener(this));
        binding.thirdInput.setOnFocusChangeListener(new ConfirmPasswordFocusListener(this));
        binding.button.setOnClickListener(new SubmitRemindPasswordOnClick(this));
        binding.secondButton.setOnClickListener(new NavigateBackOnClick(this));
        model.resultEvent.observe(getViewLifecycleOwner(), new RemindPasswordStateObserver(this));
        // Ids are joined with "\n" by the resolver, which maps each id to text. With a limit of -1
        // nothing is cut, so "..." is never added: two ids give two lines.
        model.messages.observe(getViewLifecycleOwner(), new EventObserver<List<Integer>>(ids -> {
            BaseBottomSheetFragment.showMessageDialog(this, CollectionsKt.joinToString(ids, "\n", "", "", -1, "...",
                    new DialogStringResolver(this)), null, 2, null);
            return Unit.INSTANCE;
        }));
        // The event's Boolean goes straight to the matching layout: phone to the first field, new
        // password to the second, confirmation to the third.
        model.phoneError.observe(getViewLifecycleOwner(), new EventObserver<Boolean>(error -> {
            AppUtils.setErrorState(getBinding().firstLayout, error);
            return Unit.INSTANCE;
        }));
        model.newPasswordError.observe(getViewLifecycleOwner(), new EventObserver<Boolean>(error -> {
            AppUtils.setErrorState(getBinding().secondLayout, error);
            return Unit.INSTANCE;
        }));
        model.confirmationError.observe(getViewLifecycleOwner(), new EventObserver<Boolean>(error -> {
            AppUtils.setErrorState(getBinding().thirdLayout, error);
            return Unit.INSTANCE;
        }));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops the old view's binding; getBinding builds a new one for the next view.
        binding = null;
    }
}
