/*
 * Bridges the day picker to the presenter. Each picked day index goes to selectDay, which
 * highlights it only when actual facts enabled limits and otherwise shows the disabled message.
 */
package app.limit.request.ui;

import com.ralrimex.etg.ua.presentation.screens.business.main.limit.requestLimit.RequestLimitFragment;

import app.ui.listener.IndexSelectionListener;

public final class LimitDaySelectListener implements IndexSelectionListener {

    public final RequestLimitFragment fragment;

    public LimitDaySelectListener(RequestLimitFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onIndexSelected(int dayIndex) {
        fragment.presenter.selectDay(dayIndex);
    }
}
