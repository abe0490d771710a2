/*
 * Card payment screen fragment. It builds a CardPaymentPresenter2 from the SDK's card payment and
 * GPay service getters, each wrapped in a LazyHolder, and shows the payment title.
 */
package unnamed;

import android.view.View;

import com.velvetec.ecomsdk.VelvetecSDK;
import com.velvetec.ecomsdk.ui.card.CardPaymentActivity;
import com.ralrimex.etg.ua.R;

public class CardPaymentFragment2 extends CommissionFragment<Object, CardPaymentActivity, BasePaymentTransaction> implements ContractView, View.OnClickListener {

    public static final int DEFAULT_STATE = 0;

    @Override
    public PaymentService<BasePaymentTransaction> getPresenter() {
        // Takes the payment service from the hosting activity, so that activity must implement
        // PaymentService or the cast fails.
        return (PaymentService) resolveActivity();
    }

    @Override
    public PaymentScreen2 createPresenter() {
        return new CardPaymentPresenter2(new LazyHolder<>(VelvetecSDK::getCardPaymentService), new LazyHolder<>(VelvetecSDK::getGPayService));
    }

    @Override
    public int getTitleResId() {
        return R.string.payment_title;
    }
}
