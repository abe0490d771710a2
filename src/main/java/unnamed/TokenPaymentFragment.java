/*
 * Token-payment screen fragment built on CommissionFragment. It creates a presenter that uses both
 * the token-payment and GPay services, sets its title, and sends results to the host activity.
 */
package unnamed;

import android.view.View;

import com.velvetec.ecomsdk.VelvetecSDK;
import com.velvetec.ecomsdk.ui.token.payment.TokenPaymentActivity;
import com.ralrimex.etg.ua.R;

public class TokenPaymentFragment extends
        CommissionFragment<Object, TokenPaymentActivity, BasePaymentTransaction>
        implements PaymentInteractor, View.OnClickListener {

    @Override
    public PaymentScreen2 createPresenter() {
        // Both service getters are passed as method references wrapped in LazyHolder.
        return new PaymentPresenter(new LazyHolder<>(VelvetecSDK::getTokenPaymentService),
                new LazyHolder<>(VelvetecSDK::getGPayService));
    }

    @Override
    public int getTitleResId() {
        // The screen title comes from the payment_title string resource.
        return R.string.payment_title;
    }

    @Override
    public PaymentView2<BasePaymentTransaction> getPresenter() {
        // The host activity must implement PaymentView2, or this cast throws ClassCastException.
        return (PaymentView2<BasePaymentTransaction>) resolveActivity();
    }
}
