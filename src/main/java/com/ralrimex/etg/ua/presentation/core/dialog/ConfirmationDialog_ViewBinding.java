/*
 * ButterKnife binding for the confirmation dialog: the constructor fetches the message view and
 * both buttons from the inflated layout and stores them on the dialog, and unbind() releases them
 * once.
 */
package com.ralrimex.etg.ua.presentation.core.dialog;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;

import com.ralrimex.etg.ua.R;

import butterknife.internal.Utils;

public class ConfirmationDialog_ViewBinding implements Unbinder {
    public ConfirmationDialog target;

    public ConfirmationDialog_ViewBinding(ConfirmationDialog target, View source) {
        this.target = target;

        View view;
        view = source;
        // findRequiredView throws IllegalStateException if the id is missing and castView does the
        // same if the type is wrong, so after the constructor all three fields are non-null.
        target.tv_message_dc = Utils.castView(Utils.findRequiredView(view, R.id.tv_message_dc, "field 'tv_message_dc'"), R.id.tv_message_dc, "field 'tv_message_dc'", TextView.class);
        target.btn_positive_dc = Utils.castView(Utils.findRequiredView(view, R.id.btn_positive_dc, "field 'btn_positive_dc'"), R.id.btn_positive_dc, "field 'btn_positive_dc'", Button.class);
        target.btn_negative_dc = Utils.castView(Utils.findRequiredView(view, R.id.btn_negative_dc, "field 'btn_negative_dc'"), R.id.btn_negative_dc, "field 'btn_negative_dc'", Button.class);
    }

    @Override
    public void unbind() {
        ConfirmationDialog target = this.target;
        // Calling unbind() again throws, because the first call cleared target before nulling the
        // fields.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tv_message_dc = null;
        target.btn_positive_dc = null;
        target.btn_negative_dc = null;
    }
}
