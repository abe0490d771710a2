package app.payment.account.loadstate;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ralrimex.etg.ua.R;

import i0.r.b0;

import app.binding.ProgressButtonBinding;
import app.outline.OutlineHelper;

import w2.m;
import w2.r.b.a;
import w2.r.c.j;

public final class LoadStateAdapter extends RecyclerView.e {
    /**
     * Assigning loadState does not refresh rows by itself.
     */
    public final a<m> retry;
    /**
     * The start value counts as zero rows in d(), so the footer stays hidden until loadState
     * changes.
     */
    public b0 loadState = new b0.c(false);

    public LoadStateAdapter(a<m> retry) {
        j.e(retry, "retry");
        this.retry = retry;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.e
    public final int d() {
        b0 loadState = this.loadState;
        j.e(loadState, "loadState");
        // One row while loading or failed, none otherwise.
        return !(loadState instanceof b0.b) && !(loadState instanceof b0.a) ? 0 : 1;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.e
    public final int f(int position) {
        j.e(this.loadState, "loadState");
        // There is a single view type whatever the state.
        return 0;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.e
    public final void o(RecyclerView.a0 holder, int position) {
        j.e(holder, "holder");
        b0 loadStateToShow = this.loadState;
        LoadStateViewHolder viewHolder = (LoadStateViewHolder) holder;
        j.e(viewHolder, "holder");
        j.e(loadStateToShow, "loadState");
        j.e(loadStateToShow, "loadState");
        View progressBar = viewHolder.binding.progress;
        j.d(progressBar, "binding.progressBar");
        // The value 0 is VISIBLE and 8 is GONE. The progress bar shows only in the b0.b state. The
        // error text and retry button are left as the layout defines them.
        progressBar.setVisibility(loadStateToShow instanceof b0.b ? 0 : 8);
    }

    @Override // androidx.recyclerview.widget.RecyclerView.e
    public final RecyclerView.a0 q(ViewGroup parent, int viewType) {
        j.e(parent, "parent");
        b0 loadStateToBind = this.loadState;
        j.e(parent, "parent");
        j.e(loadStateToBind, "loadState");
        a<m> retry = this.retry;
        j.e(parent, "parent");
        j.e(retry, "retry");
        View inflate = OutlineHelper.inflateView(parent, R.layout.item_payment_account_load_state, parent, false);
        // i tracks the id being checked, so the exception names the first missing view.
        int i = R.id.error_msg;
        TextView errorMsg = (TextView) inflate.findViewById(R.id.error_msg);
        if (errorMsg != null) {
            i = R.id.progress_bar;
            ProgressBar progressBar = (ProgressBar) inflate.findViewById(R.id.progress_bar);
            if (progressBar != null) {
                i = R.id.retry_button;
                Button button = (Button) inflate.findViewById(R.id.retry_button);
                if (button != null) {
                    // The layout root must be a LinearLayout for this cast to succeed.
                    LinearLayout linearLayout = (LinearLayout) inflate;
                    ProgressButtonBinding binding = new ProgressButtonBinding(linearLayout, errorMsg, progressBar, button);
                    j.d(binding, "inflate(\n               …rent, false\n            )");
                    return new LoadStateViewHolder(binding, retry);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }
}
