/*
 * Wires one chart row's views into its holder and turns taps on the row container into index
 * selections; unbind reverses that wiring. Each lookup throws if its id is missing from the
 * layout, and the description string names the field in that error.
 */
package com.ralrimex.etg.ua.presentation.screens.business.main.home.adapter.connectionPoint;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralrimex.etg.ua.R;

public class ChartConnectionPointVH_ViewBinding implements Unbinder {
    /**
     * Cleared by unbind; a null value marks the binding as released, so a second unbind throws.
     */
    public ChartConnectionPointVH target;

    public View containerView;

    public ChartConnectionPointVH_ViewBinding(final ChartConnectionPointVH target, View source) {
        this.target = target;

        // The background view is only checked to be present, it is not kept.
        Utils.findRequiredView(source, R.id.v_background_icg, "field 'v_background_icg'");
        target.tv_item_name_icg = Utils.castView(Utils.findRequiredView(source, R.id.tv_item_name_icg, "field 'tv_item_name_icg'"), R.id.tv_item_name_icg, "field 'tv_item_name_icg'", TextView.class);
        target.v_first_progress_icg = Utils.findRequiredView(source, R.id.v_first_progress_icg, "field 'v_first_progress_icg'");
        target.v_second_progress_icg = Utils.findRequiredView(source, R.id.v_second_progress_icg, "field 'v_second_progress_icg'");

        // Looked up only to attach the click; the holder keeps no field for the container.
        containerView = Utils.findRequiredView(source, R.id.ll_container_icg, "method 'onItemClicked'");
        containerView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                // Reports the holder's current adapter position, which RecyclerView gives as -1
                // (NO_POSITION) while the row is being removed.
                target.listener.onIndexSelected(target.getAdapterPosition());
            }
        });
    }

    @Override
    public void unbind() {
        ChartConnectionPointVH target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.tv_item_name_icg = null;
        target.v_first_progress_icg = null;
        target.v_second_progress_icg = null;

        // The click listener captures the holder, so removing it drops that reference.
        containerView.setOnClickListener(null);
        containerView = null;
    }
}
