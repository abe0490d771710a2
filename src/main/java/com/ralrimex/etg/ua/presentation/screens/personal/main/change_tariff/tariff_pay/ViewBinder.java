/*
 * Builds FragmentTariffPayBinding from a fragment's view by looking up ten child views in a fixed
 * order and passing them, with the root cast to LinearLayout, to the binding constructor. id is
 * reassigned before every lookup. When a lookup returns null, the nested ifs fall through with id
 * still naming that view, and the error message is built from its resource name.
 */
package com.ralrimex.etg.ua.presentation.screens.personal.main.change_tariff.tariff_pay;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;

import com.google.android.material.button.MaterialButton;
import com.ralrimex.etg.databinding.FragmentTariffPayBinding;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

// Binds the fragment's view to FragmentTariffPayBinding, failing with the id of the first missing view.
public final class ViewBinder extends Lambda implements Function1 {
    @Override
    public Object invoke(Object o) {
        // The argument must be a Fragment, and requireView throws if that fragment currently has
        // no view.
        Fragment fragment = (Fragment) o;
        View view = fragment.requireView();
        // For example, if btn_back and btn_google_pay are found but btn_ipay_pay_system is not, id
        // stays btn_ipay_pay_system and the message names it.
        int id = com.ralrimex.etg.ua.R.id.btn_back;
        MaterialButton btnBack = (MaterialButton) view.findViewById(com.ralrimex.etg.ua.R.id.btn_back);
        if (btnBack != null) {
            id = com.ralrimex.etg.ua.R.id.btn_google_pay;
            // btn_google_pay is looked up as an AppCompatImageView, unlike the MaterialButton used
            // for the other two buttons.
            AppCompatImageView btnGooglePay = (AppCompatImageView) view.findViewById(com.ralrimex.etg.ua.R.id.btn_google_pay);
            if (btnGooglePay != null) {
                id = com.ralrimex.etg.ua.R.id.btn_ipay_pay_system;
                MaterialButton btnIpayPaySystem = (MaterialButton) view.findViewById(com.ralrimex.etg.ua.R.id.btn_ipay_pay_system);
                if (btnIpayPaySystem != null) {
                    id = com.ralrimex.etg.ua.R.id.scroll_container;
                    NestedScrollView scrollContainer = (NestedScrollView) view.findViewById(com.ralrimex.etg.ua.R.id.scroll_container);
                    if (scrollContainer != null) {
                        id = com.ralrimex.etg.ua.R.id.toolbar;
                        Toolbar toolbar = (Toolbar) view.findViewById(com.ralrimex.etg.ua.R.id.toolbar);
                        if (toolbar != null) {
                            id = com.ralrimex.etg.ua.R.id.tv_pay_sum;
                            TextView tvPaySum = (TextView) view.findViewById(com.ralrimex.etg.ua.R.id.tv_pay_sum);
                            if (tvPaySum != null) {
                                id = com.ralrimex.etg.ua.R.id.tv_pay_sum_text;
                                TextView tvPaySumText = (TextView) view.findViewById(com.ralrimex.etg.ua.R.id.tv_pay_sum_text);
                                if (tvPaySumText != null) {
                                    id = com.ralrimex.etg.ua.R.id.tv_pay_type;
                                    TextView tvPayType = (TextView) view.findViewById(com.ralrimex.etg.ua.R.id.tv_pay_type);
                                    if (tvPayType != null) {
                                        id = com.ralrimex.etg.ua.R.id.tv_tariff_change_text;
                                        TextView tvTariffChangeText = (TextView) view.findViewById(com.ralrimex.etg.ua.R.id.tv_tariff_change_text);
                                        if (tvTariffChangeText != null) {
                                            id = com.ralrimex.etg.ua.R.id.tv_value;
                                            TextView tvValue = (TextView) view.findViewById(com.ralrimex.etg.ua.R.id.tv_value);
                                            if (tvValue != null) {
                                                // The root view must be a LinearLayout or the cast
                                                // throws ClassCastException, and the argument order
                                                // must match the binding constructor's parameters.
                                                return new FragmentTariffPayBinding((LinearLayout) view, btnBack, btnGooglePay,
                                                        btnIpayPaySystem, scrollContainer, toolbar, tvPaySum, tvPaySumText,
                                                        tvPayType, tvTariffChangeText, tvValue);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName returns the package, type and entry of the id, and throws
        // Resources.NotFoundException instead if the id has no resource name.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public ViewBinder() {
        // Arity 1, because the function takes the single fragment argument.
        super(1);
    }
}
