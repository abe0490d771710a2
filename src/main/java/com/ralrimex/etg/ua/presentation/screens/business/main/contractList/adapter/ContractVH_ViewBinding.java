/*
 * Connects ContractVH to its row layout: each required view is found by id, cast and stored on the
 * holder, and the container is made clickable. A tap passes getAdapterPosition to the holder's own
 * listener field. unbind clears the view fields and detaches the click listener, and calling it
 * twice throws IllegalStateException.
 */
package com.ralrimex.etg.ua.presentation.screens.business.main.contractList.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralrimex.etg.ua.R;

public class ContractVH_ViewBinding implements Unbinder {
    public ContractVH target;
    public View clickView;

    public ContractVH_ViewBinding(final ContractVH target, View source) {
        this.target = target;
        View view;
        view = Utils.findRequiredView(source, R.id.ll_contract_container_ic, "field 'll_contract_container_ic' and method 'onItemClicked'");
        target.ll_contract_container_ic = Utils.castView(view, R.id.ll_contract_container_ic, "field 'll_contract_container_ic'", LinearLayout.class);
        clickView = view;
        // Debouncing drops a quick second tap until the first has been dispatched, so the same
        // index is not selected twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // getAdapterPosition gives NO_POSITION (-1) for a row being removed, and that
                // value reaches the listener unchanged.
                target.listener.onIndexSelected(target.getAdapterPosition());
            }
        });
        target.tv_contract_name_ic = Utils.castView(Utils.findRequiredView(source, R.id.tv_contract_name_ic, "field 'tv_contract_name_ic'"), R.id.tv_contract_name_ic, "field 'tv_contract_name_ic'", TextView.class);
        target.tv_contract_details_ic = Utils.castView(Utils.findRequiredView(source, R.id.tv_contract_details_ic, "field 'tv_contract_details_ic'"), R.id.tv_contract_details_ic, "field 'tv_contract_details_ic'", TextView.class);
        target.tv_company_name_ic = Utils.castView(Utils.findRequiredView(source, R.id.tv_company_name_ic, "field 'tv_company_name_ic'"), R.id.tv_company_name_ic, "field 'tv_company_name_ic'", TextView.class);
    }

    @Override
    public void unbind() {
        ContractVH target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.ll_contract_container_ic = null;
        target.tv_contract_name_ic = null;
        target.tv_contract_details_ic = null;
        target.tv_company_name_ic = null;
        // Removing the listener drops the anonymous class's reference to the holder, so the
        // container view no longer keeps the holder reachable.
        clickView.setOnClickListener(null);
        clickView = null;
    }
}
