/*
 * Holds a ConstraintLayout screen with a Toolbar, a WebView and a nested ProgressScrollBinding in
 * final fields.
 */
package app.binding;

import android.webkit.WebView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class WebToolbarBinding implements androidx.viewbinding.ViewBinding {
    public final ConstraintLayout root;
    public final ProgressScrollBinding innerBinding;
    public final Toolbar toolbar;
    public final WebView webView;

    /**
     * Stored in argument order with no checks: root, nested binding, toolbar, WebView.
     */
    public WebToolbarBinding(ConstraintLayout constraintLayout, ProgressScrollBinding progressScrollBinding, Toolbar toolbar2, WebView webView2) {
        this.root = constraintLayout;
        this.innerBinding = progressScrollBinding;
        this.toolbar = toolbar2;
        this.webView = webView2;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
