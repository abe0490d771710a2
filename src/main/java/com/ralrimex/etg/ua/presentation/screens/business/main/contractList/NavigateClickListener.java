/*
 * Goes back on click through the navigator of the fragment's activity field; the clicked view is
 * unused.
 */
package com.ralrimex.etg.ua.presentation.screens.business.main.contractList;

import android.view.View;


public final class NavigateClickListener implements View.OnClickListener {
    public final ContractListFragment fragment;

    public NavigateClickListener(ContractListFragment fragment2) {
        this.fragment = fragment2;
    }

    @Override
    public final void onClick(View view) {
        this.fragment.activity.navigator.goBack();
    }
}
