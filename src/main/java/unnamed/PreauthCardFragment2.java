/*
 * Pre-authorization card fragment. It builds a VerificationCodePresenter on the preauth card
 * service and sends results to the host activity, which must implement PaymentView2.
 */
package unnamed;

import com.velvetec.ecomsdk.VelvetecSDK;
import com.velvetec.ecomsdk.ui.savecard.PreauthCardActivity;

public class PreauthCardFragment2 extends VerifyCodeFragment<VerificationCodePresenter, PreauthCardActivity, CardPaymentResult> implements PaymentViewHandler {

    /**
     * Set to 0 in the static block below.
     */
    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
    }

    @Override
    public PaymentView2<CardPaymentResult> getPresenter() {
        return (PaymentView2<CardPaymentResult>) resolveActivity();
    }

    @Override
    public PaymentScreen2 createPresenter() {
        return new VerificationCodePresenter(VelvetecSDK.getPreauthCardService());
    }
}
