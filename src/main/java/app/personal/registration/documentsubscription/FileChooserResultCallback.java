/*
 * Delivers the file chooser's outcome to the web page callback that was parked on the fragment. It
 * turns a picked Uri into the array form that WebView expects.
 */
package app.personal.registration.documentsubscription;

import android.net.Uri;
import android.webkit.ValueCallback;

import androidx.activity.result.ActivityResultCallback;

import com.ralrimex.etg.ua.presentation.screens.personal.main.application.registration.document_subscription.DocumentSubscriptionFragment;

public final class FileChooserResultCallback implements ActivityResultCallback {
    public final DocumentSubscriptionFragment fragment;

    public FileChooserResultCallback(DocumentSubscriptionFragment documentSubscriptionFragment) {
        this.fragment = documentSubscriptionFragment;
    }

    @Override
    public final void onActivityResult(Object obj) {
        // The cast assumes the launcher produces a single Uri as its result.
        Uri uri = (Uri) obj;
        // Nothing is delivered when no callback is pending; null is delivered when no file was picked.
        ValueCallback<Uri[]> filePathCallback = this.fragment.filePathCallback;
        if (filePathCallback != null) {
            if (uri != null) {
                // Only one file can come back, so a picked file such as a single content Uri
                // always becomes an array of length one.
                Uri[] uris = new Uri[1];
                uris[0] = uri;
                filePathCallback.onReceiveValue(uris);
            } else {
                filePathCallback.onReceiveValue(null);
            }
        }
    }
}
