/*
 * Holds a ConstraintLayout screen with a MaterialButton and a WebView in final fields.
 */
package app.binding;

import android.webkit.WebView;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;

public final class WebViewBinding implements androidx.viewbinding.ViewBinding {
    public final ConstraintLayout root;
    public final MaterialButton button;
    public final WebView webView;

    /**
     * The FrameLayout between the button and the WebView is accepted but not stored.
     */
    public WebViewBinding(ConstraintLayout constraintLayout, MaterialButton materialButton, FrameLayout frameLayout, WebView webView2) {
        this.root = constraintLayout;
        this.button = materialButton;
        this.webView = webView2;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
