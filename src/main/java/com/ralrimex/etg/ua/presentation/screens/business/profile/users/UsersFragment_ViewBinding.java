/*
 * Connects UsersFragment's three view fields to the views in the inflated layout and clears them
 * again on unbind.
 */
package com.ralrimex.etg.ua.presentation.screens.business.profile.users;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralrimex.etg.ua.R;

public class UsersFragment_ViewBinding implements Unbinder {
  public UsersFragment target;

  public UsersFragment_ViewBinding(UsersFragment target, View source) {
    this.target = target;

    // findRequiredView fails with the given description if the id is missing, and castView fails
    // if the view has the wrong type, so a layout mismatch shows up at bind time.
    target.toolbar_fu = Utils.castView(
        Utils.findRequiredView(source, R.id.toolbar_fu, "field 'toolbar_fu'"),
        R.id.toolbar_fu, "field 'toolbar_fu'", Toolbar.class);
    target.tv_max_users_fu = Utils.castView(
        Utils.findRequiredView(source, R.id.tv_max_users_fu, "field 'tv_max_users_fu'"),
        R.id.tv_max_users_fu, "field 'tv_max_users_fu'", TextView.class);
    target.rv_list_users_fu = Utils.castView(
        Utils.findRequiredView(source, R.id.rv_list_users_fu, "field 'rv_list_users_fu'"),
        R.id.rv_list_users_fu, "field 'rv_list_users_fu'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    UsersFragment target = this.target;
    // A second unbind throws; clearing the fields lets the fragment drop its view references.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar_fu = null;
    target.tv_max_users_fu = null;
    target.rv_list_users_fu = null;
  }
}
