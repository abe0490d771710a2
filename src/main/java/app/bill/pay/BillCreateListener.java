/*
 * Marker view contract for the bill form, adding nothing to BaseView.
 */
package app.bill.pay;

import app.ui.base.BaseView;

public interface BillCreateListener extends BaseView {
}
