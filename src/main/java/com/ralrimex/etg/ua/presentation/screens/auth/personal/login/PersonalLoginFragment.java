/*
 * Binds the personal login layout to PersonalLoginViewModel. The inputs are filled from the model,
 * and then watchers copy each edit back, so the entered text outlives the view. Focus changes and
 * clicks go to listener classes that hold the fragment. The model's LiveData drive the field error
 * marks, the joined messages, the login state and the way back. The binding is made lazily from
 * the view and dropped when the view is destroyed.
 */
package com.ralrimex.etg.ua.presentation.screens.auth.personal.login;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.fragment.NavHostFragment;

import com.ralrimex.etg.databinding.FragmentPersonalLoginBinding;
import com.ralrimex.etg.ua.R;
import com.ralrimex.etg.ua.presentation.screens.auth.personal.InputWatcher;

import java.util.List;

import app.auth.personal.login.listeners.InjectableLoginFragment;
import app.auth.personal.login.listeners.LoginClickListener;
import app.auth.personal.login.listeners.LoginStateObserver;
import app.auth.personal.login.listeners.NavigateBackClickListener;
import app.auth.personal.login.listeners.PasswordFocusListener;
import app.auth.personal.login.listeners.PhoneFocusListener;
import app.auth.personal.login.listeners.RegistrationClickListener;
import app.auth.personal.login.listeners.RemindPasswordClickListener;
import app.auth.personal.login.listeners.StringResourceLambda;
import app.ui.dialog.base.EventObserver;
import app.ui.util.AppUtils;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;

/**
 * The personal customer's sign-in: phone and password, with the ways on to registration and to
 * the password reminder.
 */
public final class PersonalLoginFragment extends InjectableLoginFragment {
    private PersonalLoginViewModel viewModel;
    private FragmentPersonalLoginBinding binding;

    public PersonalLoginFragment() {
        super(R.layout.fragment_personal_login);
    }

    public final PersonalLoginViewModel getViewModel() {
        if (viewModel == null) {
            viewModel = new ViewModelProvider(this).get(PersonalLoginViewModel.class);
        }
        return viewModel;
    }

    /**
     * requireView throws before the view exists or after it is destroyed; the binding is cached
     * until onDestroyView.
     */
    public final FragmentPersonalLoginBinding getBinding() {
        if (binding == null) {
            binding = FragmentPersonalLoginBinding.bind(requireView());
        }
        return binding;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        FragmentPersonalLoginBinding binding = getBinding();
        PersonalLoginViewModel model = getViewModel();
        // Set before the watchers are added, so restoring the text neither clears an error mark
        // nor writes back to the model.
        binding.etPhone.setText(model.username);
        binding.etPassword.setText(model.password);
        // Each edit clears the field's error mark and stores the new text in the model.
        binding.etPhone.addTextChangedListener(new InputWatcher(binding.tilPhone, text -> {
            model.username = text;
            return Unit.INSTANCE;
        }));
        binding.etPassword.addTextChangedListener(new InputWatcher(binding.tilPassword, text -> {
            model.password = text;
            return Unit.INSTANCE;
        }));
        binding.etPhone.setOnFocusChangeListener(new PhoneFocusListener(this));
        binding.etPassword.setOnFocusChangeListener(new PasswordFocusListener(this));
        binding.btnLogin.setOnClickListener(new LoginClickListener(this));
        binding.tvRegister.setOnClickListener(new RegistrationClickListener(this));
        binding.tvRemindPassword.setOnClickListener(new RemindPasswordClickListener(this));
        binding.btnBack.setOnClickListener(new NavigateBackClickListener(this));
        model.loginResult.observe(getViewLifecycleOwner(), new LoginStateObserver(this));
        model.pendingIds.observe(getViewLifecycleOwner(), new EventObserver<List<Integer>>(ids -> {
            // Each id becomes text through StringResourceLambda, and the texts are joined with
            // newlines; a limit of -1 means no truncation, so "..." is never added.
            showMessage(CollectionsKt.joinToString(ids, "\n", "", "", -1, "...", new StringResourceLambda(this)));
            return Unit.INSTANCE;
        }));
        model.phoneError.observe(getViewLifecycleOwner(), new EventObserver<Boolean>(error -> {
            AppUtils.setErrorState(getBinding().tilPhone, error);
            return Unit.INSTANCE;
        }));
        model.passwordError.observe(getViewLifecycleOwner(), new EventObserver<Boolean>(error -> {
            AppUtils.setErrorState(getBinding().tilPassword, error);
            return Unit.INSTANCE;
        }));
        // Not a personal customer's account: back to the choice of type.
        model.navigationEvent.observe(getViewLifecycleOwner(), new EventObserver<Unit>(unit -> {
            // The progress overlay is hidden before the pop, which returns to the type screen.
            getBinding().progress.root.setVisibility(View.GONE);
            NavHostFragment.findNavController(this).popBackStack();
            return Unit.INSTANCE;
        }));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Lets go of the old views; the next getBinding binds again to the new view.
        binding = null;
    }
}
