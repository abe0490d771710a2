/*
 * Shows a web page with JavaScript enabled and reports to its caller how it ended. The view model
 * supplies the request key (pendingAction) and the url, and both are observed here. The WebView
 * clients receive this fragment, and a paymentResult event is mapped to a status string. finish
 * sends that status under the request key before the screen leaves, through the toolbar or by
 * navigateUp after a result.
 */
package com.ralrimex.etg.ua.presentation.screens.personal.main.pay.ipay.web_view;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;

import androidx.core.os.BundleKt;
import androidx.fragment.app.FragmentKt;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.fragment.NavHostFragment;

import com.ralrimex.etg.ua.R;

import app.binding.WebPageBinding;
import app.personal.ipay.webview.HiltInjectedFragment;
import app.personal.ipay.webview.IPayBackClickListener;
import app.personal.ipay.webview.IPayResult;
import app.personal.ipay.webview.IPayTitleObserver;
import app.personal.ipay.webview.IPayUrlObserver;
import app.personal.ipay.webview.IPayWebChromeClient;
import app.personal.ipay.webview.IPayWebViewClient;
import app.ui.dialog.base.EventObserver;
import kotlin.Pair;
import kotlin.Unit;

/**
 * An iPay page in a web view. When the page leads to the success or failure address, the caller
 * gets its request key as a fragment result with "arg_redirection_status"; leaving the page by
 * the toolbar reports "status_canceled".
 */
public final class PersonalIPayWebViewFragment extends HiltInjectedFragment {
    /**
     * Shared instance so callers can use the static-style Companion.createArguments.
     */
    public static final Companion Companion = new Companion();
    public PersonalIPayWebViewModel viewModel;
    public WebPageBinding binding;

    public PersonalIPayWebViewFragment() {
        super(R.layout.fragment_personal_ipay_web_view);
    }

    public static final class Companion {
        public final Bundle createArguments(String requestKey, String url) {
            // These keys are the ones PersonalIPayWebViewModel reads from its SavedStateHandle, so
            // they must stay in step with it.
            return BundleKt.bundleOf(new Pair<>("arg_request_key", requestKey), new Pair<>("arg_url", url));
        }
    }

    public final PersonalIPayWebViewModel getViewModel() {
        if (viewModel == null) {
            viewModel = new ViewModelProvider(this).get(PersonalIPayWebViewModel.class);
        }
        return viewModel;
    }

    public final WebPageBinding getBinding() {
        if (binding == null) {
            binding = WebPageBinding.bind(requireView());
        }
        return binding;
    }

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Forgets a binding from an earlier view, so getBinding binds to the current one.
        binding = null;
        getBinding().toolbar.setNavigationOnClickListener(v -> {
            // The cancel status is set before the back listener runs, so the result is in place
            // before this screen leaves.
            finish("status_canceled");
            new IPayBackClickListener(this).onClick(v);
        });
        getBinding().webView.getSettings().setJavaScriptEnabled(true);
        getBinding().webView.setWebViewClient(new IPayWebViewClient(this));
        getBinding().webView.setWebChromeClient(new IPayWebChromeClient(this));
        getViewModel().pendingAction.observe(getViewLifecycleOwner(), new IPayTitleObserver(this));
        getViewModel().url.observe(getViewLifecycleOwner(), new IPayUrlObserver(this));
        getViewModel().paymentResult.observe(getViewLifecycleOwner(), new EventObserver<IPayResult>(result -> {
            // Only checkout, new-card and registration success count as success; any other
            // IPayResult is reported as "status_failure".
            boolean success = result instanceof IPayResult.CheckoutSuccess || result instanceof IPayResult.NewCardSuccess
                    || result instanceof IPayResult.RegistrationSuccess;
            finish(success ? "status_success" : "status_failure");
            // Navigation happens after the result is set, so the caller sees the status as it
            // returns.
            NavHostFragment.findNavController(this).navigateUp();
            return Unit.INSTANCE;
        }));
    }

    private void finish(String status) {
        // The result goes under the key the view model took from "arg_request_key", so the caller
        // must listen on that same key.
        FragmentKt.setFragmentResult(this, getViewModel().pendingAction.getValue(),
                BundleKt.bundleOf(new Pair<>("arg_redirection_status", status)));
    }
}
