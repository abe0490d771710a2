/*
 * Keeps the toolbar's selected state in step with the pay screen's scroll position. It reads the
 * toolbar from the ProfileFormBinding and the scroll view from the fragment's own binding.
 */
package app.pay.ui;

import androidx.core.widget.NestedScrollView;

import com.ralrimex.etg.ua.presentation.screens.personal.main.pay.PayFragment;

import app.binding.ProfileFormBinding;

public final class PayScrollListener implements NestedScrollView.OnScrollChangeListener {
    public final ProfileFormBinding binding;
    public final PayFragment fragment;

    public PayScrollListener(ProfileFormBinding profileFormBinding, PayFragment payFragment) {
        this.binding = profileFormBinding;
        this.fragment = payFragment;
    }

    @Override
    public final void onScrollChange(NestedScrollView nestedScrollView, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        // Marks the toolbar as selected while the content is scrolled away from the top.
        this.binding.toolbar.setSelected(this.fragment.getBinding().scrollView.canScrollVertically(-1));
    }
}
