/*
 * Completion callback of saveLimits. After the server accepts the per-day limits, it logs a
 * LimitSetDays analytics event with the user's email and id and the company, contract and point
 * ids. It then writes the sent amounts into the presenter's limits, marks them changed, and
 * refreshes the totals and the day list.
 */
package app.limit.request.ui;

import android.os.Bundle;

import app.ui.util.AppUtils;

import java.util.List;

public final class SetDaysAnalyticsAction implements io.reactivex.functions.Action {

    public final RequestLimitPresenterImpl presenter;
    public final List points;

    public SetDaysAnalyticsAction(RequestLimitPresenterImpl presenter, List points) {
        this.presenter = presenter;
        this.points = points;
    }

    /** @see RequestLimitPresenterImpl#saveLimits(double, List) */
    @Override
    public final void run() {
        RequestLimitPresenterImpl presenter = this.presenter;
        List days = this.points;
        String email = presenter.limitSettings.getUser().email;
        String companyId = presenter.limitSettings.getCompany().id;
        String contractId = presenter.limitSettings.getContract().id;
        // Reads the point at the presenter's current selectedIndex, which is the saved one unless
        // the selection changed while the request ran.
        String pointId = presenter.points.get(presenter.selectedIndex).id;
        String clientId = presenter.limitSettings.getUser().id;
        Bundle bundle = new Bundle();
        bundle.putString("Email", email);
        bundle.putString("CompanyId", companyId);
        bundle.putString("ContractId", contractId);
        bundle.putString("PointId", pointId);
        bundle.putString("ClientId", clientId);
        AppUtils.logEvent("LimitSetDays", bundle);
        // applyVolumes runs before showTotals so that both sums include the new amounts.
        // limitsChanged lets the next refreshEditState make the view editable.
        presenter.applyVolumes(days);
        presenter.limitsChanged = true;
        presenter.view.clearState();
        presenter.view.showTotals(presenter.sumTotalVolume(), presenter.sumFutureVolume(presenter.limits, presenter.selectedDate.getTime()));
        ((RequestLimitView) presenter.view).showSelectedLimits(days);
    }
}
