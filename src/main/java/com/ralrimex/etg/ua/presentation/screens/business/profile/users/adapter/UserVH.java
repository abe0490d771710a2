/*
 * Holds one user row's views, bound from the item layout when the holder is created, plus the
 * listener that receives the row's edit clicks.
 */
package com.ralrimex.etg.ua.presentation.screens.business.profile.users.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralrimex.etg.ua.R;

import app.ui.listener.IndexSelectionListener;

public class UserVH extends RecyclerView.ViewHolder {
    @BindView(R.id.tv_position_iu)
    public TextView tv_position_iu;
    @BindView(R.id.tv_user_name_iu)
    public TextView tv_user_name_iu;
    @BindView(R.id.tv_user_phone_iu)
    public TextView tv_user_phone_iu;
    @BindView(R.id.tv_user_email_iu)
    public TextView tv_user_email_iu;
    @BindView(R.id.tv_user_admin_iu)
    public TextView tv_user_admin_iu;
    @BindView(R.id.iv_edit_iu)
    public ImageView iv_edit_iu;
    /**
     * Read at click time rather than at bind time, so it can be replaced or set to null after
     * construction; null makes clicks do nothing.
     */
    public IndexSelectionListener clickListener;

    public UserVH(View itemView, IndexSelectionListener clickListener) {
        super(itemView);
        this.clickListener = clickListener;
        ButterKnife.bind(this, itemView);
    }

}
