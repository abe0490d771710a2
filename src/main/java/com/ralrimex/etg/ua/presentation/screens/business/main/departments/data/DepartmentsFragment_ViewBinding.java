/*
 * Binds DepartmentsFragment's three view fields to views found under a source view, and clears
 * them again later. The constructor looks up each id and fails with an error naming the field if a
 * view is absent or has the wrong type. unbind may run once, and afterwards the fragment's fields
 * are null.
 */
package com.ralrimex.etg.ua.presentation.screens.business.main.departments.data;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.ralrimex.etg.ua.R;

import butterknife.internal.Utils;

public class DepartmentsFragment_ViewBinding implements Unbinder {
    public DepartmentsFragment target;

    public DepartmentsFragment_ViewBinding(DepartmentsFragment target, View source) {
        this.target = target;

        target.toolbar_department = Utils.castView(Utils.findRequiredView(source, R.id.toolbar_department, "field 'toolbar_department'"), R.id.toolbar_department, "field 'toolbar_department'", Toolbar.class);
        target.rv_list_departments = Utils.castView(Utils.findRequiredView(source, R.id.rv_list_departments, "field 'rv_list_departments'"), R.id.rv_list_departments, "field 'rv_list_departments'", RecyclerView.class);
        target.placeholder_departments = Utils.castView(Utils.findRequiredView(source, R.id.placeholder_departments, "field 'placeholder_departments'"), R.id.placeholder_departments, "field 'placeholder_departments'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        DepartmentsFragment target = this.target;
        // A second unbind throws, because the line below has already cleared target and so marks
        // the binding as used up.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Because these fields are nulled here, DepartmentsFragment checks the placeholder and the
        // list for null before changing their visibility.
        target.toolbar_department = null;
        target.rv_list_departments = null;
        target.placeholder_departments = null;
    }
}
