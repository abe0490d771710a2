package app.payment.web.task;

import android.webkit.WebView;

/**
 * After the bank's page has loaded: the page takes the focus, so the payer can type in its form.
 */
public final class PageFinishedTask implements Runnable {
    public final WebView webView;

    public PageFinishedTask(WebView webView) {
        this.webView = webView;
    }

    @Override
    public void run() {
        webView.requestFocus();
    }
}
