package app.binding;

import android.webkit.WebView;
import android.widget.FrameLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;

public final class WebPageToolbarBinding implements androidx.viewbinding.ViewBinding {
    public final ConstraintLayout root;
    public final MaterialButton button;
    public final Toolbar toolbar;
    public final WebView webView;

    /**
     * Keeps the button, toolbar and WebView. The root is kept too; the FrameLayout between the
     * button and toolbar is not stored.
     */
    public WebPageToolbarBinding(ConstraintLayout constraintLayout, MaterialButton materialButton, FrameLayout frameLayout, Toolbar toolbar2, WebView webView2) {
        this.root = constraintLayout;
        this.button = materialButton;
        this.toolbar = toolbar2;
        this.webView = webView2;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
