/*
 * Hides the fragment's WebView and runs the fragment's parseFormScript in the loaded page, handing
 * the script's result to a PaResCallback.
 */
package com.ralrimex.etg.ua.presentation.screens.common.d3Secure;

import android.view.View;
import android.webkit.WebView;

import kotlin.jvm.internal.Intrinsics;

public final class WebViewPostRunnable implements Runnable {
    public final WebView webView;
    public final D3SecureFragmentNew fragment;

    public WebViewPostRunnable(WebView webView, D3SecureFragmentNew d3SecureFragmentNew) {
        this.webView = webView;
        this.fragment = d3SecureFragmentNew;
    }

    @Override
    public final void run() {
        WebView webView = this.webView;
        D3SecureFragmentNew fragment = this.fragment;
        D3SecureFragmentNew.Companion companion = D3SecureFragmentNew.Companion;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        // A null WebView makes run do nothing.
        if (webView != null) {
            // INVISIBLE rather than GONE keeps the view in the layout while its content is hidden.
            webView.setVisibility(View.INVISIBLE);
        }

        if (webView != null) {
            webView.evaluateJavascript(fragment.parseFormScript, new PaResCallback(fragment));
        }
    }
}
