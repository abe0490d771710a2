/*
 * Binds DocumentArchiveActivity's toolbar, tab strip and view pager by id into its fields. Each
 * lookup is required, so a layout missing any of these ids fails at binding time rather than
 * later. No listeners are attached, so unbind only clears the three fields and throws if called a
 * second time.
 */
package com.ralrimex.etg.ua.presentation.screens.business.documentArchive;

import android.view.View;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.ralrimex.etg.ua.R;
import com.ralrimex.etg.ua.presentation.custom.DisableableViewPager;

public class DocumentArchiveActivity_ViewBinding implements Unbinder {
    public DocumentArchiveActivity target;

    public DocumentArchiveActivity_ViewBinding(DocumentArchiveActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.toolbar_fda, "field 'toolbar_fda'");
        target.toolbar_fda = Utils.castView(view, R.id.toolbar_fda, "field 'toolbar_fda'", Toolbar.class);
        view = Utils.findRequiredView(source, R.id.tl_document_type_fda, "field 'tl_document_type_fda'");
        target.tl_document_type_fda = Utils.castView(view, R.id.tl_document_type_fda, "field 'tl_document_type_fda'", TabLayout.class);
        view = Utils.findRequiredView(source, R.id.vp_document_type_fda, "field 'vp_document_type_fda'");
        target.vp_document_type_fda = Utils.castView(view, R.id.vp_document_type_fda, "field 'vp_document_type_fda'", DisableableViewPager.class);
    }

    @Override
    public void unbind() {
        DocumentArchiveActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing target first turns any second unbind into the exception above.
        this.target = null;

        target.toolbar_fda = null;
        target.tl_document_type_fda = null;
        target.vp_document_type_fda = null;
    }
}
