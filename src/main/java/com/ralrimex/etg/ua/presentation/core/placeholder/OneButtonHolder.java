/*
 * A placeholder view with an image, a title, a message and one action button.
 * OneButtonHolder_ViewBinding fills and clears these four fields from the placeholder_one_button
 * layout.
 */
package com.ralrimex.etg.ua.presentation.core.placeholder;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import app.ui.placeholder.PlaceholderView;

import butterknife.BindView;

import com.ralrimex.etg.ua.R;

public class OneButtonHolder extends PlaceholderView {
    @BindView(R.id.iv_image_pob)
    public ImageView ivImage;
    @BindView(R.id.tv_title_pob)
    public TextView tvTitle_POB;
    @BindView(R.id.tv_message_pob)
    public TextView tvMessage;
    @BindView(R.id.btn_action_pob)
    public Button btnAction;

    public OneButtonHolder(View itemView) {
        super(R.layout.placeholder_one_button, itemView);
    }
}
