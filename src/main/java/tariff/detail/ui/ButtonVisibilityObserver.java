package tariff.detail.ui;

import android.view.View;

import com.ralrimex.etg.ua.presentation.screens.personal.main.change_tariff.tariff_detail.TariffDetailFragment;

import i0.o.x;

import w2.r.c.j;

/**
 * The pay button is visible only when the observed value is false.
 */
public final class ButtonVisibilityObserver implements x<Boolean> {

    public final TariffDetailFragment fragment;

    public ButtonVisibilityObserver(TariffDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void a(Boolean isCurrent) {
        TariffDetailFragment fragment = this.fragment;
        TariffDetailFragment.Companion companion = TariffDetailFragment.Companion;
        j.e(fragment, "this$0");
        View view = fragment.getBinding().btnChooseAndPay;
        j.d(view, "binding.btnChooseAndPay");
        // 0 is View.VISIBLE; a null Boolean would throw on unboxing at the negation.
        view.setVisibility(!isCurrent ? 0 : View.GONE);
    }
}
