/*
 * View contract for the bill overview: showing the price and completion, opening a URL, routing
 * the bill to pay or send screens, and showing errors.
 */
package app.core.client.mobile.presentation.screens.business.bill.overview;

import com.ralrimex.etg.ua.data.model.home.CreateBillResponse;

import app.ui.base.BaseView;

public interface BillView extends BaseView {
    void showCompletion();

    void openUrl(String url);

    void showPrice(double price);

    void openPaySystems(CreateBillResponse.BillItem bill);

    void openSendBill(CreateBillResponse.BillItem bill);

    void showError(String message);
}
