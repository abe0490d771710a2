/*
 * Binds the usage step by looking up its views under one root in bind and keeping them in final
 * fields. Only the tariff and the gas-consumption basis have input layouts here, so error text can
 * be set on those two; the heated and non-heated volume edits have no layout in this binding.
 * getRoot returns the constraint layout that the root was cast to.
 */
package app.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.ralrimex.etg.ua.R;

/**
 * The usage step of the application (layout fragment_registration_usage_info): tariff, the basis
 * of the gas consumption, heated and non-heated volumes, next.
 */
public final class UsageInfoBinding implements androidx.viewbinding.ViewBinding {
    public final ConstraintLayout root;
    public final TextInputLayout tilTariff;
    public final TextInputEditText etTariff;
    /**
     * tilCustomerCalculationOn is found under R.id.til_gas_consumption and pairs with
     * etGasConsumption, though the two names differ.
     */
    public final TextInputLayout tilCustomerCalculationOn;
    public final TextInputEditText etGasConsumption;
    public final TextInputEditText etHeatingPeriod;
    public final TextInputEditText etNotHeatingPeriod;
    public final MaterialButton btnNext;

    public UsageInfoBinding(ConstraintLayout root, TextInputLayout tilTariff, TextInputEditText etTariff,
                            TextInputLayout tilCustomerCalculationOn, TextInputEditText etGasConsumption,
                            TextInputEditText etHeatingPeriod, TextInputEditText etNotHeatingPeriod,
                            MaterialButton btnNext) {
        this.root = root;
        this.tilTariff = tilTariff;
        this.etTariff = etTariff;
        this.tilCustomerCalculationOn = tilCustomerCalculationOn;
        this.etGasConsumption = etGasConsumption;
        this.etHeatingPeriod = etHeatingPeriod;
        this.etNotHeatingPeriod = etNotHeatingPeriod;
        this.btnNext = btnNext;
    }

    public static UsageInfoBinding bind(View view) {
        // Casting the root to ConstraintLayout makes bind throw ClassCastException for a root of
        // another type. The ids follow the constructor's order, each layout before its edit.
        return new UsageInfoBinding((ConstraintLayout) view, view.findViewById(R.id.til_tariff),
                view.findViewById(R.id.et_tariff), view.findViewById(R.id.til_gas_consumption),
                view.findViewById(R.id.et_gas_consumption), view.findViewById(R.id.et_heating_period),
                view.findViewById(R.id.et_not_heating_period), view.findViewById(R.id.btn_next));
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
