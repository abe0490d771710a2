/*
 * Shows at most one footer row for the paging load state, with a progress bar, an error text and a
 * retry button. loadState is a public, mutable field that is read on each count, bind and create
 * call. It decides whether the row exists and whether its progress bar is visible. retry is handed
 * to every holder this adapter creates, so a click on the holder's button calls it.
 */
package app.payment.account.loadstate;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ralrimex.etg.ua.R;

import androidx.paging.LoadState;

import app.binding.ProgressButtonBinding;
import app.outline.OutlineHelper;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class LoadStateAdapter extends RecyclerView.Adapter {
    public final Function0<Unit> retry;
    public LoadState loadState = new b0.c(false);

    public LoadStateAdapter(Function0<Unit> retry) {
        Intrinsics.checkNotNullParameter(retry, "retry");
        this.retry = retry;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.e
    public final int getItemCount() {
        LoadState loadState = this.loadState;
        Intrinsics.checkNotNullParameter(loadState, "loadState");
        // One row while loading or failed, none otherwise.
        return !(loadState instanceof b0.b) && !(loadState instanceof b0.a) ? 0 : 1;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.e
    public final int getItemViewType(int position) {
        Intrinsics.checkNotNullParameter(this.loadState, "loadState");
        // Only one view type exists, so every holder this adapter creates is interchangeable.
        return 0;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.e
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        LoadState loadStateToShow = this.loadState;
        LoadStateViewHolder viewHolder = (LoadStateViewHolder) holder;
        Intrinsics.checkNotNullParameter(viewHolder, "holder");
        Intrinsics.checkNotNullParameter(loadStateToShow, "loadState");
        Intrinsics.checkNotNullParameter(loadStateToShow, "loadState");
        View progressBar = viewHolder.binding.progress;
        Intrinsics.checkNotNullExpressionValue(progressBar, "binding.progressBar");
        // Visibility 0 is View.VISIBLE and 8 is View.GONE, so the bar shows only while the state
        // is a b0.b; the error text and the retry button are not changed here.
        progressBar.setVisibility(loadStateToShow instanceof b0.b ? 0 : 8);
    }

    @Override // androidx.recyclerview.widget.RecyclerView.e
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        LoadState loadStateToBind = this.loadState;
        Intrinsics.checkNotNullParameter(parent, "parent");
        Intrinsics.checkNotNullParameter(loadStateToBind, "loadState");
        Function0<Unit> retry = this.retry;
        Intrinsics.checkNotNullParameter(parent, "parent");
        Intrinsics.checkNotNullParameter(retry, "retry");
        // Inflates the footer layout without attaching it; the checks below then look up its three
        // child views in turn.
        View inflate = OutlineHelper.inflateView(parent, R.layout.item_payment_account_load_state, parent, false);
        // i tracks the id currently being looked up, so the exception below names the first view
        // that is missing.
        int i = R.id.error_msg;
        TextView errorMsg = (TextView) inflate.findViewById(R.id.error_msg);
        if (errorMsg != null) {
            i = R.id.progress_bar;
            ProgressBar progressBar = (ProgressBar) inflate.findViewById(R.id.progress_bar);
            if (progressBar != null) {
                i = R.id.retry_button;
                Button button = (Button) inflate.findViewById(R.id.retry_button);
                if (button != null) {
                    // The layout's root must be a LinearLayout, because it is cast directly.
                    LinearLayout linearLayout = (LinearLayout) inflate;
                    ProgressButtonBinding binding = new ProgressButtonBinding(linearLayout, errorMsg, progressBar, button);
                    Intrinsics.checkNotNullExpressionValue(binding, "inflate(\n               …rent, false\n            )");
                    return new LoadStateViewHolder(binding, retry);
                }
            }
        }
        // Reached only when a lookup returned null; getResourceName turns the id held in i into
        // its resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }
}
