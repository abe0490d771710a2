/*
 * Shows a bank's 3-D Secure page in a WebView. The model comes from D3SecureViewModel, which reads
 * it from the arguments, and PostUrlObserver receives it. When a page whose url starts with
 * termUrl finishes loading, a runnable holding the page and this fragment is posted. The view
 * model's navigationEvent then sets the fragment result "action_3ds" and navigates up.
 * Companion.createArgs writes the model under the key the view model reads.
 */
package com.ralrimex.etg.ua.presentation.screens.common.d3Secure;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.core.os.BundleKt;
import androidx.fragment.app.FragmentKt;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.fragment.NavHostFragment;

import com.ralrimex.etg.databinding.FragmentD3SecureBinding;
import com.ralrimex.etg.ua.R;

import app.ui.dialog.base.EventObserver;
import by.kirich1409.viewbindingdelegate.FragmentViewBindings;
import by.kirich1409.viewbindingdelegate.ViewBindingProperty;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.reflect.KProperty;

/**
 * The bank's 3-D Secure page: the form is posted to the bank's url; when the bank returns to
 * termUrl, the page's MD and PaRes are read from its form and handed back as the fragment result
 * "action_3ds" ("arg_3d_secure_model").
 */
public final class D3SecureFragmentNew extends D3SecureFragmentBase {
    /**
     * Property metadata that binding$delegate.getValue takes to identify the binding property.
     */
    public static final KProperty<Object>[] $$delegatedProperties = new KProperty[]{
            new PropertyReference1Impl(D3SecureFragmentNew.class, "binding",
                    "getBinding()Lcom/ralrimex/etg/databinding/FragmentD3SecureBinding;", 0)};
    public static final Companion Companion = new Companion();

    /**
     * Where the bank sends the cardholder back; the page loaded there carries MD and PaRes.
     */
    public final String termUrl = "https://3ds.payments.example/term";
    /**
     * Reads the returned page's MD and PaRes fields as JSON.
     */
    public final String parseFormScript = "(function(){var f=function(n){var e=document.getElementsByName(n)[0];"
            + "return e?e.value:null;};return {MD:f('MD'),PaRes:f('PaRes')};})()";
    /**
     * Builds FragmentD3SecureBinding from requireView on first access, so it can only be read
     * while the view exists.
     */
    public final ViewBindingProperty binding$delegate = FragmentViewBindings.viewBindingFragment(this,
            fragment -> FragmentD3SecureBinding.bind(fragment.requireView()));
    /**
     * Public, but filled lazily by getViewModel, which should be used to read it.
     */
    public D3SecureViewModel viewModel;

    public D3SecureFragmentNew() {
        super(R.layout.fragment_d3_secure);
    }

    public static final class Companion {
        /**
         * The key matches what D3SecureViewModel reads and what the result bundle uses.
         */
        public final Bundle createArgs(D3SecureModel model) {
            return BundleKt.bundleOf(new Pair<>("arg_3d_secure_model", model));
        }
    }

    public final D3SecureViewModel getViewModel() {
        if (viewModel == null) {
            viewModel = new ViewModelProvider(this).get(D3SecureViewModel.class);
        }
        return viewModel;
    }

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        FragmentD3SecureBinding binding = (FragmentD3SecureBinding) binding$delegate.getValue(this, $$delegatedProperties[0]);
        binding.toolbar.setNavigationOnClickListener(new BackNavigationClickListener(this));
        WebView webView = binding.webView;
        // JavaScript is enabled so the bank page's scripts can run and script can be evaluated in
        // the page.
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView page, String url) {
                // A prefix match, so termUrl followed by a query string still counts; every other
                // page load is ignored. Posting runs the work on the WebView's thread after this
                // callback returns.
                if (url != null && url.startsWith(termUrl)) {
                    page.post(new WebViewPostRunnable(page, D3SecureFragmentNew.this));
                }
            }
        });
        getViewModel().modelLiveData.observe(getViewLifecycleOwner(), new PostUrlObserver(this));
        getViewModel().navigationEvent.observe(getViewLifecycleOwner(), new EventObserver<D3SecureModel>(model -> {
            // The caller's result listener for "action_3ds" gets the model under
            // "arg_3d_secure_model"; navigateUp then removes this screen.
            FragmentKt.setFragmentResult(this, "action_3ds", BundleKt.bundleOf(new Pair<>("arg_3d_secure_model", model)));
            NavHostFragment.findNavController(this).navigateUp();
            return Unit.INSTANCE;
        }));
    }
}
