/*
 * Observer that turns each list Result from the view model into rows for the fragment's adapter.
 * Loading and error results each become four placeholder rows in that state, so the list shows
 * skeleton or retry cells instead of going empty. A success result submits its data list directly.
 * Any other Result type returns early and leaves the current list in place.
 */
package app.ui.applicationlist;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.ListAdapter;

import com.ralrimex.etg.ua.presentation.screens.personal.main.account_list.ApplicationListFragment;

import java.util.ArrayList;
import java.util.List;

import app.locale.ViewState;
import app.ui.applicationlist.item.ApplicationItem;
import app.ui.dialog.base.Result;

public final class ApplicationListStateObserver implements Observer {
    public final ApplicationListFragment fragment;

    @Override
    public final void onChanged(Object o) {
        Result result = (Result) o;
        ListAdapter adapter;
        List list;
        if (result instanceof Result.LoadStateLoading) {
            adapter = fragment.adapter;
            ArrayList<ApplicationItem> items = new ArrayList<>(4);
            for (int i = 0; i < 4; i++) {
                // Each row is detail-less: the flag value 1 clears the null details argument and
                // keeps LOADING as the state.
                items.add(new ApplicationItem(null, ViewState.LOADING, 1));
            }
            list = items;
        } else if (result instanceof Result.ErrorState) {
            adapter = fragment.adapter;
            ArrayList<ApplicationItem> items = new ArrayList<>(4);
            for (int i = 0; i < 4; i++) {
                items.add(new ApplicationItem(null, ViewState.ERROR, 1));
            }
            list = items;
        } else {
            if (!(result instanceof Result.LoadStateSuccess)) {
                return;
            }
            adapter = fragment.adapter;
            list = (List) ((Result.LoadStateSuccess) result).data;
        }
        adapter.submitList(list);
    }

    public ApplicationListStateObserver(ApplicationListFragment fragment) {
        this.fragment = fragment;
    }
}
