/*
 * Pairs a content view with a placeholder inflated from a layout and inserted right after it in
 * the same parent, hidden at first; showContent switches back from placeholder to content.
 */
package app.ui.placeholder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

public class PlaceholderView {
    public View placeholderView;

    public View contentView;

    public PlaceholderView(int i, View view) {
        // The content view must already have a ViewGroup parent; the placeholder reuses its layout
        // params and sits directly after it.
        ViewGroup viewGroup = (ViewGroup) view.getParent();
        placeholderView = LayoutInflater.from(view.getContext()).inflate(i, viewGroup, false);
        // Clickable and focusable, so touches on the placeholder do not reach the views beneath
        // it.
        placeholderView.setClickable(true);
        placeholderView.setFocusable(true);
        contentView = view;
        placeholderView.setVisibility(View.GONE);
        viewGroup.addView(placeholderView, viewGroup.indexOfChild(view) + 1, view.getLayoutParams());
        // Binds annotated fields of this object, including fields of subclasses, to views inside
        // the placeholder.
        ButterKnife.bind(this, placeholderView);
    }

    public void showContent() {
        if (placeholderView.getVisibility() != View.GONE) {
            contentView.setVisibility(View.VISIBLE);
            placeholderView.setVisibility(View.GONE);
        }
    }
}
