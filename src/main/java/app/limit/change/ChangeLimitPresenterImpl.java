/*
 * Shows an editable limit for one period and checks it before submitting. The constructor takes
 * the period as epoch milliseconds plus the current, minimum and maximum limits. retry pushes the
 * formatted period, limit and maximum to the view; setLimit only stores a value, and confirm
 * chooses between an error and submitLimit.
 */
package app.limit.change;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import com.ralrimex.etg.ua.R;

import app.ui.base.BasePresenter;

public class ChangeLimitPresenterImpl extends BasePresenter<ChangeLimitView> implements ChangeLimitPresenter {

    public double limit;
    public double minLimit;
    public double maxLimit;

    public Date date;

    public ChangeLimitPresenterImpl(ChangeLimitView view, long date, double currentLimit, double minLimit, double maxLimit) {
        super(view);

        this.date = new Date(date);
        this.limit = currentLimit;
        this.minLimit = minLimit;
        this.maxLimit = maxLimit;
    }

    @Override
    public void retry() {
        // Month name and year in the device's default locale, joined by a comma; a new formatter
        // is built on each call.
        SimpleDateFormat sdf = new SimpleDateFormat("MMMM, yyyy", Locale.getDefault());
        view.showPeriod(sdf.format(date));
        view.showLimit(limit);
        view.showMaxLimit(maxLimit);
    }

    @Override
    public void confirm() {
        // A limit equal to minLimit is accepted; below it, the error resource is set before
        // showError is called.
        if (limit < minLimit) {
            view.showErrorRes(R.string.request_limit_limit_cannot_be_lower);
            view.showError();
        } else {
            view.submitLimit(limit);
        }
    }

    @Override
    public void setLimit(double limit) {
        this.limit = limit;
    }
}
