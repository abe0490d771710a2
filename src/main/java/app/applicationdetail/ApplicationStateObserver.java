/*
 * Redraws the detail list and toggles the action button for each Result it observes. Loading and
 * error both disable the button and fill the adapter with fifteen empty placeholder rows tagged
 * LOADING or ERROR. Success enables the button and submits the loaded list, and any other Result
 * type leaves the screen unchanged.
 */
package app.applicationdetail;

import com.ralrimex.etg.ua.presentation.screens.personal.main.application.view_application_detail.ViewApplicationDetailsFragment;

import androidx.lifecycle.Observer;

import java.util.ArrayList;
import java.util.List;

import app.applicationdetail.list.ApplicationDetailItem;
import app.locale.ViewState;
import app.ui.dialog.base.Result;

import kotlin.jvm.internal.Intrinsics;

public final class ApplicationStateObserver implements Observer {
    public final ViewApplicationDetailsFragment fragment;

    public ApplicationStateObserver(ViewApplicationDetailsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object obj) {
        ViewApplicationDetailsFragment viewApplicationDetailsFragment = this.fragment;
        Result result = (Result) obj;
        ViewApplicationDetailsFragment.Companion companion = ViewApplicationDetailsFragment.companion;
        Intrinsics.checkNotNullParameter(viewApplicationDetailsFragment, "this$0");
        Intrinsics.checkNotNullExpressionValue(result, "it");
        if (result instanceof Result.LoadStateLoading) {
            viewApplicationDetailsFragment.getBinding().actionButton.setEnabled(false);
            androidx.recyclerview.widget.ListAdapter adapter = viewApplicationDetailsFragment.adapter;
            // A fixed count of fifteen text-less rows is submitted, so the placeholder list length
            // does not depend on how many rows the real details will have.
            ArrayList arrayList = new ArrayList(15);
            int i = 0;
            while (i < 15) {
                i++;
                arrayList.add(new ApplicationDetailItem(0, null, null, ViewState.LOADING, 7));
            }
            adapter.submitList(arrayList);
        } else if (result instanceof Result.ErrorState) {
            viewApplicationDetailsFragment.getBinding().actionButton.setEnabled(false);
            androidx.recyclerview.widget.ListAdapter adapter2 = viewApplicationDetailsFragment.adapter;
            ArrayList arrayList2 = new ArrayList(15);
            int i2 = 0;
            while (i2 < 15) {
                i2++;
                arrayList2.add(new ApplicationDetailItem(0, null, null, ViewState.ERROR, 7));
            }
            adapter2.submitList(arrayList2);
        } else if (result instanceof Result.LoadStateSuccess) {
            viewApplicationDetailsFragment.getBinding().actionButton.setEnabled(true);
            // The payload is cast to List without a check, so a success carrying anything other
            // than a List fails here with ClassCastException.
            viewApplicationDetailsFragment.adapter.submitList((List) ((Result.LoadStateSuccess) result).data);
        }
    }
}
