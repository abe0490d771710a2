/*
 * Binds the challenge fragment's D3SView and sends taps on the cancel button to the navigator's
 * goBack. unbind reverses both steps, and a second unbind throws.
 */
package com.ralrimex.etg.ua.presentation.screens.business.bill.iPay3dSecure;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralrimex.etg.ua.R;
import com.ralrimex.etg.ua.presentation.utils.d3a.D3SView;

public class Ipay3dSecureFragment_ViewBinding implements Unbinder
{
    public Ipay3dSecureFragment target;

    public View cancelButton;

    public Ipay3dSecureFragment_ViewBinding(Ipay3dSecureFragment target, View view)
    {
        this.target = target;

        // findRequiredView throws if the layout lacks the id, and castView throws if the view is
        // not a D3SView.
        target.d3SView = Utils.castView(Utils.findRequiredView(view, R.id.wv_verify_3d_fis, "field 'd3SView'"), R.id.wv_verify_3d_fis, "field 'd3SView'", D3SView.class);
        cancelButton = Utils.findRequiredView(view, R.id.btn_cancel_fis, "method 'onBtnCancelClicked'");
        // A debounced listener drops a rapid second tap, so a double tap goes back only once.
        cancelButton.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override public void doClick(View clickedView)
            {
                // target is read when the click happens, so the fragment's activity must still be
                // set at that moment.
                target.activity.navigator.goBack();
            }
        });
    }

    @Override
    public void unbind()
    {
        Ipay3dSecureFragment target = this.target;
        // Nulling target first makes any later unbind fail fast instead of clearing twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.d3SView = null;

        cancelButton.setOnClickListener(null);
        cancelButton = null;
    }
}
