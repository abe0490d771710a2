package com.ralrimex.etg.ua.presentation.screens.personal.main.pay.ipay.otp;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.ralrimex.etg.ua.presentation.screens.common.info.InfoFragment;

import i0.q.u.b;

import java.util.Objects;

import app.mobile.client.core.presentation.common.base.BaseFragment;
import app.ui.dialog.base.EventObserver;
import app.ui.dialog.base.NoOpAction;
import app.ui.dialog.base.Result;
import app.mobile.client.core.presentation.screens.personal.main.pay.ipay.otp.ErrorMessageAction;
import personal.ipay.otp.InjectableOtpFragment;
import app.mobile.client.core.presentation.screens.personal.main.pay.ipay.otp.NoConnectionAction;
import personal.ipay.otp.OtpBackClickListener;
import personal.ipay.otp.OtpConfirmClickListener;
import app.mobile.client.core.presentation.screens.personal.main.pay.ipay.otp.UnexpectedErrorAction;
import app.mobile.client.databinding.FragmentOtpBinding;

import w2.e;
import w2.m;
import w2.r.b.l;
import w2.r.c.j;
import w2.r.c.k;
import w2.r.c.n;
import w2.r.c.u;
import w2.u.f;

/**
 * OTP entry screen. It feeds typed text to the view model, wires the back and send buttons, and
 * reacts to four view-model events.
 */
public final class PersonalIPayOtpFragment extends InjectableOtpFragment {
    public static final f<Object>[] bindingProperties;
    public static final Companion COMPANION;
    /**
     * The binding comes from BindingInflater. Each use below asks the delegate again with
     * bindingProperties[0] rather than keeping a copy.
     */
    public final q0.a.a.d bindingDelegate = b.v(this, new BindingInflater());

    /**
     * The view model's store is taken from this fragment itself, through FragmentProvider wrapped
     * in ViewModelStoreProvider.
     */
    public final e viewModel$delegate = i0.h.b.g.r(this, u.a(PersonalIPayOtpViewModel.class), new ViewModelStoreProvider(new FragmentProvider(this)), null);

    public final PersonalIPayOtpViewModel getViewModel() {
        return (PersonalIPayOtpViewModel) this.viewModel$delegate.getValue();
    }

    public static final class Companion {
        public Companion(w2.r.c.f marker) {
        }
    }

    static {
        // This is the only entry in bindingProperties, and every binding lookup in this class
        // passes it.
        n nVar = new n(PersonalIPayOtpFragment.class, "binding", "getBinding()Lcom/ralrimex/etg/databinding/FragmentOtpBinding;", 0);
        Objects.requireNonNull(u.a);
        bindingProperties = new f[]{nVar};
        COMPANION = new Companion(null);
    }

    public PersonalIPayOtpFragment() {
        super(com.ralrimex.etg.ua.R.layout.fragment_otp);
    }

    @Override
    public void O4(View view, Bundle bundle) {
        j.e(view, "view");
        // Read once here for setup; the observers below fetch the binding again each time they
        // run.
        FragmentOtpBinding binding = (FragmentOtpBinding) this.bindingDelegate.a(this, bindingProperties[0]);
        TextView textView = binding.etCodeFotp;
        j.d(textView, "etCodeFotp");
        // Every edit copies the text into the view model and clears the field error, so otpCode
        // always matches the field.
        textView.addTextChangedListener(new CodeTextWatcher(binding, this));
        binding.btnBackFotp.setOnClickListener(new OtpBackClickListener(this));
        binding.btnSendFotp.setOnClickListener(new OtpConfirmClickListener(this));
        PersonalIPayOtpViewModel viewModel = getViewModel();
        // Shows the empty-field message on the code's input layout; CodeTextWatcher clears it on
        // the next edit.
        final class EmptyFieldObserver extends k implements l {
            @Override
            public Object invoke(Object o) {
                j.e((m) o, "it");
                PersonalIPayOtpFragment fragment = PersonalIPayOtpFragment.this;
                ((FragmentOtpBinding) fragment.bindingDelegate.a(fragment, PersonalIPayOtpFragment.bindingProperties[0])).tilCodeFotp
                        .setError(PersonalIPayOtpFragment.this.b4(com.ralrimex.etg.ua.R.string.payment_error_empty_field));
                return m.a;
            }

            public EmptyFieldObserver() {
                super(1);
            }
        }
        // Every observer is wrapped in EventObserver and receives the unwrapped payload.
        viewModel.emptyInputEvent.e(this.e4(), new EventObserver<>(new EmptyFieldObserver()));
        final class ResultObserver extends k implements l {
            @Override
            public Object invoke(Object o) {
                Result.ErrorState errorState = (Result.ErrorState) o;
                j.e(errorState, "it");
                PersonalIPayOtpFragment fragment = PersonalIPayOtpFragment.this;
                PersonalIPayOtpFragment.Companion companion = PersonalIPayOtpFragment.COMPANION;
                Objects.requireNonNull(fragment);
                // 0: server message, 1: no connection, 2: unexpected error
                int ordinal = errorState.kind.ordinal();
                // An ordinal above 2 matches no branch, so nothing is shown for it.
                if (ordinal != 0) {
                    w2.r.b.a<m> action;
                    int titleRes;
                    if (ordinal != 1) {
                        if (ordinal == 2) {
                            action = new UnexpectedErrorAction(fragment);
                            titleRes = com.ralrimex.etg.ua.R.string.global_title_something_went_wrong;
                            BaseFragment.showErrorDialog(fragment, titleRes, action, null, 4, null);
                        }
                    } else {
                        action = new NoConnectionAction(fragment);
                        titleRes = com.ralrimex.etg.ua.R.string.global_title_no_connection;
                        BaseFragment.showErrorDialog(fragment, titleRes, action, null, 4, null);
                    }
                } else {
                    // A server message is shown as-is, with ErrorMessageAction as the first action
                    // and a no-op as the second.
                    fragment.showMessageDialog(errorState.message, new ErrorMessageAction(fragment), NoOpAction.INSTANCE);
                }
                return m.a;
            }

            public ResultObserver() {
                super(1);
            }
        }
        viewModel.errorEvent.e(this.e4(), new EventObserver<>(new ResultObserver()));
        final class ProgressObserver extends k implements l {
            @Override
            public Object invoke(Object obj) {
                boolean booleanValue = (Boolean) obj;
                PersonalIPayOtpFragment fragment = PersonalIPayOtpFragment.this;
                View root = ((FragmentOtpBinding) fragment.bindingDelegate.a(fragment, PersonalIPayOtpFragment.bindingProperties[0])).progress.rootView;
                j.d(root, "binding.progress.root");
                // 8 is View.GONE and 0 is View.VISIBLE. False hides the progress overlay, and true
                // shows it.
                root.setVisibility(!booleanValue ? 8 : 0);
                return m.a;
            }

            public ProgressObserver() {
                super(1);
            }
        }
        viewModel.loadingState.e(this.e4(), new EventObserver<>(new ProgressObserver()));
        final class SuccessObserver extends k implements l {
            @Override
            public Object invoke(Object o) {
                j.e((m) o, "it");
                // On success, moves on to the success-payment screen, passing InfoFragment
                // arguments for SUCCESSFUL_PAYMENT.
                i0.h.b.g.u(PersonalIPayOtpFragment.this)
                        .e(com.ralrimex.etg.ua.R.id.action_personalIPayOtpFragment_to_successPaymentFragment,
                        InfoFragment.companion.createArguments(InfoFragment.Companion.InfoType.SUCCESSFUL_PAYMENT));
                return m.a;
            }

            public SuccessObserver() {
                super(1);
            }
        }
        viewModel.successEvent.e(this.e4(), new EventObserver<>(new SuccessObserver()));
    }
}
