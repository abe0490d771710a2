/*
 * Maps each emitted Arrears value to the pay screen's recommended amount: as an RxJava consumer it
 * reads the arrears and stores a float in the view model's recommendedAmount.
 */
package app.pay.ui;

import com.ralrimex.etg.ua.data.model.personal.payment.Arrears;
import com.ralrimex.etg.ua.presentation.screens.personal.main.pay.PayViewModel;

import io.reactivex.functions.Consumer;

public final class PayArrearsObserver implements Consumer {
    public final PayViewModel viewModel;

    public PayArrearsObserver(PayViewModel payViewModel) {
        this.viewModel = payViewModel;
    }

    @Override
    public final void accept(Object obj) {
        Arrears arrears = (Arrears) obj;
        // Negative arrears are shown as zero.
        float value = !(arrears.getArrears() < 0.0F) ? arrears.getArrears() : 0.0F;
        this.viewModel.recommendedAmount.setValue(value);
    }
}
