/*
 * Connects the message screen's views to its fields and attaches two listeners. A text watcher on
 * the message field clears its error. A debounced click listener on the send button hands the
 * current text to the presenter. The message view, the watcher and the button are kept in fields,
 * so unbind can detach exactly those listeners after nulling the target's view fields.
 */
package com.ralrimex.etg.ua.presentation.screens.business.ralsaLia;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.ralrimex.etg.ua.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class RalsaLiaActivity_ViewBinding implements Unbinder {
    public RalsaLiaActivity target;

    public View messageView;
    /**
     * Kept so unbind can remove the same watcher instance it added, since removal matches by
     * instance.
     */
    public TextWatcher messageTextWatcher;
    public View sendButtonView;

    public RalsaLiaActivity_ViewBinding(RalsaLiaActivity target, View source) {
        this.target = target;

        target.toolbar_apm = Utils.castView(Utils.findRequiredView(source, R.id.toolbar_apm, "field 'toolbar_apm'"), R.id.toolbar_apm, "field 'toolbar_apm'", Toolbar.class);
        target.til_message_apm = Utils.castView(Utils.findRequiredView(source, R.id.til_message_apm, "field 'til_message_apm'"), R.id.til_message_apm, "field 'til_message_apm'", TextInputLayout.class);

        View view;
        // One lookup serves both the field and the watcher.
        view = Utils.findRequiredView(source, R.id.et_message_apm, "field 'et_message_apm' and method 'onTextChanged'");
        target.et_message_apm = Utils.castView(view, R.id.et_message_apm, "field 'et_message_apm'", TextInputEditText.class);
        messageView = view;
        // Typing into the message field clears its error.
        messageTextWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Only this callback acts; the before and after callbacks are empty, so each
                // change to the text clears the error.
                target.til_message_apm.setError(null);
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        };
        ((TextView) view).addTextChangedListener(messageTextWatcher);

        target.nsv_progress_pp = Utils.castView(Utils.findRequiredView(source, R.id.nsv_progress_pp, "field 'nsv_progress_pp'"), R.id.nsv_progress_pp, "field 'nsv_progress_pp'", NestedScrollView.class);

        view = Utils.findRequiredView(source, R.id.btn_send_apm, "method 'onBtnSendClicked'");
        sendButtonView = view;
        // The debouncing listener ignores further clicks until the first has been handled, so a
        // quick double tap sends once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                // The text is read at click time, so the presenter gets whatever the field holds
                // then, including an empty string.
                target.presenter.sendMessage(target.et_message_apm.getText().toString());
            }
        });
    }

    @Override
    public void unbind() {
        RalsaLiaActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.toolbar_apm = null;
        target.til_message_apm = null;
        target.et_message_apm = null;
        target.nsv_progress_pp = null;

        ((TextView) messageView).removeTextChangedListener(messageTextWatcher);
        messageTextWatcher = null;
        messageView = null;
        // Removing the click listener stops a late tap from reaching the presenter through the
        // captured target.
        sendButtonView.setOnClickListener(null);
        sendButtonView = null;
    }
}
