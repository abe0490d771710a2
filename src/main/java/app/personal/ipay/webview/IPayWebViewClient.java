/*
 * Web view client that turns redirects to the payment provider's result pages into IPayResult
 * events. On each navigation it reads the pending action from the fragment's view model. For
 * checkout, new card or registration it matches the target URL against the success and fail pages
 * and posts the matching result to paymentResult. Every path returns false, so the web view itself
 * goes on to load the URL, result pages included.
 */
package app.personal.ipay.webview;

import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import app.ui.dialog.base.Event;

import com.ralrimex.etg.ua.presentation.screens.personal.main.pay.ipay.web_view.PersonalIPayWebViewFragment;
import com.ralrimex.etg.ua.presentation.screens.personal.main.pay.ipay.web_view.PersonalIPayWebViewModel;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

public final class IPayWebViewClient extends WebViewClient {

    public final PersonalIPayWebViewFragment fragment;

    public IPayWebViewClient(PersonalIPayWebViewFragment fragment) {
        this.fragment = fragment;
    }

    // A redirect to the success or fail page reports the result of the pending action.
    @Override
    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        PersonalIPayWebViewModel viewModel = this.fragment.getViewModel();
        // String.valueOf turns a null request into the text "null", which matches neither result
        // page, so such a call ends in false.
        String url = String.valueOf(request == null ? null : request.getUrl());
        Objects.requireNonNull(viewModel);
        // With no pending action, the URL is not inspected and nothing is posted.
        String it = viewModel.pendingAction.getValue();
        if (it != null) {
            switch (it) {
                case "action_checkout":
                    // Matching is exact string equality, so a query string or a missing trailing
                    // slash does not match. For example, the checkout action plus the success page
                    // posts CheckoutSuccess.
                    if (Intrinsics.areEqual(url, "https://success.payments.example/")) {
                        viewModel.paymentResult.setValue(new Event<>(IPayResult.CheckoutSuccess.instance));
                    } else if (Intrinsics.areEqual(url, "https://fail.payments.example/")) {
                        viewModel.paymentResult.setValue(new Event<>(IPayResult.CheckoutFailure.instance));
                    } else {
                        return false;
                    }
                    break;
                case "action_new_card":
                    if (Intrinsics.areEqual(url, "https://success.payments.example/")) {
                        viewModel.paymentResult.setValue(new Event<>(IPayResult.NewCardSuccess.instance));
                    } else if (Intrinsics.areEqual(url, "https://fail.payments.example/")) {
                        viewModel.paymentResult.setValue(new Event<>(IPayResult.NewCardFailure.instance));
                    } else {
                        return false;
                    }
                    break;
                case "action_ipay_registration":
                    if (Intrinsics.areEqual(url, "https://success.payments.example/")) {
                        viewModel.paymentResult.setValue(new Event<>(IPayResult.RegistrationSuccess.instance));
                    } else if (Intrinsics.areEqual(url, "https://fail.payments.example/")) {
                        viewModel.paymentResult.setValue(new Event<>(IPayResult.RegistrationFailure.instance));
                    } else {
                        return false;
                    }
                    break;
            }
            // An unrecognized action string also reaches here and posts nothing.
            return false;
        }
        return false;
    }
}
