/*
 * Ties the header animation progress and the background scale to the offset value it receives,
 * relative to the app bar's total scroll range.
 */
package personal.select.account.wiring;

import android.view.View;

import app.binding.AppBarListBinding;
import com.google.android.material.appbar.AppBarLayout;
import com.ralrimex.etg.ua.presentation.screens.personal.main.select_acocunt.SelectAccountFragment;

public final class AppBarOffsetListener implements AppBarLayout.c {
    public final SelectAccountFragment fragment;

    public AppBarOffsetListener(SelectAccountFragment selectAccountFragment) {
        this.fragment = selectAccountFragment;
    }

    @Override // com.google.android.material.appbar.AppBarLayout.c
    public final void a(AppBarLayout appBarLayout, int i) {
        SelectAccountFragment selectAccountFragment = this.fragment;
        SelectAccountFragment.Companion companion = SelectAccountFragment.Companion;
        w2.r.c.j.e(selectAccountFragment, "this$0");
        AppBarListBinding binding = selectAccountFragment.getBinding();
        // Progress is the offset divided by the total scroll range. An offset of -150 with a range
        // of 300 gives -0.5, so the background scales to 0.5, while an offset of 0 gives 0 and a
        // scale of 1. A range of 0 makes this float division yield NaN or an infinity rather than
        // throw.
        float f = (((float) i) * 1.0f) / ((float) appBarLayout.getTotalScrollRange());
        binding.header.animation.setAnimationProgress(f);
        View view = binding.header.background;
        float f2 = f + 1.0f;
        view.setScaleX(f2);
        binding.header.background.setScaleY(f2);
    }
}
