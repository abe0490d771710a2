/*
 * Shows a phone-code confirmation dialog whose layout is passed to the base class and whose views
 * are bound lazily through a view-binding delegate. The view model comes from a lazy delegate that
 * stores it in this dialog's own ViewModelStore. In onViewCreated the dialog wires three click
 * listeners and copies every edit of the code field into the view model. It then observes the view
 * model's empty-code and view-state LiveData for the lifetime of the view. The view model
 * therefore owns the typed code, and the dialog only renders what the view model posts.
 */
package com.ralrimex.etg.ua.presentation.screens.auth.personal.registration.confirm_phone;

import by.kirich1409.viewbindingdelegate.FragmentViewBindings;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import com.google.android.material.textfield.TextInputLayout;

import app.binding.CodeConfirmationBinding;
import com.ralrimex.etg.ua.R;

import app.presentation.confirmphone.BackClickListener;
import app.presentation.confirmphone.BaseConfirmPhoneDialog;
import app.presentation.confirmphone.CloseClickListener;
import app.presentation.confirmphone.ErrorVisibilityObserver;
import app.presentation.confirmphone.SendClickListener;
import app.presentation.confirmphone.ViewStateObserver;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;

public final class RegistrationConfirmPhoneDialog extends BaseConfirmPhoneDialog {
    /**
     * Property descriptor passed to the binding delegate's getValue; it holds a single entry, read
     * as index 0.
     */
    public static final kotlin.reflect.KProperty<Object>[] bindingProperties = new kotlin.reflect.KProperty[]{new PropertyReference1Impl(RegistrationConfirmPhoneDialog.class, "binding", "getBinding()Lcom/ralrimex/etg/databinding/DialogRegistrationPhoneConfirmBinding;", 0)};
    public static final Companion Companion = new Companion(null);
    /**
     * The binding comes from BindingFactory, which binds the view returned by the fragment's requireView().
     */
    public final by.kirich1409.viewbindingdelegate.ViewBindingProperty bindingDelegate = FragmentViewBindings.viewBindingFragment(this, new BindingFactory());
    /**
     * Filled in the constructor; the view model is created on the first getValue call, not when
     * the dialog is constructed.
     */
    public final kotlin.Lazy viewModelDelegate;

    /**
     * Turns a fragment into its binding by binding the fragment's current root view; requireView
     * throws when the fragment has no view, so the binding may only be read while the view exists.
     */
    public static final class BindingFactory extends Lambda<CodeConfirmationBinding> implements Function1<Fragment, CodeConfirmationBinding> {
        public BindingFactory() {
            super(1);
        }

        @Override // kotlin.jvm.functions.Function1
        public CodeConfirmationBinding invoke(Fragment fragment) {
            Intrinsics.checkNotNullParameter(fragment, "fragment");
            View view = fragment.requireView();
            return CodeConfirmationBinding.bind(view);
        }
    }

    public static final class Companion {
        public Companion(kotlin.jvm.internal.DefaultConstructorMarker marker) {
        }
    }

    /**
     * Supplies the ViewModelStoreOwner for the view model lazy; it returns the dialog itself, so
     * the view model is scoped to this dialog rather than to an activity or parent fragment.
     */
    public static final class FragmentProvider extends Lambda<Fragment> implements Function0<Fragment> {
        public final Fragment fragment;

        public FragmentProvider(Fragment fragment) {
            super(0);
            this.fragment = fragment;
        }

        @Override // kotlin.jvm.functions.Function0
        public Fragment invoke() {
            return this.fragment;
        }
    }

    /**
     * Asks the owner producer for its owner on each call and returns that owner's store, failing
     * fast if the store is null.
     */
    public static final class ViewModelStoreProvider extends Lambda<ViewModelStore> implements Function0<ViewModelStore> {
        public final Function0<? extends ViewModelStoreOwner> provider;

        public ViewModelStoreProvider(Function0<? extends ViewModelStoreOwner> ownerProducer) {
            super(0);
            this.provider = ownerProducer;
        }

        @Override // kotlin.jvm.functions.Function0
        public ViewModelStore invoke() {
            ViewModelStore viewModelStore = this.provider.invoke().getViewModelStore();
            Intrinsics.checkNotNullExpressionValue(viewModelStore, "ownerProducer().viewModelStore");
            return viewModelStore;
        }
    }

    public RegistrationConfirmPhoneDialog() {
        super(R.layout.dialog_registration_phone_confirm);
        // No factory producer is passed, so the fragment's default view model factory is used to
        // build RegistrationConfirmPhoneViewModel.
        this.viewModelDelegate = androidx.fragment.app.FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(RegistrationConfirmPhoneViewModel.class), new ViewModelStoreProvider(new FragmentProvider(this)), null);
    }

    public final CodeConfirmationBinding getBinding() {
        // Reads through the delegate with the single descriptor; calling this before onViewCreated
        // or after the view is gone reaches requireView and throws.
        return (CodeConfirmationBinding) this.bindingDelegate.getValue(this, bindingProperties[0]);
    }

    public final RegistrationConfirmPhoneViewModel getViewModel() {
        return (RegistrationConfirmPhoneViewModel) this.viewModelDelegate.getValue();
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        CodeConfirmationBinding binding = getBinding();
        // Each listener is given this dialog; the send, cancel and check-number views each get a
        // different listener type.
        binding.sendButton.setOnClickListener(new SendClickListener(this));
        binding.cancelButton.setOnClickListener(new BackClickListener(this));
        binding.checkNumberText.setOnClickListener(new CloseClickListener(this));
        TextView textView = binding.codeInput;
        // The string is only the label used in the exception message if the code input is null.
        Intrinsics.checkNotNullExpressionValue(textView, "etCodeDrpc");
        textView.addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
                // Reset the code field's layout state and keep the typed code in the view model
                TextInputLayout codeLayout = getBinding().codeLayout;
                app.ui.util.AppUtils.setErrorState(codeLayout, false);
                // String.valueOf on a null Editable yields the four-character string "null", not
                // an empty string.
                getViewModel().code = String.valueOf(editable);
            }

            @Override
            public void beforeTextChanged(CharSequence sequence, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence sequence, int start, int before, int count) {
            }
        });
        // Errors and registration results reach the dialog only through these two observers, which
        // are tied to the owner returned by getViewLifecycleOwner().
        getViewModel().emptyCodeEvent.observe(getViewLifecycleOwner(), new ErrorVisibilityObserver(this));
        getViewModel().viewState.observe(getViewLifecycleOwner(), new ViewStateObserver(this));
    }
}
