/*
 * Drives the payment-method screen for one bill. The card and Velvetec actions hand the bill to
 * the view to open, and the Google Pay button shows the bill price. requestGPayToken submits the
 * resulting token through SendGPayTokenTask, with GPayTokenConsumer and
 * PaySystemPaymentErrorConsumer handling the outcome. When that outcome asks for 3-D Secure,
 * verify3D sends the result through Verify3DTask and reports success as state 9.
 */
package app.bill.pay.paysystem;

import com.ralrimex.etg.ua.data.model.home.CreateBillResponse;
import com.ralrimex.etg.ua.data.model.profile.SendGPayTokenRequest;
import com.ralrimex.etg.ua.data.model.profile.Verify3DRequest;

import app.profile.api.SendGPayTokenTask;
import app.profile.api.Verify3DTask;
import app.ui.content.ContentPresenter;

public class PaySystemPresenter extends ContentPresenter<PaySystemView> implements PaySystemContract {
    public CreateBillResponse.BillItem bill;
    public SendGPayTokenTask gPayService;
    public Verify3DTask verifyService;

    @Override
    public void retry() {
    }

    @Override
    public void verify3D(int resultCode, String md, String pares) {
        // Verify3DRequest takes pares before md, the reverse of this method's parameter order. No
        // progress is shown here, unlike requestGPayToken.
        final io.reactivex.disposables.Disposable disposable = verifyService.execute(new Verify3DRequest(resultCode, pares, md))
                .subscribe(new GPayTokenSuccessConsumer(this), new PaySystemTokenErrorConsumer(this));

        this.disposables.add(disposable);
    }

    @Override
    public void requestGPayToken(String token) {
        // The amount is sent as Math.round(price * 100). In double arithmetic 12.34 * 100 is
        // 1233.9999999999998, so rounding gives 1234 where a plain cast would give 1233.
        view.showProgress();

        // Amount is sent in minor currency units
        final io.reactivex.disposables.Disposable disposable = gPayService.execute(new SendGPayTokenRequest(Math.round(bill.price * 100), token,
                bill.number, bill.id, bill.assignment)
        )
                .subscribe(new GPayTokenConsumer(this), new PaySystemPaymentErrorConsumer(this));

        this.disposables.add(disposable);
    }

    @Override
    public void onBtnGPayClicked() {
        // The second argument is always empty here.
        view.showAmount(String.valueOf(bill.price), "");
    }

    @Override
    public void payWithCard() {
        view.openCardBill(bill);
    }

    @Override
    public void onBtnVelvetecClicked() {
        view.openVelvetecBill(bill);
    }

    public PaySystemPresenter(PaySystemView paySystemView, CreateBillResponse.BillItem billItem, SendGPayTokenTask sendGPayTokenTask, Verify3DTask verify3DTask) {
        super(paySystemView);
        this.bill = billItem;
        this.gPayService = sendGPayTokenTask;
        this.verifyService = verify3DTask;
    }
}
