/*
 * Observer that loads each emitted URL into the fragment's web view.
 */
package app.personal.ipay.webview;

import androidx.lifecycle.Observer;

import com.ralrimex.etg.ua.presentation.screens.personal.main.pay.ipay.web_view.PersonalIPayWebViewFragment;

public final class IPayUrlObserver implements Observer {

    public final PersonalIPayWebViewFragment fragment;

    public IPayUrlObserver(PersonalIPayWebViewFragment fragment) {
        this.fragment = fragment;
    }

    @Override public final void onChanged(Object o) {
        String url = (String) o;
        // Every change reloads the web view, even when the string equals the page already shown.
        fragment.getBinding().webView.loadUrl(url);
    }
}
