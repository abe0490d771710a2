/*
 * Wires a TechnicalActsVH to its row view. The constructor looks up four required text views and
 * the more icon, stores the text views in the holder's fields, and gives the icon a debounced
 * click that forwards the holder's current adapter position to moreListener. unbind reverses this
 * by nulling the fields and detaching the click, and it can run only once per instance.
 */
package com.ralrimex.etg.ua.presentation.screens.business.documentArchive.technicalActs.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralrimex.etg.ua.R;

public class TechnicalActsVH_ViewBinding implements Unbinder {
    public TechnicalActsVH target;

    /**
     * Kept only so that unbind can remove the click listener from the more icon.
     */
    public View moreView;

    public TechnicalActsVH_ViewBinding(final TechnicalActsVH target, View source) {
        this.target = target;

        View view;
        target.tv_month_name_ita = Utils.castView(Utils.findRequiredView(source, R.id.tv_month_name_ita, "field 'tv_month_name_ita'"), R.id.tv_month_name_ita, "field 'tv_month_name_ita'", TextView.class);
        target.tv_value_ita = Utils.castView(Utils.findRequiredView(source, R.id.tv_value_ita, "field 'tv_value_ita'"), R.id.tv_value_ita, "field 'tv_value_ita'", TextView.class);
        target.tv_number_ita = Utils.castView(Utils.findRequiredView(source, R.id.tv_number_ita, "field 'tv_number_ita'"), R.id.tv_number_ita, "field 'tv_number_ita'", TextView.class);
        target.tv_address_ita = Utils.castView(Utils.findRequiredView(source, R.id.tv_address_ita, "field 'tv_address_ita'"), R.id.tv_address_ita, "field 'tv_address_ita'", TextView.class);
        // findRequiredView throws with this description if the row layout lacks the id.
        view = Utils.findRequiredView(source, R.id.iv_more_ita, "method 'onMoreClicked'");
        moreView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                if (target.moreListener != null) {
                    // The position is read at click time rather than bind time, so it follows the
                    // row after items move. It can be RecyclerView.NO_POSITION (-1) if the holder
                    // has been detached.
                    target.moreListener.onIndexSelected(target.getAdapterPosition());
                }
            }
        });
    }

    @Override
    public void unbind() {
        TechnicalActsVH target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tv_month_name_ita = null;
        target.tv_value_ita = null;
        target.tv_number_ita = null;
        target.tv_address_ita = null;

        moreView.setOnClickListener(null);
        moreView = null;
    }
}
