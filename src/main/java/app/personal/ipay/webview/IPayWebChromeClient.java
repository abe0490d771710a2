/*
 * Chrome client that receives page load progress for the iPay web view. onProgressChanged splits
 * on completion, progress equal to 100, versus any lower value, and in both branches requires the
 * held fragment to be non-null.
 */
package app.personal.ipay.webview;

import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.ralrimex.etg.ua.presentation.screens.personal.main.pay.ipay.web_view.PersonalIPayWebViewFragment;

import java.util.Objects;

public final class IPayWebChromeClient extends WebChromeClient {

    public final PersonalIPayWebViewFragment fragment;

    public IPayWebChromeClient(PersonalIPayWebViewFragment fragment) {
        this.fragment = fragment;
    }

    @Override public void onProgressChanged(WebView view, int newProgress) {
        if (newProgress == 100) {
            Objects.requireNonNull(fragment);
        } else {
            Objects.requireNonNull(fragment);
        }
    }
}
