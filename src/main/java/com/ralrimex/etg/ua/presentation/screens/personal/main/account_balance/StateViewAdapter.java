/*
 * Supplies at most one row, whose presence follows state: submitState stores the state and
 * refreshes, getItemCount shows the row for any state except DATA, and binding toggles its retry
 * part.
 */
package com.ralrimex.etg.ua.presentation.screens.personal.main.account_balance;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.ralrimex.etg.ua.R;

import app.locale.ViewState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The row that stands in for the payments when the month could not be loaded: a progress while
 * loading, a retry on error, nothing otherwise.
 */
public final class StateViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public ViewState state = ViewState.DATA;
    public Function0<Unit> onRetry;

    public final void submitState(ViewState state) {
        this.state = state;
        // A full refresh is used because the item count flips between 0 and 1, not because a row
        // changed.
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return state == ViewState.DATA ? 0 : 1;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.retry_shimmer, parent, false)) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        View retry = holder.itemView.findViewById(R.id.retry_container);
        // Only ERROR shows the retry container; in LOADING it is hidden.
        retry.setVisibility(state == ViewState.ERROR ? View.VISIBLE : View.GONE);
        retry.setOnClickListener(v -> {
            // onRetry is read at tap time, so a later assignment still takes effect; while it is
            // unset, a tap does nothing.
            if (onRetry != null) {
                onRetry.invoke();
            }
        });
    }
}
