/*
 * Wires a ConnectedPointVH to its inflated row: each required view is looked up by id, cast to its
 * field's type and stored on the holder, and the container becomes the click target. A tap calls
 * the holder's clickListener with getAdapterPosition. unbind undoes this once, and a second call
 * throws.
 */
package com.ralrimex.etg.ua.presentation.screens.business.main.contractList.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralrimex.etg.ua.R;

public class ConnectedPointVH_ViewBinding implements Unbinder {
    /**
     * Held so unbind can clear the holder's view fields; it is null after unbind.
     */
    public ConnectedPointVH target;
    /**
     * Kept separately because the click listener lives on this view and must be detached in unbind
     * after the holder's field has been nulled.
     */
    public View clickView;

    public ConnectedPointVH_ViewBinding(final ConnectedPointVH target, View source) {
        this.target = target;
        View view;
        // findRequiredView throws with this description in its message when the layout lacks the
        // id, so a layout that drops it fails at bind time instead of on first use.
        view = Utils.findRequiredView(source, R.id.ll_connect_points_icp, "field 'll_connect_points_icp' and method 'onItemClicked'");
        target.ll_connect_points_icp = Utils.castView(view, R.id.ll_connect_points_icp, "field 'll_connect_points_icp'", LinearLayout.class);
        clickView = view;
        // DebouncingOnClickListener ignores further clicks until the current one has been
        // dispatched, so a double tap reports the index once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // getAdapterPosition returns RecyclerView.NO_POSITION (-1) while the row is being
                // removed or before layout, and that value is passed on unchanged.
                target.clickListener.onIndexSelected(target.getAdapterPosition());
            }
        });
        target.tv_connect_point_title_icp = Utils.castView(Utils.findRequiredView(source, R.id.tv_connect_point_title_icp, "field 'tv_connect_point_title_icp'"), R.id.tv_connect_point_title_icp, "field 'tv_connect_point_title_icp'", TextView.class);
        target.tv_connect_point_name_icp = Utils.castView(Utils.findRequiredView(source, R.id.tv_connect_point_name_icp, "field 'tv_connect_point_name_icp'"), R.id.tv_connect_point_name_icp, "field 'tv_connect_point_name_icp'", TextView.class);
        target.tv_connect_point_address_icp = Utils.castView(Utils.findRequiredView(source, R.id.tv_connect_point_address_icp, "field 'tv_connect_point_address_icp'"), R.id.tv_connect_point_address_icp, "field 'tv_connect_point_address_icp'", TextView.class);
        target.cb_is_checked_icp = Utils.castView(Utils.findRequiredView(source, R.id.cb_is_checked_icp, "field 'cb_is_checked_icp'"), R.id.cb_is_checked_icp, "field 'cb_is_checked_icp'", CheckBox.class);
    }

    @Override
    public void unbind() {
        ConnectedPointVH target = this.target;
        // Copying target to a local and nulling the field first means a repeated unbind is stopped
        // by this check rather than touching already-cleared fields.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.ll_connect_points_icp = null;
        target.tv_connect_point_title_icp = null;
        target.tv_connect_point_name_icp = null;
        target.tv_connect_point_address_icp = null;
        target.cb_is_checked_icp = null;
        clickView.setOnClickListener(null);
        clickView = null;
    }
}
