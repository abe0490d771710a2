/*
 * Holds the views of the personal login screen as final fields, which are filled once by bind from
 * an inflated layout root. bind looks up each required view by id in a fixed order and builds a
 * binding only when every view is found. The first missing id ends the pass with a
 * NullPointerException that names it. The nested ProgressBinding is built from the progress view
 * during the same pass, and getRoot hands back the ScrollView that bind was given.
 */
package com.ralrimex.etg.databinding;

import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.ralrimex.etg.ua.R;

import app.binding.ProgressBinding;

/**
 * View binding of fragment_personal_login.
 */
public final class FragmentPersonalLoginBinding implements androidx.viewbinding.ViewBinding {
    /**
     * This is the same object bind received as its argument, cast to ScrollView; getRoot returns
     * it.
     */
    public final ScrollView root;
    public final View btnBack;
    public final MaterialButton btnLogin;
    public final TextInputEditText etPassword;
    public final TextInputEditText etPhone;
    /**
     * Stored as a binding built over the progress view, not as the progress view itself.
     */
    public final ProgressBinding progress;
    public final TextInputLayout tilPassword;
    public final TextInputLayout tilPhone;
    public final TextView tvRegister;
    public final TextView tvRemindPassword;

    public FragmentPersonalLoginBinding(ScrollView root, View btnBack, MaterialButton btnLogin, TextInputEditText etPassword,
                                        TextInputEditText etPhone, ProgressBinding progress, TextInputLayout tilPassword,
                                        TextInputLayout tilPhone, TextView tvRegister, TextView tvRemindPassword) {
        this.root = root;
        this.btnBack = btnBack;
        this.btnLogin = btnLogin;
        this.etPassword = etPassword;
        this.etPhone = etPhone;
        this.progress = progress;
        this.tilPassword = tilPassword;
        this.tilPhone = tilPhone;
        this.tvRegister = tvRegister;
        this.tvRemindPassword = tvRemindPassword;
    }

    /**
     * findViewById searches the given view and its descendants, so view must be the inflated
     * layout root. It must also be a ScrollView itself, or the cast in the return throws
     * ClassCastException after every lookup has passed.
     */
    public static FragmentPersonalLoginBinding bind(View view) {
        // id always holds the last id looked up. When a lookup returns null, control falls out of
        // the nested ifs with that id still set, and the exception below reports it.
        int id = R.id.btn_back;
        View btnBack = view.findViewById(id);
        if (btnBack != null) {
            id = R.id.btn_login;
            MaterialButton btnLogin = view.findViewById(id);
            if (btnLogin != null) {
                id = R.id.et_password;
                TextInputEditText etPassword = view.findViewById(id);
                if (etPassword != null) {
                    id = R.id.et_phone;
                    TextInputEditText etPhone = view.findViewById(id);
                    if (etPhone != null) {
                        id = R.id.progress;
                        View progress = view.findViewById(id);
                        if (progress != null) {
                            // Built only once the progress view is found, before til_password and
                            // the views after it are looked up.
                            ProgressBinding progressBinding = ProgressBinding.bind(progress);
                            id = R.id.til_password;
                            TextInputLayout tilPassword = view.findViewById(id);
                            if (tilPassword != null) {
                                id = R.id.til_phone;
                                TextInputLayout tilPhone = view.findViewById(id);
                                if (tilPhone != null) {
                                    id = R.id.tv_register;
                                    TextView tvRegister = view.findViewById(id);
                                    if (tvRegister != null) {
                                        id = R.id.tv_remind_password;
                                        TextView tvRemindPassword = view.findViewById(id);
                                        if (tvRemindPassword != null) {
                                            return new FragmentPersonalLoginBinding((ScrollView) view, btnBack, btnLogin, etPassword,
                                                    etPhone, progressBinding, tilPassword, tilPhone, tvRegister, tvRemindPassword);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null. For example, if et_phone is absent, btn_back,
        // btn_login and et_password pass, id is left at R.id.et_phone, and the message ends with
        // the full resource name of et_phone.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @Override
    public ScrollView getRoot() {
        return root;
    }
}
