/*
 * Completion callback of distributeLimits. It logs a LimitSetMonth analytics event with the same
 * identifying fields as the per-day save, and marks limits changed. It then shows the per-day
 * amount and rounding remainder, writes the spread amounts into the presenter's limits and
 * refreshes the totals.
 */
package app.limit.request.ui;

import android.os.Bundle;

import app.ui.util.AppUtils;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.List;

public final class SetMonthAnalyticsAction implements io.reactivex.functions.Action {

    public final RequestLimitPresenterImpl presenter;
    public final double totalLimit;
    public final List points;

    public SetMonthAnalyticsAction(RequestLimitPresenterImpl presenter, double totalLimit, List points) {
        this.presenter = presenter;
        this.totalLimit = totalLimit;
        this.points = points;
    }

    /** @see RequestLimitPresenterImpl#distributeLimits(List, double) */
    @Override
    public final void run() {
        RequestLimitPresenterImpl presenter = this.presenter;
        double totalLimit = this.totalLimit;
        List points = this.points;
        String email = presenter.limitSettings.getUser().email;
        String companyId = presenter.limitSettings.getCompany().id;
        String contractId = presenter.limitSettings.getContract().id;
        String pointId = presenter.points.get(presenter.selectedIndex).id;
        String clientId = presenter.limitSettings.getUser().id;
        Bundle bundle = new Bundle();
        bundle.putString("Email", email);
        bundle.putString("CompanyId", companyId);
        bundle.putString("ContractId", contractId);
        bundle.putString("PointId", pointId);
        bundle.putString("ClientId", clientId);
        AppUtils.logEvent("LimitSetMonth", bundle);
        presenter.limitsChanged = true;
        presenter.view.clearState();
        // Repeats the distributeLimits arithmetic so the view gets the same figures. This runs
        // before applyVolumes, so sumPastVolume sees the volumes it saw when the request was
        // built, unless limits was reloaded in between. Example: total 100 with 10 already past
        // over 7 enabled days shows 12.86 and −0.02.
        double totalLeft = totalLimit - presenter.sumPastVolume(presenter.limits, presenter.selectedDate.getTime());
        int selected = presenter.countSelected(points);
        double amountPerDay = (new BigDecimal(totalLeft / (double) selected)).setScale(2, RoundingMode.HALF_UP).doubleValue();
        double remainder = (new BigDecimal(totalLeft - (double) selected * amountPerDay)).setScale(2, RoundingMode.HALF_UP).doubleValue();
        ((RequestLimitView) presenter.view).showDistribution(amountPerDay, remainder);
        // applyVolumes must come before showTotals so the totals reflect the saved spread.
        presenter.applyVolumes(points);
        presenter.view.showTotals(presenter.sumTotalVolume(), presenter.sumFutureVolume(presenter.limits, presenter.selectedDate.getTime()));
    }
}
