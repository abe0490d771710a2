/*
 * Extends InputWidget for a masked security code of up to three digits, with a help icon at the
 * end that opens an explanatory dialog. initView runs the base setup, then sets masking, input
 * type, length and key restrictions, and registers the widget as its own end-icon listener.
 */
package com.velvetec.ecomsdk.ui.widget;

import android.content.Context;
import android.graphics.Rect;
import android.text.InputFilter;
import android.text.InputType;
import android.text.method.DigitsKeyListener;
import android.text.method.PasswordTransformationMethod;
import android.util.AttributeSet;

import com.ralrimex.etg.ua.R;

import unnamed.InfoDialog;

public class CvvInputWidget extends InputWidget implements InputWidget.EndIconListener {

    public CvvInputWidget(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    public void initView(int style, AttributeSet attributeSet) {
        super.initView(style, attributeSet);

        // Masks the typed digits as dots.
        this.editText.setTransformationMethod( PasswordTransformationMethod.getInstance());
        this.editText.setRawInputType( InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);

        // The length filter caps the code at three characters.
        this.getEditText().setFilters(new InputFilter[]{new InputFilter.LengthFilter(3)});
        this.getEditText().setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);
        // setKeyListener also resets the input type to the listener's own type. The next line
        // re-applies the password variation without replacing the key listener.
        this.getEditText().setKeyListener( DigitsKeyListener.getInstance("0123456789"));
        this.getEditText().setRawInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);
        // With itself as listener, taps on the help icon go to onEndIconClick.
        this.setEndIcon(R.drawable.ic_help, this);
        findViewById(R.id.txt_input_widget_end).setVisibility(VISIBLE);

    }

    public boolean requestFocus(int direction, Rect previouslyFocusedRect) {
        return this.getEditText().requestFocus();
    }

    /**
     * A new dialog is built on every tap, with the title and description taken from string
     * resources.
     */
    public void onEndIconClick(InputWidget inputWidget) {
        InfoDialog infoDialog = new InfoDialog(this.getContext());
        infoDialog.titleView.setText(R.string.dialog_cvv_title);
        infoDialog.descriptionView.setText(R.string.dialog_cvv_description);
        infoDialog.button.setText("ok");
        infoDialog.show();
    }
}
