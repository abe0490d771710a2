/*
 * Binds the first registration step to PersonalRegistrationViewModel. The four inputs are filled
 * from the model and then mirrored back into it by InputWatcher. Focus changes and the register
 * click go to listener classes. Model events drive each field's error mark, a joined message of
 * validation errors and render. render shows the progress overlay while loading and hides it on
 * error, showing the error. On success it hides the overlay and opens the phone confirmation
 * dialog with the four entered values as arguments.
 */
package com.ralrimex.etg.ua.presentation.screens.auth.personal.registration;

import android.os.Bundle;
import android.view.View;

import androidx.core.os.BundleKt;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.fragment.NavHostFragment;

import com.ralrimex.etg.databinding.FragmentPersonalRegistrationBinding;
import com.ralrimex.etg.ua.R;
import com.ralrimex.etg.ua.presentation.screens.auth.personal.InputWatcher;

import java.util.List;

import app.ui.dialog.base.EventObserver;
import app.ui.dialog.base.Result;
import app.ui.util.AppUtils;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.reflect.KProperty;
import registration.EmailFocusListener;
import registration.PasswordConfirmationFocusListener;
import registration.PasswordFocusListener;
import registration.PersonalRegistrationBaseFragment;
import registration.PhoneFocusListener;
import registration.RegisterClickListener;
import registration.ResourceStringFunction;

/**
 * Registration, first step: phone, email and the password twice; on success the SMS code is sent
 * and the code dialog opens with the entered data.
 */
public final class PersonalRegistrationFragment extends PersonalRegistrationBaseFragment {
    public static final KProperty<Object>[] propertyReferences = new KProperty[]{new PropertyReference1Impl(PersonalRegistrationFragment.class, "binding", "getBinding()Lcom/ralrimex/etg/databinding/FragmentPersonalRegistrationBinding;", 0)};
    private PersonalRegistrationViewModel viewModel;
    private FragmentPersonalRegistrationBinding binding;

    public PersonalRegistrationFragment() {
        super(R.layout.fragment_personal_registration);
    }

    /**
     * Made on first use and kept across configuration changes by ViewModelProvider.
     */
    public final PersonalRegistrationViewModel getViewModel() {
        if (viewModel == null) {
            viewModel = new ViewModelProvider(this).get(PersonalRegistrationViewModel.class);
        }
        return viewModel;
    }

    /**
     * Throws if the view is missing; cached until onDestroyView sets it back to null.
     */
    public final FragmentPersonalRegistrationBinding getBinding() {
        if (binding == null) {
            binding = FragmentPersonalRegistrationBinding.bind(requireView());
        }
        return binding;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        FragmentPersonalRegistrationBinding binding = getBinding();
        PersonalRegistrationViewModel model = getViewModel();
        // Filled before the watchers are added, so restoring the text neither clears error marks
        // nor writes the same values back.
        binding.etPhone.setText(model.phone);
        binding.etEmail.setText(model.email);
        binding.etPassword.setText(model.password);
        binding.etPasswordConfirm.setText(model.passwordConfirmation);
        // Each watcher clears its own field's error mark as the user types and copies the text
        // into the matching model field.
        binding.etPhone.addTextChangedListener(new InputWatcher(binding.tilPhone, text -> {
            model.phone = text;
            return Unit.INSTANCE;
        }));
        binding.etEmail.addTextChangedListener(new InputWatcher(binding.tilEmail, text -> {
            model.email = text;
            return Unit.INSTANCE;
        }));
        binding.etPassword.addTextChangedListener(new InputWatcher(binding.tilPassword, text -> {
            model.password = text;
            return Unit.INSTANCE;
        }));
        binding.etPasswordConfirm.addTextChangedListener(new InputWatcher(binding.tilPasswordConfirm, text -> {
            model.passwordConfirmation = text;
            return Unit.INSTANCE;
        }));
        // Each field has its own focus listener holding the fragment.
        binding.etPhone.setOnFocusChangeListener(new PhoneFocusListener(this));
        binding.etEmail.setOnFocusChangeListener(new EmailFocusListener(this));
        binding.etPassword.setOnFocusChangeListener(new PasswordFocusListener(this));
        binding.etPasswordConfirm.setOnFocusChangeListener(new PasswordConfirmationFocusListener(this));
        binding.btnRegister.setOnClickListener(new RegisterClickListener(this));
        // Goes up one destination in the navigation graph.
        binding.btnBack.setOnClickListener(v -> NavHostFragment.findNavController(this).navigateUp());
        model.validationErrors.observe(getViewLifecycleOwner(), new EventObserver<List<Integer>>(ids -> {
            // Error string ids become text through ResourceStringFunction, one per line; the limit
            // of -1 keeps every entry.
            showMessage(CollectionsKt.joinToString(ids, "\n", "", "", -1, "...", new ResourceStringFunction(this)));
            return Unit.INSTANCE;
        }));
        // Each error event sets or clears the mark on one field, going through getBinding so that
        // the current view is used.
        model.phoneError.observe(getViewLifecycleOwner(), new EventObserver<Boolean>(error -> {
            AppUtils.setErrorState(getBinding().tilPhone, error);
            return Unit.INSTANCE;
        }));
        model.emailError.observe(getViewLifecycleOwner(), new EventObserver<Boolean>(error -> {
            AppUtils.setErrorState(getBinding().tilEmail, error);
            return Unit.INSTANCE;
        }));
        model.passwordError.observe(getViewLifecycleOwner(), new EventObserver<Boolean>(error -> {
            AppUtils.setErrorState(getBinding().tilPassword, error);
            return Unit.INSTANCE;
        }));
        model.passwordConfirmError.observe(getViewLifecycleOwner(), new EventObserver<Boolean>(error -> {
            AppUtils.setErrorState(getBinding().tilPasswordConfirm, error);
            return Unit.INSTANCE;
        }));
        // render returns Unit, so it fits the function type that EventObserver takes.
        model.state.observe(getViewLifecycleOwner(), new EventObserver<Result>(this::render));
    }

    /**
     * Any Result other than these three leaves the overlay as it was.
     */
    private Unit render(Result state) {
        View progress = getBinding().progress.root;
        if (state instanceof Result.LoadStateLoading) {
            // The keyboard is hidden so that it does not cover the progress overlay.
            AppUtils.hideKeyboard(this);
            progress.setVisibility(View.VISIBLE);
        } else if (state instanceof Result.ErrorState) {
            progress.setVisibility(View.GONE);
            showError((Result.ErrorState) state);
        } else if (state instanceof Result.LoadStateSuccess) {
            progress.setVisibility(View.GONE);
            // Values are read from the model at navigation time, so they are the last texts the
            // watchers stored.
            PersonalRegistrationViewModel model = getViewModel();
            // The keys RegistrationConfirmPhoneViewModel reads.
            NavHostFragment.findNavController(this).navigate(R.id.action_personalRegistrationFragment_to_registrationConfirmPhoneDialog,
                    BundleKt.bundleOf(new Pair<>("arg_phone", model.phone), new Pair<>("arg_email", model.email),
                            new Pair<>("arg_password", model.password),
                            new Pair<>("arg_password_confirmation", model.passwordConfirmation)));
        }
        // Unit is the return the EventObserver callback needs.
        return Unit.INSTANCE;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Dropped so the fragment holds no destroyed views; getBinding binds again to the next
        // view.
        binding = null;
    }
}
