/*
 * Holds one application row's views in final fields. The caller finds these views and passes them
 * in, so reaching a row's parts needs no further lookups. getRoot returns the constraint layout
 * given first.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.ralrimex.etg.ua.presentation.custom.progress_retry_shimmer.ProgressRetryShimmer;

/**
 * The views of item_application (one application row), as ApplicationItemAdapter finds them.
 */
public final class ItemApplicationBinding implements androidx.viewbinding.ViewBinding {
    public final ConstraintLayout root;
    public final LinearLayout llContainer;
    /**
     * progress is a custom view, not a nested binding, so it is used directly.
     */
    public final ProgressRetryShimmer progress;
    public final TextView tvAddress;
    public final TextView tvDate;
    public final TextView tvProfileName;
    public final TextView tvRejectionReason;
    public final TextView tvStatus;
    public final TextView tvType;
    public final View vRejectionSeparator;

    /**
     * The order of the parameters must match the caller exactly. Most of them are TextViews, so
     * swapping two of them still compiles but puts data in the wrong view.
     */
    public ItemApplicationBinding(ConstraintLayout root, LinearLayout llContainer, ProgressRetryShimmer progress,
                                  TextView tvAddress, TextView tvDate, TextView tvProfileName, TextView tvRejectionReason,
                                  TextView tvStatus, TextView tvType, View vRejectionSeparator) {
        this.root = root;
        this.llContainer = llContainer;
        this.progress = progress;
        this.tvAddress = tvAddress;
        this.tvDate = tvDate;
        this.tvProfileName = tvProfileName;
        this.tvRejectionReason = tvRejectionReason;
        this.tvStatus = tvStatus;
        this.tvType = tvType;
        this.vRejectionSeparator = vRejectionSeparator;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
