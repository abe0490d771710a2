/*
 * RecyclerView adapter that shows three skeleton rows, either loading shimmers or retry prompts,
 * in place of real content. submitState replaces the whole list with three items of one state, and
 * the constructor starts with LOADING. On each bind the adapter's current onRetry is copied into
 * the holder, and the retry container's click listener calls it through the holder.
 */
package app.ui.placeholder2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;

import java.util.Arrays;
import java.util.Objects;

import app.binding.PaymentAccountItemBinding;
import app.locale.ViewState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class PlaceHolderAdapter extends ListAdapter<PlaceHolderItem, PlaceHolderViewHolder> {

    public static final DiffUtil.ItemCallback<PlaceHolderItem> ITEM_CALLBACK =
            new DiffUtil.ItemCallback<PlaceHolderItem>() {

                @Override
                public boolean areItemsTheSame(PlaceHolderItem oldItem, PlaceHolderItem newItem) {
                    // Items match by state alone. Switching the rows from LOADING to ERROR diffs
                    // as three removals and three insertions, while resubmitting the same state
                    // changes nothing.
                    return oldItem.itemState == newItem.itemState;
                }

                @Override
                public boolean areContentsTheSame(PlaceHolderItem oldItem, PlaceHolderItem newItem) {
                    return Objects.equals(oldItem, newItem);
                }
            };

    public Function0<Unit> onRetry = AdapterRetryNoOp.INSTANCE;

    @Override
    public void onBindViewHolder(PlaceHolderViewHolder holder, int position) {
        // Copied on every bind, so a new adapter onRetry reaches a holder only when that holder is
        // next bound.
        holder.onRetry = onRetry;
        PlaceHolderItem item = getItem(position);
        PaymentAccountItemBinding binding = holder.binding;
        binding.progress.retryContainer.setOnClickListener(new PlaceHolderRetryListener(holder));

        switch (item.itemState) {
            case LOADING:
                binding.progress.shimmer.setVisibility(View.VISIBLE);
                binding.progress.retryContainer.setVisibility(View.GONE);
                binding.progress.retryTitle.setVisibility(View.GONE);

                binding.progress.shimmer.showLoading();
                binding.progress.shimmer.setShimmerEnabled(true);
                break;

            case ERROR:
                binding.progress.shimmer.setVisibility(View.VISIBLE);
                binding.progress.retryContainer.setVisibility(View.VISIBLE);
                binding.progress.retryTitle.setVisibility(View.VISIBLE);

                // In the error state the shimmer stays visible but switches to its retry look and
                // stops the loading animation.
                binding.progress.shimmer.showRetry();
                binding.progress.shimmer.hideLoading();
                break;

            // DATA or any other state leaves the views as the recycled holder last had them.
            default:
                break;
        }
    }

    @Override
    public PlaceHolderViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        PaymentAccountItemBinding binding = PaymentAccountItemBinding.inflate(
                LayoutInflater.from(parent.getContext()),
                parent,
                false
        );

        return new PlaceHolderViewHolder(binding);
    }

    public PlaceHolderAdapter() {
        super(ITEM_CALLBACK);
        // The list holds three LOADING rows from construction, before any submitState call.
        submitState(ViewState.LOADING);
    }

    /**
     * Each call builds a new fixed-size list of three equal items, and submitList diffs it against
     * the current rows.
     */
    public final void submitState(ViewState state) {
        submitList(
                Arrays.asList(
                        new PlaceHolderItem(state),
                        new PlaceHolderItem(state),
                        new PlaceHolderItem(state)
                )
        );
    }

    public static final class AdapterRetryNoOp implements Function0<Unit> {
        public static final AdapterRetryNoOp INSTANCE = new AdapterRetryNoOp();

        @Override
        public Unit invoke() {
            return Unit.INSTANCE;
        }
    }
}
