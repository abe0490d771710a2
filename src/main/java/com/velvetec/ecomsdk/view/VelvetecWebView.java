/*
 * Shows a payment page and turns a redirect to its result URL prefix into a result or an error for
 * the PaymentView2 activity reached through paymentCallback. After each page load a
 * PageFinishedTask is posted, until a result arrives. The result URL either fills
 * paymentResult.bill from its query or yields a PaymentException, then clears paymentCallback so
 * the outcome is delivered once. A main-frame load error sets hasError, blanks the page and blocks
 * further navigation.
 */
package com.velvetec.ecomsdk.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.fragment.app.Fragment;

import java.util.Objects;

import unnamed.BasePaymentTransaction;
import unnamed.ErrorCallback;
import unnamed.ErrorFactory;
import unnamed.PaymentException;
import unnamed.PaymentView2;
import unnamed.Verify3dFragment;

import app.payment.web.task.PageFinishedTask;

public class VelvetecWebView extends WebView {

    public ErrorFactory messageProvider;

    /**
     * Set on the first result URL; from then on onPageFinished posts no more tasks.
     */
    public boolean resultReceived;

    /**
     * Set by a main-frame error and cleared by the next onPageFinished before a result; while
     * true, every navigation is swallowed.
     */
    public boolean hasError;

    /**
     * Must be set before a successful result URL arrives, since its bill receives status, pdfUrl
     * and token directly.
     */
    public BasePaymentTransaction paymentResult;
    /**
     * Cast to Verify3dFragment to reach its activity, then nulled after delivery so a later result
     * URL reports nothing.
     */
    public ErrorCallback paymentCallback;

    @SuppressLint("SetJavaScriptEnabled")
    public VelvetecWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        messageProvider = new ErrorFactory();
        // webViewClient is already non-null here, because field initializers run right after
        // super() and before this line.
        setWebViewClient(webViewClient);
        setWebChromeClient(new WebChromeClient());
        setBackgroundColor(Color.argb(1, 0, 0, 0));
        setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        WebSettings settings = getSettings();
        settings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        settings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        settings.setDomStorageEnabled(true);
        settings.setJavaScriptEnabled(true);
        settings.setBuiltInZoomControls(false);
        settings.setSupportZoom(true);
        settings.setDisplayZoomControls(false);
    }

    public final WebViewClient webViewClient = new WebViewClient() {

        @Override
        public void onPageFinished(final WebView view, String url) {
            if (!resultReceived) {
                hasError = false;
                post(new PageFinishedTask(VelvetecWebView.this));
            }
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            if (hasError) {
                return true;
            }
            // Other URLs are loaded here by hand; the prefix match ignores case because both sides
            // are lowercased.
            if (view != null && !android.text.TextUtils.isEmpty(url)
                    && !url.toLowerCase().startsWith("velvetec://app.fin".toLowerCase())) {
                view.loadUrl(url);
            }
            if (url.toLowerCase().startsWith("velvetec://app.fin".toLowerCase())) {
                resultReceived = true;

                // Turning each '+' into %20 makes query values decode it as a space, e.g.
                // errorMessage=Card+declined reads as 'Card declined'.
                Uri uri = Uri.parse(url.replaceAll("\\+", "%20"));

                // Success needs no errorCode and a non-empty status and pdfUrl, so
                // status=ok&pdfUrl=x&errorCode=7 takes the error branch; a missing token is stored
                // as null.
                if (android.text.TextUtils.isEmpty(uri.getQueryParameter("errorCode"))
                        && !android.text.TextUtils.isEmpty(uri.getQueryParameter("status"))
                        && !android.text.TextUtils.isEmpty(uri.getQueryParameter("pdfUrl"))) {
                    paymentResult.bill.status = uri.getQueryParameter("status");
                    paymentResult.bill.pdfUrl = uri.getQueryParameter("pdfUrl");
                    paymentResult.bill.token = uri.getQueryParameter("token");

                    if (paymentCallback != null) {
                        Fragment fragment = (Verify3dFragment) paymentCallback;
                        if (fragment.getActivity() instanceof PaymentView2) {
                            ((PaymentView2) fragment.getActivity()).setPaymentResult(paymentResult);
                        }
                        paymentCallback = null;
                    }
                } else {
                    if (paymentCallback != null) {
                        String errorMessage = uri.getQueryParameter("errorMessage");
                        Objects.requireNonNull(messageProvider);
                        PaymentException ex = new PaymentException(errorMessage, 0);
                        Fragment fragment = (Verify3dFragment) paymentCallback;
                        if (fragment.getActivity() instanceof PaymentView2) {
                            ((PaymentView2) fragment.getActivity()).setPaymentError(ex);
                        }
                        paymentCallback = null;
                    }
                }
            }
            if (view != null) {
                view.invalidate();
            }
            // Returning true stops the WebView from loading the URL itself, for ordinary and
            // result URLs alike.
            return true;
        }

        @Override
        public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
            // Subresource failures are ignored; a null request counts as a main-frame error.
            if (request != null && !request.isForMainFrame()) {
                return;
            }
            hasError = true;
            clearFormData();
            clearCache(false);
            clearHistory();
            loadUrl("about:blank");
            loadData("", "", null);
            invalidate();
        }

    };
}
