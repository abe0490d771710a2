/*
 * Maps a selected index to the contract chart adapter's item and asks the fragment to show that
 * contract's details.
 */
package app.home.chart;

import app.ui.listener.IndexSelectionListener;

import com.ralrimex.etg.ua.presentation.screens.business.main.home.HomeFragment;

public final class SelectSecondItemListener implements IndexSelectionListener {
    public final HomeFragment fragment;

    public SelectSecondItemListener(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onIndexSelected(int index) {
        // List.get throws IndexOutOfBoundsException if the index is outside the adapter's items.
        fragment.showContractDetails(fragment.contractChartAdapter.items.get(index), index);
    }
}
