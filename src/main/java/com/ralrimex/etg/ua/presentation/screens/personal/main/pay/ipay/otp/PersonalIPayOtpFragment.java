/*
 * Drives the OTP confirmation screen. onViewCreated binds the layout, feeds each edit of the code
 * field to the view model through CodeTextWatcher and wires the back and send buttons. It then
 * observes four view model streams with the view's lifecycle owner: an empty-input error on the
 * field, error dialogs chosen by error kind, the progress overlay, and navigation to the success
 * screen. The view model is created lazily and scoped to this fragment's own ViewModelStore. The
 * binding is fetched through a delegate keyed by the single property reference in
 * bindingProperties.
 */
package com.ralrimex.etg.ua.presentation.screens.personal.main.pay.ipay.otp;

import by.kirich1409.viewbindingdelegate.FragmentViewBindings;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.ralrimex.etg.ua.presentation.screens.common.info.InfoFragment;
import com.ralrimex.etg.ua.presentation.screens.common.info.InfoFragment.Companion.InfoType;


import java.util.Objects;

import app.ui.dialog.base.ErrorDialogFragment;
import app.ui.dialog.base.EventObserver;
import app.ui.dialog.base.NoOpAction;
import app.ui.dialog.base.Result;
import personal.ipay.otp.OtpCancelAction;
import personal.ipay.otp.InjectableOtpFragment;
import personal.ipay.otp.OtpResendAction;
import personal.ipay.otp.OtpBackClickListener;
import personal.ipay.otp.OtpConfirmClickListener;
import personal.ipay.otp.OtpRetryAction;
import app.mobile.client.databinding.FragmentOtpBinding;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

public final class PersonalIPayOtpFragment extends InjectableOtpFragment {
    /**
     * Holds the one property reference passed as the key to bindingDelegate.getValue; index 0 is
     * its only entry.
     */
    public static final KProperty<Object>[] bindingProperties;
    public static final Companion COMPANION;
    /**
     * Delegate that produces the binding through BindingInflater. It can only succeed once the
     * view exists, because BindingInflater calls requireView.
     */
    public final by.kirich1409.viewbindingdelegate.ViewBindingProperty bindingDelegate = FragmentViewBindings.viewBindingFragment(this, new BindingInflater());

    /**
     * Passing FragmentProvider(this) makes this fragment the ViewModelStoreOwner, so the view
     * model is tied to this fragment rather than its activity. The null factory argument keeps the
     * default factory.
     */
    public final Lazy viewModel$delegate = androidx.fragment.app.FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(PersonalIPayOtpViewModel.class), new ViewModelStoreProvider(new FragmentProvider(this)), null);

    public final PersonalIPayOtpViewModel getViewModel() {
        return (PersonalIPayOtpViewModel) this.viewModel$delegate.getValue();
    }

    public static final class Companion {
        public Companion(kotlin.jvm.internal.DefaultConstructorMarker marker) {
        }
    }

    static {
        PropertyReference1Impl nVar = new PropertyReference1Impl(PersonalIPayOtpFragment.class, "binding", "getBinding()Lcom/ralrimex/etg/databinding/FragmentOtpBinding;", 0);
        bindingProperties = new KProperty[]{nVar};
        COMPANION = new Companion(null);
    }

    public PersonalIPayOtpFragment() {
        // Layout resource handed to the base class; the ids that BindingInflater looks up must
        // belong to this layout.
        super(com.ralrimex.etg.ua.R.layout.fragment_otp);
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        FragmentOtpBinding binding = (FragmentOtpBinding) this.bindingDelegate.getValue(this, bindingProperties[0]);
        TextView textView = binding.etCodeFotp;
        Intrinsics.checkNotNullExpressionValue(textView, "etCodeFotp");
        // Every change to the field, including ones made in code, is copied into the view model's
        // otpCode.
        textView.addTextChangedListener(new CodeTextWatcher(binding, this));
        binding.btnBackFotp.setOnClickListener(new OtpBackClickListener(this));
        binding.btnSendFotp.setOnClickListener(new OtpConfirmClickListener(this));
        PersonalIPayOtpViewModel viewModel = getViewModel();
        // Shows the empty-field message on the code field's layout when the view model reports an
        // empty code; the Unit payload is only checked for null.
        final class EmptyFieldObserver extends Lambda implements Function1 {
            @Override
            public Object invoke(Object o) {
                Intrinsics.checkNotNullParameter((Unit) o, "it");
                PersonalIPayOtpFragment fragment = PersonalIPayOtpFragment.this;
                ((FragmentOtpBinding) fragment.bindingDelegate.getValue(fragment, PersonalIPayOtpFragment.bindingProperties[0])).tilCodeFotp
                        .setError(PersonalIPayOtpFragment.this.getString(com.ralrimex.etg.ua.R.string.payment_error_empty_field));
                return Unit.INSTANCE;
            }

            public EmptyFieldObserver() {
                super(1);
            }
        }
        // Observing with the view lifecycle owner detaches this observer when the view is
        // destroyed, so a rebuilt view does not pile up duplicate observers.
        viewModel.emptyInputEvent.observe(this.getViewLifecycleOwner(), new EventObserver<>(new EmptyFieldObserver()));
        final class ResultObserver extends Lambda implements Function1 {
            @Override
            public Object invoke(Object o) {
                Result.ErrorState errorState = (Result.ErrorState) o;
                Intrinsics.checkNotNullParameter(errorState, "it");
                PersonalIPayOtpFragment fragment = PersonalIPayOtpFragment.this;
                PersonalIPayOtpFragment.Companion companion = PersonalIPayOtpFragment.COMPANION;
                Objects.requireNonNull(fragment);
                // 0: server message, 1: no connection, 2: unexpected error
                int ordinal = errorState.kind.ordinal();
                // Ordinal 0 shows the error's own message with a cancel action and a no-op action.
                // Ordinals 1 and 2 each show an error dialog with its own title, using a resend
                // action for 1 and a retry action for 2. Any other ordinal shows nothing.
                if (ordinal != 0) {
                    kotlin.jvm.functions.Function0<Unit> action;
                    int titleRes;
                    if (ordinal != 1) {
                        if (ordinal == 2) {
                            action = new OtpRetryAction(fragment);
                            titleRes = com.ralrimex.etg.ua.R.string.global_title_something_went_wrong;
                            ErrorDialogFragment.showErrorDialog(fragment, titleRes, action, null, 4, null);
                        }
                    } else {
                        action = new OtpResendAction(fragment);
                        titleRes = com.ralrimex.etg.ua.R.string.global_title_no_connection;
                        ErrorDialogFragment.showErrorDialog(fragment, titleRes, action, null, 4, null);
                    }
                } else {
                    fragment.showMessageDialog(errorState.message, new OtpCancelAction(fragment), NoOpAction.INSTANCE);
                }
                return Unit.INSTANCE;
            }

            public ResultObserver() {
                super(1);
            }
        }
        viewModel.errorEvent.observe(this.getViewLifecycleOwner(), new EventObserver<>(new ResultObserver()));
        final class ProgressObserver extends Lambda implements Function1 {
            @Override
            public Object invoke(Object obj) {
                // Unboxing the payload means a null value would throw. True shows the progress
                // overlay, and false hides it with GONE so it takes no space.
                boolean booleanValue = (Boolean) obj;
                PersonalIPayOtpFragment fragment = PersonalIPayOtpFragment.this;
                View root = ((FragmentOtpBinding) fragment.bindingDelegate.getValue(fragment, PersonalIPayOtpFragment.bindingProperties[0])).progress.rootView;
                Intrinsics.checkNotNullExpressionValue(root, "binding.progress.root");
                root.setVisibility(!booleanValue ? View.GONE : View.VISIBLE);
                return Unit.INSTANCE;
            }

            public ProgressObserver() {
                super(1);
            }
        }
        viewModel.loadingState.observe(this.getViewLifecycleOwner(), new EventObserver<>(new ProgressObserver()));
        final class SuccessObserver extends Lambda implements Function1 {
            @Override
            public Object invoke(Object o) {
                Intrinsics.checkNotNullParameter((Unit) o, "it");
                // Follows the navigation action to the success screen, passing arguments that
                // select InfoFragment's successful-payment variant.
                androidx.navigation.fragment.FragmentKt.findNavController(PersonalIPayOtpFragment.this)
                        .navigate(com.ralrimex.etg.ua.R.id.action_personalIPayOtpFragment_to_successPaymentFragment,
                        InfoFragment.Companion.createArguments(InfoType.SUCCESSFUL_PAYMENT));
                return Unit.INSTANCE;
            }

            public SuccessObserver() {
                super(1);
            }
        }
        viewModel.successEvent.observe(this.getViewLifecycleOwner(), new EventObserver<>(new SuccessObserver()));
    }
}
