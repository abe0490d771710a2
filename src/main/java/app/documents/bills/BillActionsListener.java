/*
 * Declares the send and download actions a presenter offers for one bill.
 */
package app.documents.bills;

import app.documents.bills.list.BillWrapper;
import app.ui.base.Presenter;

public interface BillActionsListener extends Presenter {

    void sendBill(BillWrapper bill);

    void downloadBill(BillWrapper bill);
}
