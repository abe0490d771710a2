/*
 * Shows the iPay payment screen: a list of saved cards plus buttons to pay with a chosen card, a
 * new card or no card. Its view model is created lazily in this fragment's own ViewModelStore. Its
 * views come from a lazy binding built by BindingFactory. onViewCreated registers four
 * fragment-result listeners, wires the buttons, and observes the view model's state and loading
 * events. A state can open the web view under a request key, and that key decides which listener
 * receives the web view's result. The listeners then refresh, reload cards, verify 3-D Secure,
 * open the success screen or navigate up.
 */
package com.ralrimex.etg.ua.presentation.screens.personal.main.pay.ipay;

import app.ipay.callbacks.*;
import by.kirich1409.viewbindingdelegate.FragmentViewBindings;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.navigation.fragment.FragmentKt;
import androidx.core.os.BundleKt;
import android.os.Bundle;
import android.view.View;

import androidx.navigation.NavController;

import com.ralrimex.etg.databinding.FragmentPersonalIpayFragmentBinding;
import com.ralrimex.etg.ua.R;
import com.ralrimex.etg.ua.data.model.profile.Verify3DRequest;
import app.ui.dialog.base.ErrorDialogFragment;
import app.ui.dialog.base.EventObserver;
import app.ui.dialog.base.Result;
import com.ralrimex.etg.ua.presentation.screens.common.d3Secure.D3SecureFragmentNew;
import com.ralrimex.etg.ua.presentation.screens.common.d3Secure.D3SecureModel;
import com.ralrimex.etg.ua.presentation.screens.common.info.InfoFragment;
import com.ralrimex.etg.ua.presentation.screens.common.info.InfoFragment.Companion.InfoType;
import com.ralrimex.etg.ua.presentation.screens.personal.main.pay.ipay.PersonalIPayViewModel.State;
import personal.ipay.cards.CardAdapter;
import personal.ipay.cards.CardItem;
import com.ralrimex.etg.ua.presentation.screens.personal.main.pay.ipay.web_view.PersonalIPayWebViewFragment;


import io.reactivex.disposables.Disposable;

import java.util.List;

import kotlin.Lazy;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

public final class PersonalIPayFragment extends InjectableIPayFragment {

    /**
     * The property reference the view-binding delegate's getValue needs; index 0 is the binding
     * property.
     */
    public static final KProperty<Object>[] delegates = new KProperty[]{new PropertyReference1Impl(PersonalIPayFragment.class, "binding", "getBinding()Lcom/ralrimex/etg/databinding/FragmentPersonalIpayFragmentBinding;", 0)};

    /**
     * Built on first access by BindingFactory from requireView, so getBinding is usable only while
     * the view exists.
     */
    public final by.kirich1409.viewbindingdelegate.ViewBindingProperty binding = FragmentViewBindings.viewBindingFragment(this, new BindingFactory());

    public final Lazy viewModel;

    public final CardAdapter cardAdapter;

    public static final Companion companion = new Companion(null);

    public PersonalIPayFragment() {
        super(R.layout.fragment_personal_ipay_fragment);

        // The store producer takes the store from this fragment, so the view model is scoped to
        // it. A null factory producer lets androidx use the fragment's default factory.
        this.viewModel = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(PersonalIPayViewModel.class), new ViewModelStoreProducer(new FragmentProvider(this)), null);
        // Created once per fragment instance, so the current card list outlives a view recreation.
        // The list is attached to the RecyclerView each time in onViewCreated.
        this.cardAdapter = new CardAdapter();
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }
    }

    /**
     * Cast from the delegate's untyped value.
     */
    public final FragmentPersonalIpayFragmentBinding getBinding() {
        return (FragmentPersonalIpayFragmentBinding)this.binding.getValue(this, delegates[0]);
    }

    public final PersonalIPayViewModel getViewModel() {
        return (PersonalIPayViewModel)this.viewModel.getValue();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");

        final class RegistrationResultListener extends Lambda implements Function2 {
            @Override
            public Object invoke(Object o, Object o2) {
                // Enforces Kotlin's non-null contract on the request key (unused) and the result
                // bundle.
                Intrinsics.checkNotNullParameter((String)o, "$noName_0");
                Intrinsics.checkNotNullParameter((Bundle)o2, "bundle");
                String redirectionStatus = ((Bundle)o2).getString("arg_redirection_status");

                if (redirectionStatus != null) {
                    // Switches on hashCode and then checks equals, so a different string with the
                    // same hash takes no action. A status of "status_success" refreshes the view
                    // model and "status_failure" navigates up. Any other status, or none, does
                    // nothing.
                    switch(redirectionStatus.hashCode()) {
                        case 1233429686:
                            if (redirectionStatus.equals("status_success")) {
                                PersonalIPayFragment.this.getViewModel().refresh();
                            }
                            break;
                        case 2014025277:
                            if (redirectionStatus.equals("status_failure")) {
                                FragmentKt.findNavController(PersonalIPayFragment.this).navigateUp();
                            }
                    }
                }

                return Unit.INSTANCE;
            }

            RegistrationResultListener() {
                super(2);
            }
        }

        // This key is the one passed with State.NavigateUrl below, so results from the
        // registration web view arrive here.
        androidx.fragment.app.FragmentKt.setFragmentResultListener(this, "action_ipay_registration", new RegistrationResultListener());

        final class CheckoutResultListener extends Lambda implements Function2 {
            @Override
            public Object invoke(Object o, Object o2) {
                Intrinsics.checkNotNullParameter((String)o, "$noName_0");
                Intrinsics.checkNotNullParameter((Bundle)o2, "bundle");
                String redirectionStatus = ((Bundle)o2).getString("arg_redirection_status");

                if (redirectionStatus != null) {
                    switch(redirectionStatus.hashCode()) {
                        case 1233429686:
                            if (redirectionStatus.equals("status_success")) {
                                // A completed checkout opens the success screen with the
                                // successful-payment info type.
                                FragmentKt.findNavController(PersonalIPayFragment.this).navigate(R.id.action_personalIPayFragment_to_successPaymentFragment, InfoFragment.Companion.createArguments(InfoType.SUCCESSFUL_PAYMENT));
                            }
                            break;
                        case 2014025277:
                            if (redirectionStatus.equals("status_failure")) {
                                FragmentKt.findNavController(PersonalIPayFragment.this).navigateUp();
                            }
                    }
                }

                return Unit.INSTANCE;
            }
            CheckoutResultListener() {
                super(2);
            }
        }

        // Matches the key sent with State.RedirectUrl, so checkout web-view results come here.
        androidx.fragment.app.FragmentKt.setFragmentResultListener(this, "action_checkout", new CheckoutResultListener());

        final class NewCardResultListener extends Lambda implements Function2 {
            @Override
            public Object invoke(Object o, Object o2) {
                Intrinsics.checkNotNullParameter((String)o, "$noName_0");
                Intrinsics.checkNotNullParameter((Bundle)o2, "bundle");
                String redirectionStatus = ((Bundle)o2).getString("arg_redirection_status");

                if (redirectionStatus != null) {
                    switch(redirectionStatus.hashCode()) {
                        case 1233429686:
                            if (redirectionStatus.equals("status_success")) {
                                // The adapter's current list is passed on so the reload can
                                // compare the new cards against those already shown.
                                PersonalIPayViewModel vm = PersonalIPayFragment.this.getViewModel();
                                List<CardItem> currentList = PersonalIPayFragment.this.cardAdapter.getCurrentList();
                                Intrinsics.checkNotNullExpressionValue(currentList, "cardAdapter.currentList");
                                Intrinsics.checkNotNullParameter(currentList, "currentCardList");
                                // reload the cards, comparing against the list shown so far
                                vm.showLoading();
                                // Loading is shown first. The doOnEvent consumer runs on both
                                // success and error, before the subscriber's callbacks.
                                Disposable disposable = vm.cardListCase.execute().doOnEvent(new CardListErrorConsumer(vm)).subscribe(new CardListResponseConsumer(vm, currentList), new PersonalIPayErrorCallbacks(vm));

                                // Registered on the view model, not on the fragment.
                                vm.addDisposable(disposable);
                            }
                            break;
                        case 1506129478:
                            // Only the new-card flow handles a cancel, by refreshing; the other
                            // listeners ignore it.
                            if (redirectionStatus.equals("status_canceled")) {
                                PersonalIPayFragment.this.getViewModel().refresh();
                            }
                            break;
                        case 2014025277:
                            if (redirectionStatus.equals("status_failure")) {
                                FragmentKt.findNavController(PersonalIPayFragment.this).navigateUp();
                            }
                    }
                }

                return Unit.INSTANCE;
            }

            NewCardResultListener() {
                super(2);
            }
        }

        // Matches the key sent with State.PaymentUrl, so new-card web-view results come here.
        androidx.fragment.app.FragmentKt.setFragmentResultListener(this, "action_new_card", new NewCardResultListener());

        final class ThreeDsResultListener extends Lambda implements Function2 {
            @Override
            public Object invoke(Object o, Object o2) {
                Intrinsics.checkNotNullParameter((String)o, "$noName_0");
                Intrinsics.checkNotNullParameter((Bundle)o2, "bundle");
                D3SecureModel d3SecureModel;
                // A bundle without a 3-D Secure model is ignored. Otherwise its ptmId, paRes and
                // md form the verification request.
                if ((d3SecureModel = (D3SecureModel)((Bundle)o2).getParcelable("arg_3d_secure_model")) != null) {
                    PersonalIPayViewModel vm = PersonalIPayFragment.this.getViewModel();
                    Intrinsics.checkNotNullParameter(d3SecureModel, "d3SecureModel");
                    vm.showLoading();
                    // Same pattern as the card reload: loading first, a doOnEvent consumer, then
                    // success and error callbacks.
                    Disposable disposable = vm.send3DsCase.execute(new Verify3DRequest(d3SecureModel.ptmId, d3SecureModel.paRes, d3SecureModel.md)).doOnEvent(new Verify3DsErrorConsumer(vm)).subscribe(new Verify3DsConsumer(vm), new PersonalIPayErrorCallbacks(vm));

                    vm.addDisposable(disposable);
                }

                return Unit.INSTANCE;
            }
            ThreeDsResultListener() {
                super(2);
            }
        }

        androidx.fragment.app.FragmentKt.setFragmentResultListener(this, "action_3ds", new ThreeDsResultListener());
        FragmentPersonalIpayFragmentBinding binding = this.getBinding();
        // Re-attached on every view creation, because each new view has a new RecyclerView.
        binding.rvCardList.setAdapter(this.cardAdapter);
        ((View)binding.btnPayWithoutCard).setOnClickListener(new CheckoutClickListener(this));
        ((View)binding.btnPayWithNewCard).setOnClickListener(new AddCardClickListener(this));
        ((View)binding.btnPay).setOnClickListener(new SelectCardClickListener(this));
        ((View)binding.btnBack).setOnClickListener(new NavigateBackClickListener(this));

        final class StateObserver extends Lambda implements Function1 {
            @Override
            public Object invoke(Object p1) {
                State it;
                View progressView;
                Intrinsics.checkNotNullParameter(it = (State)p1, "it");
                // Every state hides the progress view first, including states that navigate away.
                progressView = PersonalIPayFragment.this.getBinding().progress.getRoot();
                Intrinsics.checkNotNullExpressionValue(progressView, "binding.progress.root");
                progressView.setVisibility(View.GONE);
                NavController navController;
                if (it instanceof State.CardsLoaded) {
                    View payButton = PersonalIPayFragment.this.getBinding().btnPay;
                    Intrinsics.checkNotNullExpressionValue(payButton, "binding.btnPay");
                    // The pay button shows only when at least one card is loaded; XOR with true
                    // negates isEmpty.
                    payButton.setVisibility(((State.CardsLoaded)it).cards.isEmpty() ^ true ? View.VISIBLE : View.GONE);
                    PersonalIPayFragment.this.cardAdapter.submitList(((State.CardsLoaded)it).cards);
                } else if (it instanceof State.NavigateUrl) {
                    // Each web-view state passes its own request key, which routes the result back
                    // to the matching listener above.
                    FragmentKt.findNavController(PersonalIPayFragment.this).navigate(R.id.action_personalIPayFragment_to_personalIPayWebViewFragment, PersonalIPayWebViewFragment.Companion.createArguments("action_ipay_registration", ((State.NavigateUrl)it).url));
                } else if (it instanceof State.PaymentUrl) {
                    navController = FragmentKt.findNavController(PersonalIPayFragment.this);
                    int destinationId = R.id.action_personalIPayFragment_to_personalIPayWebViewFragment;
                    PersonalIPayWebViewFragment.Companion webViewCompanion = PersonalIPayWebViewFragment.Companion;
                    String requestKey = "action_new_card";
                    String url = ((State.PaymentUrl)it).url;
                    navController.navigate(destinationId, webViewCompanion.createArguments(requestKey, url));
                } else if (it instanceof State.RedirectUrl) {
                    FragmentKt.findNavController(PersonalIPayFragment.this).navigate(R.id.action_personalIPayFragment_to_personalIPayWebViewFragment, PersonalIPayWebViewFragment.Companion.createArguments("action_checkout", ((State.RedirectUrl)it).url));
                } else if (it instanceof State.Failure) {
                    Result.ErrorState error = ((State.Failure)it).error;
                    // a message error shows its own text, the other types a fixed title
                    int ordinal = error.type.ordinal();
                    if (ordinal == 0) {
                        ErrorDialogFragment.showErrorMessage$default(PersonalIPayFragment.this, error.message, false, null, 6, null);
                    } else if (ordinal == 1) {
                        ErrorDialogFragment.showError$default(PersonalIPayFragment.this, R.string.global_title_no_connection, false, null, 6, null);
                    } else if (ordinal == 2) {
                        ErrorDialogFragment.showError$default(PersonalIPayFragment.this, R.string.global_title_something_went_wrong, false, null, 6, null);
                    }
                } else if (it instanceof State.GPayToken) {
                    // A null url or pareq becomes an empty string, and the third model field is
                    // always empty. md and pmtId are passed through unchanged.
                    FragmentKt.findNavController(PersonalIPayFragment.this).navigate(R.id.action_personalIPayFragment_to_d3sFragment, D3SecureFragmentNew.Companion.createArgs(new D3SecureModel(((State.GPayToken)it).gPayToken.url != null ? ((State.GPayToken)it).gPayToken.url : "", ((State.GPayToken)it).gPayToken.pareq != null ? ((State.GPayToken)it).gPayToken.pareq : "", "", ((State.GPayToken)it).gPayToken.md, ((State.GPayToken)it).gPayToken.pmtId)));
                } else if (it instanceof State.TokenReceived) {
                    String token = ((State.TokenReceived)it).token;
                    Intrinsics.checkNotNullParameter(token, "token");
                    // The token reaches the OTP screen under "arg_token".
                    FragmentKt.findNavController(PersonalIPayFragment.this).navigate(R.id.action_personalIPayFragment_to_personalIPayOtpFragment, BundleKt.bundleOf(new Pair<>("arg_token", token)));
                } else if (it instanceof State.Empty) {
                    navController = FragmentKt.findNavController(PersonalIPayFragment.this);
                    // An Empty state is treated as a completed payment.
                    navController.navigate(R.id.action_personalIPayFragment_to_successPaymentFragment, InfoFragment.Companion.createArguments(InfoType.SUCCESSFUL_PAYMENT));
                }

                return Unit.INSTANCE;
            }
            StateObserver() {
                super(1);
            }
        }

        // Observing with the view's lifecycle owner removes the observer when the view is
        // destroyed, so a recreated view does not add a second one.
        this.getViewModel().stateLiveData.observe(this.getViewLifecycleOwner(), new EventObserver<>(new StateObserver()));

        final class LoadingObserver extends Lambda implements Function1 {
            @Override
            public Object invoke(Object p1) {
                View progressView;
                boolean it = (Boolean)p1;
                progressView = PersonalIPayFragment.this.getBinding().progress.getRoot();
                Intrinsics.checkNotNullExpressionValue(progressView, "binding.progress.root");
                // True shows the progress overlay and false hides it. State events also hide it on
                // arrival.
                progressView.setVisibility(it ? View.VISIBLE : View.GONE);
                return Unit.INSTANCE;
            }
            LoadingObserver() {
                super(1);
            }
        }

        this.getViewModel().loadingLiveData.observe(this.getViewLifecycleOwner(), new EventObserver<>(new LoadingObserver()));
    }
}
