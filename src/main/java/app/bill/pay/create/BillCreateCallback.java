/*
 * Handles a successful create-bill response for BillCreatePresenter. It reads the user's email and
 * id and the company id from the presenter's session, then logs an analytics event named BillPay
 * or BillCreate depending on the pay flag. Finally it shows the returned bill and clears the view
 * state. The flag and contract id are captured at construction, so each request gets its own
 * callback.
 */
package app.bill.pay.create;

import android.os.Bundle;

import app.ui.util.AppUtils;
import app.util.BundleBuilder;

import com.ralrimex.etg.ua.data.model.home.CreateBillResponse;

import io.reactivex.functions.Consumer;

public final class BillCreateCallback implements Consumer {
    public final String contractId;
    public final boolean pay;
    public final BillCreatePresenter presenter;

    public BillCreateCallback(BillCreatePresenter billCreatePresenter, boolean pay, String contractId) {
        this.presenter = billCreatePresenter;
        this.pay = pay;
        this.contractId = contractId;
    }

    @Override // io.reactivex.functions.Consumer
    public final void accept(Object obj) {
        BillCreatePresenter billCreatePresenter = this.presenter;
        boolean pay = this.pay;
        String contractId = this.contractId;
        CreateBillResponse createBillResponse = (CreateBillResponse) obj;
        // getUser() and getCompany() are dereferenced directly, so both must be set in the session
        // when a response arrives.
        String email = billCreatePresenter.session.getUser().email;
        String companyId = billCreatePresenter.session.getCompany().id;
        String userId = billCreatePresenter.session.getUser().id;
        // Both branches build the same four-key bundle; only the event name differs.
        if (pay) {
            Bundle bundle = BundleBuilder.bundleOf("Email", email, "CompanyId", companyId);
            bundle.putString("ContractId", contractId);
            bundle.putString("ClientId", userId);
            AppUtils.logEvent("BillPay", bundle);
        } else {
            Bundle bundle2 = BundleBuilder.bundleOf("Email", email, "CompanyId", companyId);
            bundle2.putString("ContractId", contractId);
            bundle2.putString("ClientId", userId);
            AppUtils.logEvent("BillCreate", bundle2);
        }
        // The pay flag is passed on so the view can tell a card payment (onPayByCard, true) from a
        // cash bill (onPayByCash, false).
        billCreatePresenter.view.showBill(createBillResponse.bill, pay);
        billCreatePresenter.view.clearState();
    }
}
