/*
 * View contract the create-bill presenter pushes to: the invoice price, month labels with a
 * selected index, the created bill with its pay flag, and an amount error.
 */
package app.bill.pay.create;

import app.ui.content.ContentView;

import com.ralrimex.etg.ua.data.model.home.CreateBillResponse;

import java.util.ArrayList;

public interface BillCreateScreen extends ContentView {
    void showInvoicePrice(double price);
    void showMonths(int selectedMonth, ArrayList<String> items);
    void showLoading();
    void showBill(CreateBillResponse.BillItem billItem, boolean pay);
    void showMonthLabel(String monthLabel);
    void showAmountError();
}
