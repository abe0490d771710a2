/*
 * Binds FactsActivity's toolbar_frl to the toolbar under the source view, failing with an error
 * naming the field if the view is missing or is not a Toolbar. unbind clears the field and throws
 * if it is called a second time.
 */
package com.ralrimex.etg.ua.presentation.screens.business.main.facts;

import android.view.View;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;

import com.ralrimex.etg.ua.R;

import butterknife.internal.Utils;

public class FactsActivity_ViewBinding implements Unbinder {
    public FactsActivity target;

    public FactsActivity_ViewBinding(FactsActivity target, View source) {
        this.target = target;

        target.toolbar_frl = Utils.castView(Utils.findRequiredView(source, R.id.toolbar_frl, "field 'toolbar_frl'"), R.id.toolbar_frl, "field 'toolbar_frl'", Toolbar.class);
    }

    @Override
    public void unbind() {
        FactsActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbar_frl = null;
    }
}
