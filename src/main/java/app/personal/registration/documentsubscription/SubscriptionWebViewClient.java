/*
 * Drives the registration web page inside the document subscription fragment. It shows the
 * fragment's progress overlay while a page loads and hides it when loading ends or an HTTP error
 * is reported. It also watches navigation for the address that marks a finished registration. On
 * that address it opens the info screen with the finish-registration type, records an analytics
 * event with the stored user's phone number and id, and keeps the WebView from loading the page.
 */
package app.personal.registration.documentsubscription;

import androidx.navigation.fragment.FragmentKt;
import android.graphics.Bitmap;
import android.view.View;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.ralrimex.etg.ua.R;
import com.ralrimex.etg.ua.presentation.screens.common.info.InfoFragment;
import com.ralrimex.etg.ua.presentation.screens.common.info.InfoFragment.Companion.InfoType;
import com.ralrimex.etg.ua.presentation.screens.personal.main.application.registration.document_subscription.DocumentSubscriptionFragment;

import app.session.SessionStore;
import app.util.BundleBuilder;


public final class SubscriptionWebViewClient extends WebViewClient {
    public final DocumentSubscriptionFragment fragment;

    public SubscriptionWebViewClient(DocumentSubscriptionFragment documentSubscriptionFragment) {
        this.fragment = documentSubscriptionFragment;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView webView, WebResourceRequest webResourceRequest) {
        // A null request skips the completion check and falls through to the default handling.
        if (webResourceRequest != null) {
            String url = webResourceRequest.getUrl().toString();
            // Reaching this address means the registration was completed
            if (url.contains("success.registration.account.example")) {
                // Navigation happens before the event is logged, so a failure while reading the
                // stored user would occur after the screen has already changed.
                FragmentKt.findNavController(this.fragment).navigate(R.id.action_documentSubscription_to_infoFragment,
                        InfoFragment.Companion.createArguments(InfoType.FINISH_REGISTRATION));
                SessionStore prefManager = this.fragment.prefManager;
                String userPhoneNumber = prefManager.getUser().getUserPhoneNumber();
                SessionStore prefManager2 = this.fragment.prefManager;
                BundleBuilder.logEvent("Phone", userPhoneNumber, "ClientId", prefManager2.getUser().id, "PhysRequestToConnectCompleted");
                // Returning true stops the WebView from loading the success address itself.
                return true;
            }
        }
        // Every other URL, and a null request, gets WebView's default decision.
        return super.shouldOverrideUrlLoading(webView, webResourceRequest);
    }

    @Override
    public void onPageStarted(WebView webView, String str, Bitmap bitmap) {
        View root = this.fragment.getBinding().progress.getRoot();
        root.setVisibility(View.VISIBLE);
    }

    @Override
    public void onPageFinished(WebView webView, String str) {
        View root = this.fragment.getBinding().progress.getRoot();
        root.setVisibility(View.GONE);
    }

    @Override
    public void onReceivedHttpError(WebView webView, WebResourceRequest webResourceRequest, WebResourceResponse webResourceResponse) {
        View root = this.fragment.getBinding().progress.getRoot();
        // WebView reports HTTP errors for sub-resources too, so any failed resource can hide the
        // overlay before the page has finished loading.
        root.setVisibility(View.GONE);
    }
}
