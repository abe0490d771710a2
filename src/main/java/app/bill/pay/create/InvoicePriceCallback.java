/*
 * Success consumer for the invoice-price request. It stores the response's price on the presenter,
 * where onPayByCard and onPayByCash later read it, then shows that price on the view. The cast
 * requires each emitted item to be an InvoiceMonthPriceResponse.
 */
package app.bill.pay.create;

import com.ralrimex.etg.ua.data.model.home.InvoiceMonthPriceResponse;

import io.reactivex.functions.Consumer;

public final class InvoicePriceCallback implements Consumer {
    public final BillCreatePresenter presenter;

    public InvoicePriceCallback(BillCreatePresenter billCreatePresenter) {
        this.presenter = billCreatePresenter;
    }

    @Override // io.reactivex.functions.Consumer
    public final void accept(Object obj) {
        BillCreatePresenter billCreatePresenter = this.presenter;
        InvoiceMonthPriceResponse invoiceMonthPriceResponse = (InvoiceMonthPriceResponse) obj;
        double price = invoiceMonthPriceResponse.price;
        billCreatePresenter.price = price;
        billCreatePresenter.view.showInvoicePrice(price);
    }
}
