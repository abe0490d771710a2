/*
 * Connects the card-payment screen to the shared VerifyCodeFragment base. It supplies the
 * presenter that runs the payment, and it sends result callbacks to the host activity.
 */
package unnamed;

import android.view.View;

import com.velvetec.ecomsdk.VelvetecSDK;
import com.velvetec.ecomsdk.ui.card.CardPaymentActivity;
import com.velvetec.ecomsdk.ui.widget.InputWidget;

public class CardPaymentFragment extends
        VerifyCodeFragment<Object, CardPaymentActivity, BasePaymentTransaction>
        implements PaymentScreenView, InputWidget.ValidateListener, View.OnClickListener {

    @Override
    public PaymentScreen2 createPresenter() {
        // Hands over the card-payment and GPay service getters as method references wrapped in
        // LazyHolder, not the service objects themselves.
        return new TransactionPresenter(new LazyHolder<>(VelvetecSDK::getCardPaymentService),
                new LazyHolder<>(VelvetecSDK::getGPayService));
    }

    @Override
    public PaymentView2<BasePaymentTransaction> getPresenter() {
        // The hosting activity must implement PaymentView2, or this cast throws
        // ClassCastException.
        return (PaymentView2<BasePaymentTransaction>) resolveActivity();
    }
}
