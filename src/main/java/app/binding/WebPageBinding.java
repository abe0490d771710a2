/*
 * Holds the views of one inflated screen layout, so callers reach the toolbar and the web view
 * through fields and do not search the view tree again.
 */
package app.binding;

import android.view.View;
import android.webkit.WebView;

import androidx.appcompat.widget.Toolbar;

import com.ralrimex.etg.ua.R;

/**
 * The iPay web page screen (layout fragment_personal_ipay_web_view): a toolbar and the page.
 */
public final class WebPageBinding implements androidx.viewbinding.ViewBinding {
    public final View root;
    public final Toolbar toolbar;
    public final WebView webView;

    public WebPageBinding(View root, Toolbar toolbar, WebView webView) {
        this.root = root;
        this.toolbar = toolbar;
        this.webView = webView;
    }

    /**
     * Both lookups search under the given root by id; findViewById returns null for an id absent
     * from that layout, and the field then holds null.
     */
    public static WebPageBinding bind(View view) {
        return new WebPageBinding(view, view.findViewById(R.id.toolbar), view.findViewById(R.id.web_view));
    }

    @Override
    public View getRoot() {
        return root;
    }
}
