package com.ralrimex.etg.ua.presentation.screens.auth.personal.registration.confirm_phone;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import com.google.android.material.textfield.TextInputLayout;

import com.ralrimex.etg.databinding.DialogRegistrationPhoneConfirmBinding;
import com.ralrimex.etg.ua.R;

import i0.l.b.m;
import i0.o.i0_2;
import i0.o.j0;
import i0.q.u.b;

import w2.r.b.a;
import w2.r.b.l;
import w2.r.c.j;
import w2.r.c.k;
import w2.r.c.n;
import w2.r.c.u;

public final class RegistrationConfirmPhoneDialog extends BaseConfirmPhoneDialog {
    /**
     * Index 0 is the property that getBinding() hands to bindingDelegate; the string names the
     * binding getter and its return type.
     */
    public static final w2.u.f<Object>[] bindingProperties = new w2.u.f[]{new n(RegistrationConfirmPhoneDialog.class, "binding", "getBinding()Lcom/ralrimex/etg/databinding/DialogRegistrationPhoneConfirmBinding;", 0)};
    public static final Companion Companion = new Companion(null);
    /**
     * The binding comes from BindingFactory, which binds the view returned by the fragment's b5().
     */
    public final q0.a.a.d bindingDelegate = b.v(this, new BindingFactory());
    public final w2.e viewModelDelegate;

    public static final class BindingFactory extends k implements l<m, DialogRegistrationPhoneConfirmBinding> {
        public BindingFactory() {
            super(1);
        }

        @Override // w2.r.b.l
        public DialogRegistrationPhoneConfirmBinding invoke(m fragment) {
            j.e(fragment, "fragment");
            View view = fragment.b5();
            return DialogRegistrationPhoneConfirmBinding.bind(view);
        }
    }

    public static final class Companion {
        public Companion(w2.r.c.f marker) {
        }
    }

    public static final class FragmentProvider extends k implements a<m> {
        public final m fragment;

        public FragmentProvider(m fragment) {
            super(0);
            this.fragment = fragment;
        }

        @Override // w2.r.b.a
        public m invoke() {
            return this.fragment;
        }
    }

    /**
     * Takes the view model store from whatever owner the producer returns on each invoke, rather
     * than one captured up front.
     */
    public static final class ViewModelStoreProvider extends k implements a<i0_2> {
        public final a<? extends j0> provider;

        public ViewModelStoreProvider(a<? extends j0> ownerProducer) {
            super(0);
            this.provider = ownerProducer;
        }

        @Override // w2.r.b.a
        public i0_2 invoke() {
            i0_2 viewModelStore = this.provider.invoke().W2();
            j.d(viewModelStore, "ownerProducer().viewModelStore");
            return viewModelStore;
        }
    }

    public RegistrationConfirmPhoneDialog() {
        super(R.layout.dialog_registration_phone_confirm);
        // The producer chain returns this dialog itself, so the view model lives in this dialog's
        // store and is fetched only when getViewModel() is first called.
        this.viewModelDelegate = i0.h.b.g.r(this, u.a(RegistrationConfirmPhoneViewModel.class), new ViewModelStoreProvider(new FragmentProvider(this)), null);
    }

    public final DialogRegistrationPhoneConfirmBinding getBinding() {
        return (DialogRegistrationPhoneConfirmBinding) this.bindingDelegate.a(this, bindingProperties[0]);
    }

    public final RegistrationConfirmPhoneViewModel getViewModel() {
        return (RegistrationConfirmPhoneViewModel) this.viewModelDelegate.getValue();
    }

    @Override
    public void O4(View view, Bundle bundle) {
        j.e(view, "view");
        DialogRegistrationPhoneConfirmBinding binding = getBinding();
        binding.sendButton.setOnClickListener(new SendClickListener(this));
        binding.cancelButton.setOnClickListener(new BackClickListener(this));
        binding.checkNumberText.setOnClickListener(new CloseClickListener(this));
        TextView textView = binding.etCodeDrpc;
        j.d(textView, "etCodeDrpc");
        textView.addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
                // Reset the code field's layout state and keep the typed code in the view model
                TextInputLayout codeLayout = getBinding().tilCodeDrpc;
                w0.i.a.a.v(codeLayout, false);
                // String.valueOf turns a null Editable into the text "null", not an empty string,
                // so code is never null here.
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
        // are tied to the owner returned by e4().
        getViewModel().errorEvent.e(e4(), new ErrorVisibilityObserver(this));
        getViewModel().registrationResult.e(e4(), new RegistrationResultObserver(this));
    }
}
