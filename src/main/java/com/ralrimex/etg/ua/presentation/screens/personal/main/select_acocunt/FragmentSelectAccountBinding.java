/*
 * Holds the views of the account-selection layout, each looked up by id once in bind and then kept
 * for the life of that view.
 */
package com.ralrimex.etg.ua.presentation.screens.personal.main.select_acocunt;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.ralrimex.etg.ua.R;

/**
 * The views of fragment_select_account.
 */
public final class FragmentSelectAccountBinding implements androidx.viewbinding.ViewBinding {
    public final View root;
    public final SwipeRefreshLayout refresh;
    public final RecyclerView list;
    public final View btnProfile;
    public final View btnApplications;

    public FragmentSelectAccountBinding(View root, SwipeRefreshLayout refresh, RecyclerView list, View btnProfile, View btnApplications) {
        this.root = root;
        this.refresh = refresh;
        this.list = list;
        this.btnProfile = btnProfile;
        this.btnApplications = btnApplications;
    }

    /**
     * findViewById returns null for an id missing from the tree, so a layout without one of these
     * ids gives a null field. The iv_user view is exposed as btnProfile, and
     * btn_to_application_list as btnApplications.
     */
    public static FragmentSelectAccountBinding bind(View view) {
        return new FragmentSelectAccountBinding(view, view.findViewById(R.id.refresh), view.findViewById(R.id.rv_list),
                view.findViewById(R.id.iv_user), view.findViewById(R.id.btn_to_application_list));
    }

    @Override
    public View getRoot() {
        return root;
    }
}
