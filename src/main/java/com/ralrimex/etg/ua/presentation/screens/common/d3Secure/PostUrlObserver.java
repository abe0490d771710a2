/*
 * Observes the model and, on each change, sends a form-encoded POST from the fragment's WebView to
 * the model's url, carrying MD, TermUrl and PaReq.
 */
package com.ralrimex.etg.ua.presentation.screens.common.d3Secure;

import android.webkit.WebView;

import com.ralrimex.etg.databinding.FragmentD3SecureBinding;

import androidx.lifecycle.Observer;

import java.net.URLEncoder;

import kotlin.jvm.internal.Intrinsics;

public final class PostUrlObserver implements Observer {

    public final D3SecureFragmentNew fragment;

    public PostUrlObserver(D3SecureFragmentNew fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object it) {
        try {
            D3SecureFragmentNew fragment = this.fragment;
            D3SecureModel d3SecureModel = (D3SecureModel) it;
            D3SecureFragmentNew.Companion companion = D3SecureFragmentNew.Companion;
            Intrinsics.checkNotNullParameter(fragment, "this$0");

            WebView webView = ((FragmentD3SecureBinding) fragment.binding$delegate.getValue(fragment, D3SecureFragmentNew.$$delegatedProperties[0])).webView;
            String url = d3SecureModel.url;

            // Each value is URL-encoded as UTF-8, so a space becomes '+' and '&' becomes %26,
            // which keeps the three fields apart; a null md, termUrl or paReq makes encode throw.
            String postData = new StringBuilder("MD=")
                    .append((Object) URLEncoder.encode(d3SecureModel.md, "UTF-8"))
                    .append("&TermUrl=").append((Object) URLEncoder.encode(fragment.termUrl, "UTF-8"))
                    .append("&PaReq=").append((Object) URLEncoder.encode(d3SecureModel.paReq, "UTF-8"))
                    .toString();

            // postUrl takes raw bytes, so the body is turned into bytes with the same UTF-8
            // charset used for escaping.
            byte[] bytes = postData.getBytes(kotlin.text.Charsets.UTF_8);
            Intrinsics.checkNotNullExpressionValue(bytes, "this as java.lang.String).getBytes(charset)");

            webView.postUrl(url, bytes);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows the checked encoding exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
