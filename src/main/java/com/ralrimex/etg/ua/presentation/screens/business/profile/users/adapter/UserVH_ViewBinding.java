/*
 * Binds UserVH's six views and wires its edit icon to report the holder's adapter position to the
 * holder's IndexSelectionListener. The edit view is also kept in its own field so unbind can
 * remove the click listener it installed.
 */
package com.ralrimex.etg.ua.presentation.screens.business.profile.users.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralrimex.etg.ua.R;

import app.ui.listener.IndexSelectionListener;

public class UserVH_ViewBinding implements Unbinder {
    public UserVH target;

    /**
     * Kept only so unbind can detach the click listener set on the edit icon.
     */
    public View editView;

    public UserVH_ViewBinding(final UserVH target, View source) {
        this.target = target;

        target.tv_position_iu = Utils.castView(
                Utils.findRequiredView(source, R.id.tv_position_iu, "field 'tv_position_iu'"),
                R.id.tv_position_iu, "field 'tv_position_iu'", TextView.class);
        target.tv_user_name_iu = Utils.castView(
                Utils.findRequiredView(source, R.id.tv_user_name_iu, "field 'tv_user_name_iu'"),
                R.id.tv_user_name_iu, "field 'tv_user_name_iu'", TextView.class);
        target.tv_user_phone_iu = Utils.castView(
                Utils.findRequiredView(source, R.id.tv_user_phone_iu, "field 'tv_user_phone_iu'"),
                R.id.tv_user_phone_iu, "field 'tv_user_phone_iu'", TextView.class);
        target.tv_user_email_iu = Utils.castView(
                Utils.findRequiredView(source, R.id.tv_user_email_iu, "field 'tv_user_email_iu'"),
                R.id.tv_user_email_iu, "field 'tv_user_email_iu'", TextView.class);
        target.tv_user_admin_iu = Utils.castView(
                Utils.findRequiredView(source, R.id.tv_user_admin_iu, "field 'tv_user_admin_iu'"),
                R.id.tv_user_admin_iu, "field 'tv_user_admin_iu'", TextView.class);
        // The same view feeds both the iv_edit_iu field and the click handler below.
        View view = Utils.findRequiredView(source, R.id.iv_edit_iu, "field 'iv_edit_iu' and method 'onEditClicked'");
        target.iv_edit_iu = Utils.castView(view,
                R.id.iv_edit_iu, "field 'iv_edit_iu'", ImageView.class);
        editView = view;
        // A debounced listener, so a rapid double tap yields a single doClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Both the listener and the position are looked up on each click, so a reused
                // holder reports its current row; getAdapterPosition returns
                // RecyclerView.NO_POSITION, which is -1, while the position is pending, and that
                // value is passed on as it is.
                IndexSelectionListener listener = target.clickListener;
                if (listener != null) {
                    listener.onIndexSelected(target.getAdapterPosition());
                }
            }
        });
    }

    @Override
    public void unbind() {
        UserVH target = this.target;
        // Throws on a second unbind; otherwise all six fields are nulled and the edit listener is
        // removed.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tv_position_iu = null;
        target.tv_user_name_iu = null;
        target.tv_user_phone_iu = null;
        target.tv_user_email_iu = null;
        target.tv_user_admin_iu = null;
        target.iv_edit_iu = null;

        editView.setOnClickListener(null);
        editView = null;
    }
}
