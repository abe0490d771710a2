package com.ralrimex.etg.ua.presentation.core.placeholder;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import app.ui.placeholder.PlaceholderView;

import butterknife.BindView;

import com.ralrimex.etg.ua.R;

/**
 * Placeholder with an image, title, message and one action button. Its fields are filled by
 * OneButtonHolder_ViewBinding from the placeholder_one_button layout.
 */
public class OneButtonHolder extends PlaceholderView {
    @BindView
    public ImageView ivImage;
    @BindView
    public TextView tvTitle_POB;
    @BindView
    public TextView tvMessage;
    @BindView
    public Button btnAction;

    public OneButtonHolder(View itemView) {
        super(R.layout.placeholder_one_button, itemView);
    }
}
