/*
 * Shows the registration-method form and wires each radio button, the radio group and the next
 * button to listener objects that hold the form binding. It then turns
 * RegistrationMethodViewModel's events into UI: a progress overlay while loading, an error dialog,
 * an error mark on an empty account number, a requirements message, or navigation to the done
 * screen. The binding is built lazily from requireView and set to null in onDestroyView, so it is
 * usable only while the fragment's view exists.
 */
package com.ralrimex.etg.ua.presentation.screens.auth.personal.registration.registration_method;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.fragment.NavHostFragment;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.radiobutton.MaterialRadioButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.ralrimex.etg.ua.R;

import app.binding.ProgressScrollBinding;
import app.binding.RadioFormBinding;
import app.ui.dialog.base.EventObserver;
import app.ui.dialog.base.Result;
import app.ui.registration.method.AccountNumberRadioListener;
import app.ui.registration.method.HideAccountNumberAndDismissOnClick;
import app.ui.registration.method.HideAccountNumberOnClick;
import app.ui.registration.method.RegistrationMethodFragmentBase;
import app.ui.registration.method.ShowAccountNumberOnClick;
import app.ui.registration.method.SubmitRegistrationOnClick;
import app.ui.util.AppUtils;
import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.internal.Reflection;

/**
 * Registration, when the new user has no account yet: ask an operator to call back, read the
 * requirements for a connection, or add an account by its number.
 */
public final class RegistrationMethodFragment extends RegistrationMethodFragmentBase {
    /**
     * Scoped to this fragment's own ViewModelStore and made by the default factory on the first
     * getValue, so later calls and configuration changes get the same instance.
     */
    public final Lazy viewModel$delegate = new ViewModelLazy(Reflection.getOrCreateKotlinClass(RegistrationMethodViewModel.class),
            this::getViewModelStore, this::getDefaultViewModelProviderFactory);
    private RadioFormBinding binding;

    public RegistrationMethodFragment() {
        super(R.layout.fragment_personal_registration_method);
    }

    public final RegistrationMethodViewModel getViewModel() {
        return (RegistrationMethodViewModel) viewModel$delegate.getValue();
    }

    /**
     * radio1 = operator call-back, radio2 = requirements, radio3 = add an account by number.
     */
    public final RadioFormBinding getBinding() {
        // Built from the inflated view on first use; requireView throws before the view exists or
        // after it is destroyed.
        if (binding == null) {
            View view = requireView();
            binding = new RadioFormBinding((NestedScrollView) view, (MaterialRadioButton) view.findViewById(R.id.rb_operator),
                    (MaterialRadioButton) view.findViewById(R.id.rb_requirements), (MaterialButton) view.findViewById(R.id.btn_next),
                    (MaterialRadioButton) view.findViewById(R.id.rb_account), (TextInputEditText) view.findViewById(R.id.et_account_number),
                    (FrameLayout) view.findViewById(R.id.fl_progress), ProgressScrollBinding.bind(view.findViewById(R.id.progress)),
                    (RadioGroup) view.findViewById(R.id.rg_method), (TextInputLayout) view.findViewById(R.id.til_account_number),
                    (TextView) view.findViewById(R.id.tv_title));
        }
        return binding;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        RadioFormBinding form = getBinding();
        RegistrationMethodViewModel model = getViewModel();
        // Each control's behaviour lives in its listener class; the fragment is passed only to the
        // listeners that need it besides the form.
        form.radio1.setOnClickListener(new HideAccountNumberOnClick(this, form));
        form.radio2.setOnClickListener(new HideAccountNumberAndDismissOnClick(this, form));
        form.radio3.setOnClickListener(new ShowAccountNumberOnClick(form));
        form.group.setOnCheckedChangeListener(new AccountNumberRadioListener(form));
        form.button.setOnClickListener(new SubmitRegistrationOnClick(this, form));
        // Observers are tied to the view lifecycle, so they stop with the destroyed view and are
        // added again for a new one. On loading the keyboard is hidden and the overlay shown; on
        // an error the overlay is hidden and the error shown; any other Result kind leaves the
        // overlay as it is.
        model.registerResult.observe(getViewLifecycleOwner(), new EventObserver<Result<Object>>(result -> {
            // The binding is read again inside the callback rather than captured, so the overlay
            // of the current view is the one changed.
            View progress = getBinding().progress.rootView;
            if (result instanceof Result.LoadStateLoading) {
                AppUtils.hideKeyboard(this);
                progress.setVisibility(View.VISIBLE);
            } else if (result instanceof Result.ErrorState) {
                progress.setVisibility(View.GONE);
                showError((Result.ErrorState) result);
            }
            return Unit.INSTANCE;
        }));
        model.emptyAccountNumberEvent.observe(getViewLifecycleOwner(), new EventObserver<Object>(event -> {
            // The flag passed is true, so this observer only ever marks the account number field
            // as being in error.
            AppUtils.setErrorState(getBinding().tilAccountNumber, true);
            return Unit.INSTANCE;
        }));
        model.requirementsEvent.observe(getViewLifecycleOwner(), new EventObserver<Object>(event -> {
            showMessage(R.string.registration_method_requirements);
            return Unit.INSTANCE;
        }));
        // The operator's call-back is asked for, or the account is added: registration is done.
        model.noticeEvent.observe(getViewLifecycleOwner(), new EventObserver<Object>(event -> {
            openDone();
            return Unit.INSTANCE;
        }));
        // Both noticeEvent and successEvent end in openDone, so these two outcomes lead to the
        // same done screen.
        model.successEvent.observe(getViewLifecycleOwner(), new EventObserver<Object>(event -> {
            openDone();
            return Unit.INSTANCE;
        }));
    }

    /**
     * Hides the overlay shown during loading before leaving through the nav action to the done
     * screen.
     */
    private void openDone() {
        getBinding().progress.rootView.setVisibility(View.GONE);
        NavHostFragment.findNavController(this).navigate(R.id.action_personalRegistrationMethod_to_personalRegistrationDone);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the destroyed view tree; the next getBinding, after a new view is made, builds
        // a fresh binding from it.
        binding = null;
    }
}
