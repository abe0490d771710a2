/*
 * A placeholder view that shows only an image and a message from the placeholder_simple layout,
 * with both fields set and cleared by SimpleHolder_ViewBinding.
 */
package com.ralrimex.etg.ua.presentation.core.placeholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.ui.placeholder.PlaceholderView;

import butterknife.BindView;

import com.ralrimex.etg.ua.R;

public class SimpleHolder extends PlaceholderView {
    @BindView(R.id.iv_image_ps)
    public ImageView ivImage;
    @BindView(R.id.tv_message_ps)
    public TextView tvMessage;

    public SimpleHolder(View itemView) {
        super(R.layout.placeholder_simple, itemView);
    }
}
