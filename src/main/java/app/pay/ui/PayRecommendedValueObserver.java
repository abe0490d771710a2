/*
 * Renders each recommended amount update as text in the fragment's tvRecommendedValue. The text is
 * the localized label, the amount rounded to two decimals, and the hryvnia sign, each separated by
 * a space.
 */
package app.pay.ui;

import android.widget.TextView;

import androidx.lifecycle.Observer;

import com.ralrimex.etg.ua.R;
import com.ralrimex.etg.ua.presentation.screens.personal.main.pay.PayFragment;

public final class PayRecommendedValueObserver implements Observer {
    public final PayFragment fragment;

    public PayRecommendedValueObserver(PayFragment payFragment) {
        this.fragment = payFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        Float value = (Float) obj;
        TextView textView = this.fragment.getBinding().tvRecommendedValue;
        String label = this.fragment.getString(R.string.payment_text_recommended_value);
        // Uses the default locale, so 340.756 shows as "340.76" or "340,76" depending on the
        // device.
        String formatted = String.format("%.2f", value);
        textView.setText(label + " " + formatted + " \u20b4");
    }
}
