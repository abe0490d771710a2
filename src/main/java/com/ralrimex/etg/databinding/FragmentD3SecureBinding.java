/*
 * Gives typed access to the 3-D Secure layout's views. bind() looks them up by id under the given
 * root.
 */
package com.ralrimex.etg.databinding;

import android.view.View;
import android.webkit.WebView;

import androidx.appcompat.widget.Toolbar;

import com.ralrimex.etg.ua.R;

/**
 * The 3-D Secure page (layout fragment_d3_secure): a toolbar and the bank's web page.
 */
public final class FragmentD3SecureBinding implements androidx.viewbinding.ViewBinding {
    public final View root;
    public final Toolbar toolbar;
    public final WebView webView;

    public FragmentD3SecureBinding(View root, Toolbar toolbar, WebView webView) {
        this.root = root;
        this.toolbar = toolbar;
        this.webView = webView;
    }

    public static FragmentD3SecureBinding bind(View view) {
        // findViewById returns null for an id that is not in the view's tree, so a field is null
        // if bind gets a view of another layout.
        return new FragmentD3SecureBinding(view, view.findViewById(R.id.toolbar), view.findViewById(R.id.web_view));
    }

    @Override
    public View getRoot() {
        return root;
    }
}
