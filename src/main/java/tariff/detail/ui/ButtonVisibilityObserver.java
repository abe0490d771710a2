/*
 * Observer that shows the choose-and-pay button only when the observed flag is false, and sets it
 * to GONE otherwise.
 */
package tariff.detail.ui;

import android.view.View;

import com.ralrimex.etg.ua.presentation.screens.personal.main.change_tariff.tariff_detail.TariffDetailFragment;

import androidx.lifecycle.Observer;

import kotlin.jvm.internal.Intrinsics;

public final class ButtonVisibilityObserver implements Observer<Boolean> {

    public final TariffDetailFragment fragment;

    public ButtonVisibilityObserver(TariffDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Boolean isCurrent) {
        TariffDetailFragment fragment = this.fragment;
        TariffDetailFragment.Companion companion = TariffDetailFragment.Companion;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        View view = fragment.getBinding().btnChooseAndPay;
        Intrinsics.checkNotNullExpressionValue(view, "binding.btnChooseAndPay");
        // GONE, unlike INVISIBLE, frees the button's space in the layout; unboxing isCurrent
        // throws NullPointerException if a null Boolean is delivered.
        view.setVisibility(!isCurrent ? View.VISIBLE : View.GONE);
    }
}
