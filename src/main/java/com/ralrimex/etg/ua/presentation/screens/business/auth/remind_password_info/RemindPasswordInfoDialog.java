/*
 * Shows a bottom sheet whose one text view holds one of two messages, picked by the boolean
 * argument "arg_is_email_confirm". ButterKnife binds the view in onViewCreated and the returned
 * Unbinder is released in onDestroyView. The public listener is not used here; the binding class
 * reads it when the check-email text is tapped.
 */
package com.ralrimex.etg.ua.presentation.screens.business.auth.remind_password_info;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.ralrimex.etg.ua.R;

import app.ui.dialog.sheet.ModalBottomSheetFragment;

public class RemindPasswordInfoDialog extends ModalBottomSheetFragment {

    @BindView(R.id.tv_article_drpi)
    public TextView tv_article_drpi;
    public Unbinder unbinder;
    public Listener listener;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Applies AppModalStyle in onCreate so the theme is set before the dialog is built.
        setStyle(STYLE_NORMAL, R.style.AppModalStyle);
    }

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState) {
        return inflater.inflate(R.layout.dialog_remind_pass_info, container);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        unbinder = ButterKnife.bind(this, view);
        // getArguments() must be non-null here; a missing key falls back to false and so shows the
        // general remind-password article.
        tv_article_drpi.setText(
                getArguments().getBoolean("arg_is_email_confirm", false)
                        ? R.string.remind_password_text_verify_email_text
                        : R.string.remind_password_info_article
        );

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The unbinder refuses a second unbind, so this must run exactly once per bind.
        unbinder.unbind();
    }

    public interface Listener {}
}
