/*
 * Token payment confirmation fragment built on VerifyCodeFragment. It creates a
 * ConfirmTransactionPresenter from the SDK's token payment and GPay service getters wrapped in
 * LazyHolder, and takes its payment service from the hosting activity, which must implement
 * PaymentService for the cast.
 */
package unnamed;

import android.view.View;

import com.velvetec.ecomsdk.VelvetecSDK;
import com.velvetec.ecomsdk.ui.token.payment.TokenPaymentActivity;
import com.velvetec.ecomsdk.ui.widget.InputWidget;

public class TokenPaymentFragment2 extends VerifyCodeFragment<Object, TokenPaymentActivity, BasePaymentTransaction> implements BaseContract, InputWidget.ValidateListener, View.OnClickListener {

    @Override
    public PaymentService<BasePaymentTransaction> getPresenter() {
        return (PaymentService) resolveActivity();
    }

    @Override
    public PaymentScreen2 createPresenter() {
        return new ConfirmTransactionPresenter(new LazyHolder<>(VelvetecSDK::getTokenPaymentService), new LazyHolder<>(VelvetecSDK::getGPayService));
    }
}
