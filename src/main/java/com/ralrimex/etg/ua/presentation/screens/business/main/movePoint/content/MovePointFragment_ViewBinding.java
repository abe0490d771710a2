/*
 * Binds the fragment's toolbar and contract list from an inflated view, and releases them again.
 * The constructor looks up each required id and casts it into the matching target field. unbind
 * nulls those fields and may run only once.
 */
package com.ralrimex.etg.ua.presentation.screens.business.main.movePoint.content;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.ralrimex.etg.ua.R;

import butterknife.internal.Utils;

public class MovePointFragment_ViewBinding implements Unbinder {
    public MovePointFragment target;

    public MovePointFragment_ViewBinding(MovePointFragment target, View source) {
        this.target = target;

        target.toolbar_fmp = Utils.castView(Utils.findRequiredView(source, R.id.toolbar_fmp, "field 'toolbar_fmp'"), R.id.toolbar_fmp, "field 'toolbar_fmp'", Toolbar.class);
        target.rv_contract_list_fmp = Utils.castView(Utils.findRequiredView(source, R.id.rv_contract_list_fmp, "field 'rv_contract_list_fmp'"), R.id.rv_contract_list_fmp, "field 'rv_contract_list_fmp'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        MovePointFragment target = this.target;
        // A null target means unbind already ran, so a second call throws instead of passing
        // quietly.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.toolbar_fmp = null;
        target.rv_contract_list_fmp = null;
    }
}
