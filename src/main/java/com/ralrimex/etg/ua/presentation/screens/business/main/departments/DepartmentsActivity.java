/*
 * Hosts the departments list: initViews creates a DepartmentsFragment with an empty argument
 * Bundle and hands it to the navigator. The navigator puts it into the fl_container_ad container
 * of the activity_department layout, replacing what that container held.
 */
package com.ralrimex.etg.ua.presentation.screens.business.main.departments;

import android.os.Bundle;

import app.ui.content.BaseContentActivity;
import app.contracts.presenter.ContractListView;

import com.ralrimex.etg.ua.R;
import com.ralrimex.etg.ua.presentation.screens.business.main.departments.data.DepartmentsFragment;

public class DepartmentsActivity extends BaseContentActivity<Object> implements ContractListView {

    @Override
    public void initViews(Bundle savedInstanceState) {
        Bundle args = new Bundle();
        DepartmentsFragment fragment = new DepartmentsFragment();
        fragment.setArguments(args);
        navigator.replace(fragment);
    }
    @Override
    public int getLayoutId() { return R.layout.activity_department; }

    @Override
    public int getContainerId() {
        return R.id.fl_container_ad;
    }
}
