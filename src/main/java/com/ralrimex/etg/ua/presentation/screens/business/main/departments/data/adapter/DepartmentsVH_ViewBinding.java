/*
 * Binds a department row holder. It finds the address, phone and distance text views and the
 * tv_navigate_id view in the row, and sends navigate taps to the holder's listener as an adapter
 * position. unbind may run once; it nulls the text view fields and removes the click listener.
 */
package com.ralrimex.etg.ua.presentation.screens.business.main.departments.data.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.ralrimex.etg.ua.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class DepartmentsVH_ViewBinding implements Unbinder {
    public DepartmentsVH target;

    /**
     * Kept so that unbind can detach the click listener set in the constructor.
     */
    public View navigateView;

    public DepartmentsVH_ViewBinding(final DepartmentsVH target, View source) {
        this.target = target;

        target.tv_department_address_id = Utils.castView(Utils.findRequiredView(source, R.id.tv_department_address_id, "field 'tv_department_address_id'"), R.id.tv_department_address_id, "field 'tv_department_address_id'", TextView.class);
        target.tv_department_phone_id = Utils.castView(Utils.findRequiredView(source, R.id.tv_department_phone_id, "field 'tv_department_phone_id'"), R.id.tv_department_phone_id, "field 'tv_department_phone_id'", TextView.class);
        target.tv_distance_id = Utils.castView(Utils.findRequiredView(source, R.id.tv_distance_id, "field 'tv_distance_id'"), R.id.tv_distance_id, "field 'tv_distance_id'", TextView.class);
        // The label text only appears in the error thrown when the row has no tv_navigate_id view.
        navigateView = Utils.findRequiredView(source, R.id.tv_navigate_id, "method 'onNavigateClicked'");
        // DebouncingOnClickListener ignores rapid repeat clicks, so a quick double tap reports a
        // single selection.
        navigateView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                // The listener is read at click time, so assigning a new listener to the holder
                // redirects later taps. getAdapterPosition returns RecyclerView.NO_POSITION (-1)
                // when the holder is not bound to a position, and that value is passed on
                // unchanged.
                target.listener.onIndexSelected(target.getAdapterPosition());
            }
        });
    }

    @Override
    public void unbind() {
        DepartmentsVH target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tv_department_address_id = null;
        target.tv_department_phone_id = null;
        target.tv_distance_id = null;

        navigateView.setOnClickListener(null);
        navigateView = null;
    }
}
