/*
 * Collects an amount for a personal account and starts either a card payment or a Google Pay
 * payment, driven by one-shot events from PayViewModel. Every edit of the amount field is
 * converted to kopecks and stored in the view model, and click, scroll and Google Pay readiness
 * listeners are wired to the form. The view model's uiState events come back through onAction,
 * which navigates, opens the Google Pay sheet or shows errors. The sheet's token returns through
 * onActivityResult, and the 3-D Secure answer returns as the "action_3ds" fragment result
 * registered in onCreate. paymentsClient is built in onViewCreated, so onAction's Google Pay
 * branch relies on the view having been created first.
 */
package com.ralrimex.etg.ua.presentation.screens.personal.main.pay;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import androidx.core.os.BundleKt;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.fragment.NavHostFragment;

import com.google.android.gms.wallet.AutoResolveHelper;
import com.google.android.gms.wallet.IsReadyToPayRequest;
import com.google.android.gms.wallet.PaymentData;
import com.google.android.gms.wallet.PaymentDataRequest;
import com.google.android.gms.wallet.PaymentsClient;
import com.google.android.gms.wallet.Wallet;
import com.google.android.gms.wallet.WalletConstants;
import com.ralrimex.etg.ua.R;
import com.ralrimex.etg.ua.presentation.screens.common.d3Secure.D3SecureFragmentNew;
import com.ralrimex.etg.ua.presentation.screens.common.d3Secure.D3SecureModel;
import com.ralrimex.etg.ua.presentation.screens.common.info.InfoFragment;
import com.ralrimex.etg.ua.presentation.screens.common.info.InfoFragment.Companion.InfoType;

import org.json.JSONException;
import org.json.JSONObject;

import java.math.BigDecimal;
import java.util.Locale;

import app.binding.PayBinding;
import app.pay.ui.PayBackClickListener;
import app.pay.ui.PayBaseFragment;
import app.pay.ui.PayGooglePayClickListener;
import app.pay.ui.PayGooglePayFailureListener;
import app.pay.ui.PayGooglePaySuccessListener;
import app.pay.ui.PayPaymentClickListener;
import app.pay.ui.PayRecommendedValueObserver;
import app.pay.ui.PayScrollListener;
import app.payment.gpay.json.GPayJsonFactory;
import app.ui.dialog.base.EventObserver;
import kotlin.Pair;
import kotlin.Unit;

/**
 * Paying a personal account ("arg_account_number"): the amount (the arrears recommended), then
 * the card (the iPay card screen) or Google Pay (the token goes to the server; 3-D Secure when the
 * bank asks for it).
 */
public final class PayFragment extends PayBaseFragment {
    /**
     * Request code given to AutoResolveHelper when the sheet opens and matched again in
     * onActivityResult, so both places must use this same value.
     */
    public static final int REQUEST_GOOGLE_PAY = 101;
    public PayViewModel viewModel;
    public PayBinding binding;
    /**
     * Built in onViewCreated and used later by onAction for loadPaymentData; it stays null until
     * the view exists.
     */
    public PaymentsClient paymentsClient;

    public PayFragment() {
        super(R.layout.fragment_personal_pay);
    }

    /**
     * Created on first use; ViewModelProvider returns the same instance for this fragment's store,
     * so state survives view recreation.
     */
    public final PayViewModel getViewModel() {
        if (viewModel == null) {
            viewModel = new ViewModelProvider(this).get(PayViewModel.class);
        }
        return viewModel;
    }

    /**
     * requireView throws when there is no view, so call this only while the view exists.
     */
    public final PayBinding getBinding() {
        if (binding == null) {
            binding = PayBinding.bind(requireView());
        }
        return binding;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Drops a binding left from an earlier view, so getBinding binds to the new view and not
        // to the destroyed one.
        binding = null;
        PayBinding binding = getBinding();
        binding.form.toolbar.setNavigationOnClickListener(new PayBackClickListener(this));
        binding.form.amountInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Any edit clears the previous field error, and the amount is refreshed on every
                // keystroke, so the view model always holds the current text's value.
                getBinding().form.inputLayout.setError(null);
                getViewModel().amount = kopecks(String.valueOf(s));
            }
        });
        binding.form.button.setOnClickListener(new PayPaymentClickListener(binding.form, this));
        binding.btnGooglePay.setOnClickListener(new PayGooglePayClickListener(binding.form, this));
        binding.scrollView.setOnScrollChangeListener(new PayScrollListener(binding.form, this));
        getViewModel().recommendedAmount.observe(getViewLifecycleOwner(), new PayRecommendedValueObserver(this));
        getViewModel().loading.observe(getViewLifecycleOwner(), new EventObserver<Boolean>(loading -> {
            // The inner layout is shown only while loading is true and is GONE otherwise.
            getBinding().form.innerBinding.getRoot().setVisibility(loading ? View.VISIBLE : View.GONE);
            return Unit.INSTANCE;
        }));
        getViewModel().uiState.observe(getViewLifecycleOwner(), new EventObserver<PayViewModel.UiState>(this::onAction));
        // Client in the production Google Pay environment; the readiness check below reports to
        // the success and failure listeners, which receive this fragment.
        paymentsClient = Wallet.getPaymentsClient(requireActivity(),
                new Wallet.WalletOptions.Builder().setEnvironment(WalletConstants.ENVIRONMENT_PRODUCTION).build());
        paymentsClient.isReadyToPay(IsReadyToPayRequest.fromJson(GPayJsonFactory.isReadyToPayRequest().toString()))
                .addOnSuccessListener(new PayGooglePaySuccessListener(this))
                .addOnFailureListener(new PayGooglePayFailureListener(this));
    }

    /**
     * Only one branch runs for each event, and an event type not listed here is ignored; Unit is
     * returned to satisfy the Kotlin function type EventObserver expects.
     */
    private Unit onAction(PayViewModel.UiState action) {
        if (action instanceof PayViewModel.Action.EmptyAmount) {
            getBinding().form.inputLayout.setError(getString(R.string.payment_error_empty_amount));
        } else if (action instanceof PayViewModel.Action.CardPayment) {
            // The card screen gets the amount as "arg_invoice" and the account number from the
            // view model.
            NavHostFragment.findNavController(this).navigate(R.id.action_payFragment_to_personalIPayFragment,
                    BundleKt.bundleOf(new Pair<>("arg_invoice", ((PayViewModel.Action.CardPayment) action).amount),
                            new Pair<>("arg_account_number", getViewModel().accountNumber)));
        } else if (action instanceof PayViewModel.Action.GooglePayPayment) {
            PayViewModel.Action.GooglePayPayment payment = (PayViewModel.Action.GooglePayPayment) action;
            getViewModel().paymentId = payment.amount;
            try {
                // The amount is treated as minor units with scale 2: 1250 becomes "12.50".
                String total = BigDecimal.valueOf(payment.amount, 2).toPlainString();
                // The base request gets one allowed method, a tokenized card built from the
                // action's params, plus the transaction total.
                JSONObject request = GPayJsonFactory.baseRequest()
                        .put("allowedPaymentMethods", new org.json.JSONArray().put(GPayJsonFactory.tokenizedCardMethod(payment.params)))
                        .put("transactionInfo", GPayJsonFactory.transactionInfo(total));
                // resolveTask opens the sheet, and its outcome reaches onActivityResult under
                // REQUEST_GOOGLE_PAY.
                AutoResolveHelper.resolveTask(paymentsClient.loadPaymentData(PaymentDataRequest.fromJson(request.toString())),
                        requireActivity(), REQUEST_GOOGLE_PAY);
            } catch (JSONException e) {
                // A JSON failure here is rethrown unchecked, which crashes the app instead of
                // continuing with a partial request.
                throw new IllegalStateException(e);
            }
        } else if (action instanceof PayViewModel.Action.PaymentSuccess) {
            NavHostFragment.findNavController(this).navigate(R.id.action_payFragment_to_successPaymentFragment,
                    InfoFragment.Companion.createArguments(InfoType.SUCCESSFUL_PAYMENT));
        } else if (action instanceof PayViewModel.Action.ThreeDSecure) {
            com.ralrimex.etg.ua.data.model.profile.GPayTokenData data = ((PayViewModel.Action.ThreeDSecure) action).data;
            // A null url or pareq is replaced with an empty string; the third field is always
            // empty, and md and pmtId are passed as they are.
            NavHostFragment.findNavController(this).navigate(R.id.action_payFragment_to_d3sFragment,
                    D3SecureFragmentNew.Companion.createArgs(new D3SecureModel(data.url == null ? "" : data.url,
                            data.pareq == null ? "" : data.pareq, "", data.md, data.pmtId)));
        } else if (action instanceof PayViewModel.Action.CustomError) {
            // Both error kinds end in the inherited showError, one with errorState and one with
            // error.
            showError(((PayViewModel.Action.CustomError) action).errorState);
        } else if (action instanceof PayViewModel.UiState.Error) {
            showError(((PayViewModel.UiState.Error) action).error);
        }
        return Unit.INSTANCE;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered in onCreate with the fragment as lifecycle owner, so the listener outlives
        // view recreation and is active when the 3-D Secure screen returns.
        getParentFragmentManager().setFragmentResultListener("action_3ds", this, (key, result) -> {
            D3SecureModel model = result.getParcelable("arg_3d_secure_model");
            // A result without "arg_3d_secure_model" is ignored; otherwise its ptmId, paRes and md
            // are verified.
            if (model != null) {
                getViewModel().verify3DResult(new com.ralrimex.etg.ua.data.model.profile.Verify3DRequest(model.ptmId, model.paRes, model.md));
            }
        });
    }

    /**
     * The Google Pay sheet's answer (the activity hands it on under REQUEST_GOOGLE_PAY).
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result that carries data is handled; a cancelled or failed sheet does nothing
        // here.
        if (requestCode == REQUEST_GOOGLE_PAY && resultCode == Activity.RESULT_OK && data != null) {
            try {
                JSONObject paymentData = new JSONObject(PaymentData.getFromIntent(data).toJson());
                // The token is read from paymentMethodData.tokenizationData.token; a missing key
                // throws JSONException, which is rethrown below.
                String token = paymentData.getJSONObject("paymentMethodData").getJSONObject("tokenizationData").getString("token");
                getViewModel().sendGPayToken(token);
            } catch (JSONException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    /**
     * Parses the typed amount into kopecks, accepting a comma as the decimal mark: "12,5" becomes
     * 12.5 and then 1250. Digits after the second decimal are dropped, so "1.239" gives 123. Blank
     * or non-numeric text throws NumberFormatException and yields 0.
     */
    private static long kopecks(String text) {
        try {
            return new BigDecimal(text.trim().replace(',', '.')).movePointRight(2).longValue();
        } catch (NumberFormatException e) {
            return 0L;
        }
    }
}
