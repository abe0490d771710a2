package com.ralrimex.etg.ua.presentation.utils.d3a;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.regex.Pattern;

import d3s.web.D3SCallback;
import d3s.web.D3SChromeClient;
import d3s.web.D3SResultTask;
import d3s.web.D3SWebViewClient;

/**
 * The bank's 3-D Secure page: the form (MD, TermUrl, PaReq) is posted to the bank's ACS URL, and
 * the bank answers by posting MD and PaRes to the term URL (callbackUrl), which the page's client
 * reads back (d3s.web): each page but the postback hands its HTML to the D3SJS interface, whose
 * D3SResultTask reports the MD and PaRes of the bank's answer to the callback. termUrl is that postback address; authorizationDone and resultHandled
 * keep one answer per challenge.
 */
public class D3SView extends WebView {
    public static final String DEFAULT_POSTBACK_URL = "https://success.merchant.example/3ds";

    public static final Pattern RESULT_FIELD_PATTERN = Pattern.compile("name=\"?cres\"?([^>]*)", Pattern.CASE_INSENSITIVE);
    public static final Pattern OPTIONAL_FIELD_PATTERN = Pattern.compile("name=\"?threeDSSessionData\"?([^>]*)", Pattern.CASE_INSENSITIVE);
    public static final Pattern FIRST_FIELD_PATTERN = Pattern.compile("name=\"?MD\"?([^>]*)", Pattern.CASE_INSENSITIVE);
    public static final Pattern SECOND_FIELD_PATTERN = Pattern.compile("name=\"?PaRes\"?([^>]*)", Pattern.CASE_INSENSITIVE);
    public static final Pattern VALUE_PATTERN = Pattern.compile("value=\"([^\"]*)\"", Pattern.CASE_INSENSITIVE);

    public final AtomicBoolean authorizationDone = new AtomicBoolean(false);
    public final AtomicBoolean resultHandled = new AtomicBoolean(false);
    public D3SCallback authorizationListener;
    public D3SCallback callback;
    public String termUrl = DEFAULT_POSTBACK_URL;
    public String callbackUrl = DEFAULT_POSTBACK_URL;
    public boolean newFormat;

    @SuppressLint("SetJavaScriptEnabled")
    public D3SView(Context context, AttributeSet attrs) {
        super(context, attrs);
        getSettings().setJavaScriptEnabled(true);
        setWebViewClient(new D3SWebViewClient(this));
        setWebChromeClient(new D3SChromeClient(this));
        addJavascriptInterface(new HtmlReader(), "D3SJS");
    }

    /** Takes a page's HTML from the D3SWebViewClient's script and reads the result on this view's thread. */
    public final class HtmlReader {
        @JavascriptInterface
        public void processHTML(String html) {
            post(new D3SResultTask(D3SView.this, html));
        }
    }

    public void setAuthorizationListener(D3SCallback authorizationListener) {
        this.authorizationListener = authorizationListener;
        this.callback = authorizationListener;
    }
}
