/*
 * Hosts the bill flow: initViews places a fresh CreateBillFragment, with an empty argument bundle,
 * through the navigator, with getContainerId naming the layout's fl_fragment_container.
 */
package com.ralrimex.etg.ua.presentation.screens.business.bill;

import android.os.Bundle;

import com.ralrimex.etg.ua.R;
import com.ralrimex.etg.ua.presentation.screens.business.bill.createBill.CreateBillFragment;

import app.ui.content.BaseContentActivity;
import app.bill.pay.BillCreateListener;

/**
 * Activity for billing.
 */
public class BillActivity extends BaseContentActivity<Object> implements BillCreateListener {
    public static final int zero = 0;

    @Override
    public int getLayoutId() {
        return R.layout.activity_bill;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        Bundle bundle = new Bundle();
        CreateBillFragment fragment = new CreateBillFragment();
        fragment.setArguments(bundle);
        navigator.replace(fragment);
    }

    @Override
    public int getContainerId() {
        return R.id.fl_fragment_container;
    }
}
