/*
 * Drives the create-bill screen. retry builds fourteen month-start dates, preselects the current
 * month and fetches that month's invoice price, which InvoicePriceCallback stores in price. The
 * view reports amount edits and month choices back through the BillCreateView methods, and a month
 * change reloads the price. Paying by card or cash sends a CreateBillRequest for the selected
 * month, with the outcome going to BillCreateCallback or the inline ErrorView. retry must run
 * before any month or payment action, since dates is null until then.
 */
package app.bill.pay.create;

import com.ralrimex.etg.ua.R;
import com.ralrimex.etg.ua.data.model.home.CreateBillRequest;
import com.ralrimex.etg.ua.data.model.home.InvoiceMonthPriceRequest;
import com.ralrimex.etg.ua.data.network.exception.RetrofitException;

import app.common.errors.ErrorHandlers;
import app.common.errors.ErrorView;
import app.home.usecase.CreateBillUseCase;
import app.home.usecase.GetInvoiceMonthPriceUseCase;
import app.locale.DateUtils2;
import app.session.SessionStore;
import app.ui.content.ContentPresenter;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class BillCreatePresenter extends ContentPresenter<BillCreateScreen> implements BillCreateView {

    public CreateBillUseCase createBillService;
    public SessionStore session;
    public List<Date> dates;
    public int selectedIndex;
    public GetInvoiceMonthPriceUseCase invoiceService;
    public double price;
    public BigDecimal amount = BigDecimal.ZERO;

    public BillCreatePresenter(BillCreateScreen view, SessionStore session, GetInvoiceMonthPriceUseCase invoiceService, CreateBillUseCase createBillService) {
        super(view);
        this.session = session;
        this.invoiceService = invoiceService;
        this.createBillService = createBillService;
    }

    @Override
    public void retry() {
        ArrayList<Date> dates = new ArrayList<>();
        Calendar currentDate = Calendar.getInstance();

        // From twelve months back to one month ahead.
        for (int i = 12; i >= -1; i--) {
            Calendar date = Calendar.getInstance();
            // Pinning the day to 1 keeps a date such as the 31st from spilling into the next month
            // when the target month is shorter.
            date.set(Calendar.DAY_OF_MONTH, 1);
            // Calendar is lenient by default, so months outside 0..11 roll across years. In March
            // (MONTH 2) with i = 12 the month is -10, which gives March of the previous year; in
            // December with i = -1 it is 12, which gives January of the next year.
            date.set(Calendar.MONTH, currentDate.get(Calendar.MONTH) - i);
            dates.add(date.getTime());
        }

        this.dates = dates;
        // The current month is preselected.
        selectedIndex = dates.size() - 2;
        // Index size-2 is the entry for i = 0, that is index 12 of 14; the last entry is next
        // month.
        view.showMonthLabel(formatMonths(this.dates).get(this.dates.size() - 2));
        loadInvoicePrice(session.getContract().id, DateUtils2.formatRequestDate(dates.get(selectedIndex)));
    }

    /**
     * Shows progress, then sends the amount as its decimal string; success goes to a
     * BillCreateCallback carrying the same pay flag and contract id.
     */
    public final void createBill(boolean isPay, String contractId, double price, String monthYearDate, BigDecimal amount) {
        view.showProgress();
        CreateBillRequest request = new CreateBillRequest(
                contractId, price, monthYearDate, amount.toString(), isPay);

        io.reactivex.disposables.Disposable s = createBillService
                .execute(request)
                .subscribe(new BillCreateCallback(this, isPay, contractId), new ErrorView() {
                    @Override
                    public void showApiError(com.ralrimex.etg.ua.data.network.exception.Error e) {
                        view.showError(e.getMessage());
                    }

                    // A logged error only clears the view state and shows no message.
                    @Override
                    public void logError(Throwable throwable) {
                        view.clearState();
                    }

                    @Override
                    public void showTimeout() {
                        view.showErrorRes(R.string.global_title_something_went_wrong);
                    }

                    @Override
                    public void showGenericError() {
                        view.showErrorRes(R.string.global_title_something_went_wrong);
                    }

                    @Override
                    public void showError(Throwable e) {
                        ErrorHandlers.showError(this, e);
                    }

                    @Override
                    public void showNetworkError(RetrofitException e) {
                        ErrorHandlers.showNetworkError(this, e);
                    }

                    @Override
                    public void showAccessDenied() {
                        ErrorHandlers.showAccessDenied(this);
                    }

                    @Override
                    public void showServerError(RetrofitException e) {
                        ErrorHandlers.showServerError(this, e);
                    }

                    @Override
                    public void accept(Object o) throws Exception {
                        ErrorHandlers.accept(this, o);
                    }

                    @Override
                    public void onUpgradeRequired() {
                        ErrorHandlers.onUpgradeRequired(this);
                    }
                });

        disposables.add(s);
    }

    /**
     * Output keeps the input's order and size, so labels line up with indexes into dates. A date
     * in the current calendar year gets a bare month name; any other date gets a month-and-year
     * label. For example, run in March, the first ten entries (last March through December) get
     * month-year labels and the last four get bare names.
     */
    public final ArrayList<String> formatMonths(List<Date> dates) {
        ArrayList<String> months = new ArrayList<>();

        Calendar currentDate = Calendar.getInstance();
        Calendar date = Calendar.getInstance();
        for (Date d : dates) {
            date.setTime(d);
            String month;
            if (date.get(Calendar.YEAR) == currentDate.get(Calendar.YEAR)) {
                Calendar monthDate = Calendar.getInstance();
                monthDate.setTime(date.getTime());
                month = DateUtils2.MONTH_NAMES[monthDate.get(Calendar.MONTH)];
            } else {
                month = DateUtils2.formatMonthYear(date.getTime());
            }

            months.add(month);
        }
        return months;
    }

    /**
     * Success goes to InvoicePriceCallback, and the presenter itself is passed as the error
     * consumer.
     */
    public final void loadInvoicePrice(String contractId, String monthYear) {
        InvoiceMonthPriceRequest request = new InvoiceMonthPriceRequest(contractId, monthYear);
        io.reactivex.disposables.Disposable s = invoiceService
                .execute(request)
                .subscribe(new InvoicePriceCallback(this), this);

        disposables.add(s);
    }

    @Override
    public void onMonthsRequested() {
        view.showMonths(selectedIndex, formatMonths(dates));
    }

    /**
     * BigDecimal.equals also compares scale: ZERO (scale 0) shows the amount error, while a value
     * such as 0.00 goes on to createBill. The price sent is the last one stored by
     * InvoicePriceCallback, or 0.0 if none has arrived yet.
     */
    @Override
    public void onPayByCard() {
        if (amount.equals(BigDecimal.ZERO))
            view.showAmountError();
        else
            createBill(true, session.getContract().id, price, DateUtils2.formatRequestDate(dates.get(selectedIndex)), amount);
    }

    /**
     * Same guard as onPayByCard; only the pay flag passed to createBill is false.
     */
    @Override
    public void onPayByCash() {
        if (amount.equals(BigDecimal.ZERO))
            view.showAmountError();
        else
            createBill(false, session.getContract().id, price, DateUtils2.formatRequestDate(dates.get(selectedIndex)), amount);
    }

    /**
     * Only stores the amount for the next payment attempt and asks the view to show loading; no
     * request is made here.
     */
    @Override
    public void onAmountChanged(BigDecimal amount) {
        this.amount = amount;
        view.showLoading();
    }

    /**
     * index must lie in 0..13, the range retry built; the price callback later overwrites price
     * for the new month.
     */
    @Override
    public void onMonthSelected(int index) {
        selectedIndex = index;
        view.showMonthLabel(formatMonths(this.dates).get(index));
        loadInvoicePrice(session.getContract().id, DateUtils2.formatRequestDate(this.dates.get(index)));
    }
}
