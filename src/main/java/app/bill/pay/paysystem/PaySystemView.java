package app.bill.pay.paysystem;

import com.ralrimex.etg.ua.data.model.home.CreateBillResponse;
import com.ralrimex.etg.ua.data.model.profile.GPayTokenData;

import app.ui.content.ContentView;

/**
 * open3DSecure is called when the token response status is "3d", ignoring case.
 */
public interface PaySystemView extends ContentView {
    void open3DSecure(GPayTokenData gPayTokenData);

    void openCardBill(CreateBillResponse.BillItem billItem);

    void openVelvetecBill(CreateBillResponse.BillItem billItem);

    void showAmount(String amount, String text);

    /**
     * Shows the placeholder put under this state (for example 9, the successful payment).
     */
    void showState(int state);
}
