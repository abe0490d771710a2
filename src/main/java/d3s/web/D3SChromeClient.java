package d3s.web;

import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.ralrimex.etg.ua.presentation.utils.d3a.D3SView;

/**
 * Internal class to control D3S WebChromeClient
 */
public class D3SChromeClient extends WebChromeClient {
    /**
     * Holds the owning D3SView; no progress or other event is forwarded to it.
     */
    public final D3SView view;

    public D3SChromeClient(final D3SView view) {
        this.view = view;
    }

    @Override
    public void onProgressChanged(final WebView view, final int newProgress) {
        // progress is not passed on to the callback
    }
}
