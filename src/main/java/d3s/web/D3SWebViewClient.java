/*
 * Hooks D3SView's WebView so that each page other than the callback URL hands its HTML to
 * window.D3SJS.processHTML once it becomes visible. Requests to the callback URL are held for a
 * moment and then load normally.
 */
package d3s.web;

import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.ralrimex.etg.ua.presentation.utils.d3a.D3SView;

import java.util.Objects;

/**
 * Internal class to control D3S WebView bypassing
 */
public class D3SWebViewClient extends WebViewClient {
    public final D3SView view;

    public D3SWebViewClient(final D3SView view) {
        this.view = view;
    }

    public final boolean isCallbackUrl(final String url) {
        // A case-insensitive prefix match, so a URL with a query string or extra path after the
        // callback URL still counts.
        return url.toLowerCase().startsWith(this.view.callbackUrl.toLowerCase());
    }

    @Override
    public void onPageCommitVisible(final WebView view, final String url) {
        if (!isCallbackUrl(url)) view.loadUrl(String.format(
                "javascript:window.%s.processHTML(document.getElementsByTagName('html')[0].innerHTML);",
                "D3SJS"));
        super.onPageCommitVisible(view, url);
    }

    @Override
    public WebResourceResponse shouldInterceptRequest(final WebView view, final String url) {
        if (isCallbackUrl(url)) try {
            // shouldInterceptRequest runs on a WebView background thread, so the pause delays only
            // this request; returning null lets the WebView load it as usual.
            Thread.sleep(1500L);
        } catch (final InterruptedException e) {
            // an interruption only cuts the delay short
        }
        return null;
    }

    @Override
    public void onReceivedError(final WebView view, final int errorCode, final String description,
            final String failingUrl) {
        if (!isCallbackUrl(failingUrl)) {
            Objects.requireNonNull(this.view.callback);
        }
    }
}
