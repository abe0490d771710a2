/*
 * Loads the signing page from "arg_url" in a WebView with JavaScript enabled.
 * SubscriptionWebViewClient handles the page's navigation, and FileChooserChromeClient answers its
 * file requests. A picked file returns through fileChooserLauncher to FileChooserResultCallback,
 * and filePathCallback holds the WebView's pending callback in the meantime. The binding is
 * rebuilt for each new view.
 */
package com.ralrimex.etg.ua.presentation.screens.personal.main.application.registration.document_subscription;

import android.annotation.SuppressLint;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.webkit.ValueCallback;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import com.ralrimex.etg.ua.R;

import app.binding.WebPageBinding;
import app.binding.ProgressBinding;
import app.personal.registration.documentsubscription.DocumentSubscriptionClickListener;
import app.personal.registration.documentsubscription.DocumentSubscriptionFragmentBase;
import app.personal.registration.documentsubscription.FileChooserChromeClient;
import app.personal.registration.documentsubscription.FileChooserResultCallback;
import app.personal.registration.documentsubscription.SubscriptionWebViewClient;
import app.session.SessionStore;

/**
 * Signing the application's documents on the server's page ("arg_url"); files the page asks for
 * are picked from the device. The page's success address leads to the finish screen.
 */
public final class DocumentSubscriptionFragment extends DocumentSubscriptionFragmentBase {
    public SessionStore prefManager;
    /**
     * Has the type the WebView's file chooser expects for returning the picked files.
     */
    public ValueCallback<Uri[]> filePathCallback;
    /**
     * Registered as a field initializer, before the fragment is created, as the Activity Result
     * API requires.
     */
    public final ActivityResultLauncher<String> fileChooserLauncher =
            registerForActivityResult(new ActivityResultContracts.GetContent(), new FileChooserResultCallback(this));
    public Binding binding;

    public DocumentSubscriptionFragment() {
        super(R.layout.fragment_document_subscription);
    }

    /**
     * The page and the progress shown while it loads.
     */
    public static final class Binding {
        public final WebPageBinding page;
        public final ProgressBinding progress;

        public Binding(View view) {
            page = WebPageBinding.bind(view);
            // The progress is bound from its own included view under R.id.progress.
            progress = ProgressBinding.bind(view.findViewById(R.id.progress));
        }
    }

    public final Binding getBinding() {
        if (binding == null) {
            binding = new Binding(requireView());
        }
        return binding;
    }

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The old binding referred to the previous view, so it is dropped before binding this one.
        binding = null;
        getBinding().page.toolbar.setNavigationOnClickListener(new DocumentSubscriptionClickListener(this));
        getBinding().page.webView.getSettings().setJavaScriptEnabled(true);
        getBinding().page.webView.setWebViewClient(new SubscriptionWebViewClient(this));
        getBinding().page.webView.setWebChromeClient(new FileChooserChromeClient(this));
        // With no arguments or no URL, the page stays blank.
        String url = getArguments() == null ? null : getArguments().getString("arg_url");
        if (url != null) {
            getBinding().page.webView.loadUrl(url);
        }
    }
}
