/*
 * Success callback of loadActualFacts. It stores in the presenter's activeLimits whether limits
 * may be set for the point and month. That flag later gates day selection and the volume
 * breakdown.
 */
package app.limit.request.ui;

import com.ralrimex.etg.ua.R;
import com.ralrimex.etg.ua.data.model.home.ActualFactResponse;

public final class ActualFactConsumer implements io.reactivex.functions.Consumer {

    public final RequestLimitPresenterImpl presenter;

    public ActualFactConsumer(RequestLimitPresenterImpl presenter) {
        this.presenter = presenter;
    }

    /** @see RequestLimitPresenterImpl#loadActualFacts(ConnectionPoint, Date)  */
    @Override
    public final void accept(Object result) {
        RequestLimitPresenterImpl presenter = this.presenter;
        // The raw Consumer receives Object, so a result of any other type fails this cast with
        // ClassCastException.
        ActualFactResponse response = (ActualFactResponse) result;
        presenter.view.clearState();
        (presenter).activeLimits = response.isActiveLimits;
        // A disabled answer also shows its message at once, besides blocking later actions.
        if (!(presenter).activeLimits) {
            presenter.view.showErrorRes(R.string.set_month_limit_msg_add_limit_disabled);
        }
    }
}
