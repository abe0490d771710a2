package unnamed;

import com.velvetec.ecomsdk.ui.card.CardPaymentActivity;

public interface CardPaymentView extends PaymentScreen<CardPaymentActivity, BasePaymentTransaction>, PaymentErrorView {

}
