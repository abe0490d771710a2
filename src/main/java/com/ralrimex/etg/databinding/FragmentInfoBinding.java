/*
 * Gives typed fields for the info layout's title, icon, text and action button. bind() finds them
 * by id under the given view, and that view becomes the root.
 */
package com.ralrimex.etg.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.ralrimex.etg.ua.R;

/**
 * The views of fragment_info (the result screen after an application, a payment or a tariff
 * change).
 */
public final class FragmentInfoBinding implements androidx.viewbinding.ViewBinding {
    /**
     * The view passed to bind(), returned by getRoot().
     */
    public final View root;
    public final TextView tvTitle;
    public final ImageView ivIcon;
    public final TextView tvInfo;
    public final Button btnAction;

    public FragmentInfoBinding(View root, TextView tvTitle, ImageView ivIcon, TextView tvInfo, Button btnAction) {
        this.root = root;
        this.tvTitle = tvTitle;
        this.ivIcon = ivIcon;
        this.tvInfo = tvInfo;
        this.btnAction = btnAction;
    }

    public static FragmentInfoBinding bind(View view) {
        // Each lookup searches the passed view's tree. A missing id leaves that field null instead
        // of failing here, so the error surfaces only when the field is used.
        return new FragmentInfoBinding(view, view.findViewById(R.id.tv_title), view.findViewById(R.id.iv_icon),
                view.findViewById(R.id.tv_info), view.findViewById(R.id.btn_action));
    }

    @Override
    public View getRoot() {
        return root;
    }
}
