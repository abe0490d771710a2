/*
 * Answers a web page's file input by launching the fragment's file chooser for any type of file.
 * It parks the page's callback on the fragment until a result arrives.
 */
package app.personal.registration.documentsubscription;

import android.net.Uri;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.ralrimex.etg.ua.presentation.screens.personal.main.application.registration.document_subscription.DocumentSubscriptionFragment;

public final class FileChooserChromeClient extends WebChromeClient {
    public final DocumentSubscriptionFragment fragment;

    public FileChooserChromeClient(DocumentSubscriptionFragment documentSubscriptionFragment) {
        this.fragment = documentSubscriptionFragment;
    }

    @Override
    public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, WebChromeClient.FileChooserParams fileChooserParams) {
        // The picked file is delivered to this callback by the launcher's result
        this.fragment.filePathCallback = filePathCallback;
        // The mime pattern matches any type, and the page's fileChooserParams are not consulted.
        this.fragment.fileChooserLauncher.launch("*/*", null);
        // Returning true tells WebView that the callback will be invoked later.
        return true;
    }
}
