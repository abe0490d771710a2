/*
 * Preauth card view type that joins the payment screen for PreauthCardActivity with
 * PaymentErrorView.
 */
package unnamed;

import com.velvetec.ecomsdk.ui.savecard.PreauthCardActivity;

public interface PreauthCardView extends PaymentScreen<PreauthCardActivity, CardPaymentResult>,
        PaymentErrorView {

}
