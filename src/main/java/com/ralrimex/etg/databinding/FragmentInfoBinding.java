package com.ralrimex.etg.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.ralrimex.etg.ua.R;

/**
 * View binding of fragment_info: the icon, the title, the text and the action button.
 */
public final class FragmentInfoBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final ImageView ivIcon;
    public final TextView tvTitle;
    public final TextView tvInfo;
    public final Button btnAction;

    public FragmentInfoBinding(LinearLayout rootView, ImageView ivIcon, TextView tvTitle, TextView tvInfo, Button btnAction) {
        this.rootView = rootView;
        this.ivIcon = ivIcon;
        this.tvTitle = tvTitle;
        this.tvInfo = tvInfo;
        this.btnAction = btnAction;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static FragmentInfoBinding bind(View view) {
        int id = R.id.iv_icon;
        ImageView ivIcon = view.findViewById(id);
        if (ivIcon != null) {
            id = R.id.tv_title;
            TextView tvTitle = view.findViewById(id);
            if (tvTitle != null) {
                id = R.id.tv_info;
                TextView tvInfo = view.findViewById(id);
                if (tvInfo != null) {
                    id = R.id.btn_action;
                    Button btnAction = view.findViewById(id);
                    if (btnAction != null) {
                        return new FragmentInfoBinding((LinearLayout) view, ivIcon, tvTitle, tvInfo, btnAction);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
    }
}
