/*
 * Forwards a selected index to the fragment, which shows details for the connection point chart
 * item at that position.
 */
package app.home.chart;

import app.ui.listener.IndexSelectionListener;

import com.ralrimex.etg.ua.presentation.screens.business.main.home.HomeFragment;

public final class SelectFirstItemListener implements IndexSelectionListener {
    public final HomeFragment fragment;

    public SelectFirstItemListener(HomeFragment homeFragment) {
        fragment = homeFragment;
    }

    @Override
    public void onIndexSelected(int index) {
        // The index must lie inside the adapter's items list; List.get throws
        // IndexOutOfBoundsException otherwise.
        fragment.showConnectedPointDetails(fragment.connectionPointChartAdapter.items.get(index), index);
    }
}
