/*
 * Turns AccountsDH items into item_account rows for a ListAdapter. A row shows its account number,
 * address and balance only when the item has an account and its state is DATA. The progress view
 * shows for LOADING and the retry view for ERROR. A tap on a data row hands the item to
 * onItemClick, and a tap on an error row calls onRetry. Both callbacks are public fields the owner
 * sets, and either may be null. ITEM_CALLBACK lets submitted lists be diffed: rows with accounts
 * match by id, and placeholders match only by reference.
 */
package com.ralrimex.etg.ua.presentation.screens.personal.main.select_acocunt.accounts_adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrimex.etg.ua.R;

import java.util.Objects;

import app.locale.ViewState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * The account rows: number, address and balance; loading and error placeholders have no account
 * (an error row retries on tap).
 */
public final class AccountsAdapter extends ListAdapter<AccountsDH, AccountsAdapter.AccountViewHolder> {
    public static final DiffUtil.ItemCallback<AccountsDH> ITEM_CALLBACK = new DiffUtil.ItemCallback<AccountsDH>() {
        @Override
        public boolean areItemsTheSame(AccountsDH oldItem, AccountsDH newItem) {
            // When both items carry an account, they are the same row if their ids match. If
            // either lacks one, only the very same object counts, so a newly built placeholder is
            // treated as a removal plus an insert.
            return oldItem.account != null && newItem.account != null
                    ? oldItem.account.getId() == newItem.account.getId() : oldItem == newItem;
        }

        @Override
        public boolean areContentsTheSame(AccountsDH oldItem, AccountsDH newItem) {
            // Whether a matched row is rebound rests on AccountsDH's equals.
            return Objects.equals(oldItem, newItem);
        }
    };

    public Function1<AccountsDH, Unit> onItemClick;
    public Function0<Unit> onRetry;

    public AccountsAdapter() {
        super(ITEM_CALLBACK);
    }

    @Override
    public AccountViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new AccountViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_account, parent, false));
    }

    @Override
    public void onBindViewHolder(AccountViewHolder holder, int position) {
        AccountsDH item = getItem(position);
        // Both conditions are needed: a DATA item without an account shows blank text and ignores
        // taps.
        boolean data = item.account != null && item.itemState == ViewState.DATA;
        // Setting null clears any text left in a recycled holder from an earlier item.
        holder.tvAccountNumber.setText(data ? item.account.getAccountNumber() : null);
        holder.tvAddress.setText(data ? item.account.getAddress() : null);
        holder.tvBalance.setText(data ? item.account.getBalance() : null);
        holder.progress.setVisibility(item.itemState == ViewState.LOADING ? View.VISIBLE : View.GONE);
        holder.retry.setVisibility(item.itemState == ViewState.ERROR ? View.VISIBLE : View.GONE);
        // The listener is replaced on every bind and captures this item and its data flag, so a
        // recycled view never reports its old item. The callbacks are read at tap time, so setting
        // them after binding still works.
        holder.itemView.setOnClickListener(v -> {
            // A LOADING row matches neither branch, so its taps do nothing.
            if (data && onItemClick != null) {
                onItemClick.invoke(item);
            } else if (item.itemState == ViewState.ERROR && onRetry != null) {
                onRetry.invoke();
            }
        });
    }

    public static final class AccountViewHolder extends RecyclerView.ViewHolder {
        public final TextView tvAccountNumber;
        public final TextView tvAddress;
        public final TextView tvBalance;
        public final View progress;
        public final View retry;

        public AccountViewHolder(View itemView) {
            super(itemView);
            tvAccountNumber = itemView.findViewById(R.id.tv_account_number);
            tvAddress = itemView.findViewById(R.id.tv_address);
            tvBalance = itemView.findViewById(R.id.tv_balance);
            progress = itemView.findViewById(R.id.progress);
            retry = itemView.findViewById(R.id.retry_title);
        }
    }
}
