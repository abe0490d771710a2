/*
 * Holds the views of the personal registration screen as final fields, which bind fills once from
 * an inflated layout root. bind looks up eleven ids in a fixed order, from btn_back through
 * til_phone, and nests each next lookup inside the success of the one before. The result is a
 * binding with every view present, or a NullPointerException naming the first id that was not
 * found. The progress view is wrapped in a ProgressBinding during the pass, and getRoot returns
 * the root ScrollView.
 */
package com.ralrimex.etg.databinding;

import android.view.View;
import android.widget.ScrollView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.ralrimex.etg.ua.R;

import app.binding.ProgressBinding;

/**
 * View binding of fragment_personal_registration.
 */
public final class FragmentPersonalRegistrationBinding implements androidx.viewbinding.ViewBinding {
    /**
     * This is the view passed to bind, cast to ScrollView, and it is what getRoot returns.
     */
    public final ScrollView root;
    public final View btnBack;
    public final MaterialButton btnRegister;
    public final TextInputEditText etEmail;
    public final TextInputEditText etPassword;
    public final TextInputEditText etPasswordConfirm;
    public final TextInputEditText etPhone;
    /**
     * Holds the binding built over the progress view by ProgressBinding.bind, not the raw view.
     */
    public final ProgressBinding progress;
    public final TextInputLayout tilEmail;
    public final TextInputLayout tilPassword;
    public final TextInputLayout tilPasswordConfirm;
    public final TextInputLayout tilPhone;

    /**
     * The parameters follow the order of the fields, and several of them share a type (four
     * TextInputEditText, four TextInputLayout). A swapped argument therefore compiles and simply
     * binds the wrong view.
     */
    public FragmentPersonalRegistrationBinding(ScrollView root, View btnBack, MaterialButton btnRegister,
                                               TextInputEditText etEmail, TextInputEditText etPassword,
                                               TextInputEditText etPasswordConfirm, TextInputEditText etPhone,
                                               ProgressBinding progress, TextInputLayout tilEmail, TextInputLayout tilPassword,
                                               TextInputLayout tilPasswordConfirm, TextInputLayout tilPhone) {
        this.root = root;
        this.btnBack = btnBack;
        this.btnRegister = btnRegister;
        this.etEmail = etEmail;
        this.etPassword = etPassword;
        this.etPasswordConfirm = etPasswordConfirm;
        this.etPhone = etPhone;
        this.progress = progress;
        this.tilEmail = tilEmail;
        this.tilPassword = tilPassword;
        this.tilPasswordConfirm = tilPasswordConfirm;
        this.tilPhone = tilPhone;
    }

    /**
     * view must be the layout root: findViewById searches it and its descendants, and the
     * constructor call below casts it to ScrollView, which throws ClassCastException if it is any
     * other view type.
     */
    public static FragmentPersonalRegistrationBinding bind(View view) {
        // id is overwritten before each lookup, so when a check fails and control drops to the
        // throw, it still names the view that was not found.
        int id = R.id.btn_back;
        View btnBack = view.findViewById(id);
        if (btnBack != null) {
            id = R.id.btn_register;
            MaterialButton btnRegister = view.findViewById(id);
            if (btnRegister != null) {
                id = R.id.et_email;
                TextInputEditText etEmail = view.findViewById(id);
                if (etEmail != null) {
                    id = R.id.et_password;
                    TextInputEditText etPassword = view.findViewById(id);
                    if (etPassword != null) {
                        id = R.id.et_password_confirm;
                        TextInputEditText etPasswordConfirm = view.findViewById(id);
                        if (etPasswordConfirm != null) {
                            id = R.id.et_phone;
                            TextInputEditText etPhone = view.findViewById(id);
                            if (etPhone != null) {
                                id = R.id.progress;
                                View progress = view.findViewById(id);
                                if (progress != null) {
                                    // This runs only after the progress view is found; its binding
                                    // is held while the four layouts are looked up and is passed
                                    // to the constructor.
                                    ProgressBinding progressBinding = ProgressBinding.bind(progress);
                                    id = R.id.til_email;
                                    TextInputLayout tilEmail = view.findViewById(id);
                                    if (tilEmail != null) {
                                        id = R.id.til_password;
                                        TextInputLayout tilPassword = view.findViewById(id);
                                        if (tilPassword != null) {
                                            id = R.id.til_password_confirm;
                                            TextInputLayout tilPasswordConfirm = view.findViewById(id);
                                            if (tilPasswordConfirm != null) {
                                                id = R.id.til_phone;
                                                TextInputLayout tilPhone = view.findViewById(id);
                                                if (tilPhone != null) {
                                                    // Reached only when all eleven lookups returned a
                                                    // view; every argument here is therefore non-null.
                                                    return new FragmentPersonalRegistrationBinding((ScrollView) view, btnBack,
                                                            btnRegister, etEmail, etPassword, etPasswordConfirm, etPhone,
                                                            progressBinding, tilEmail, tilPassword, tilPasswordConfirm, tilPhone);
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached when any lookup returns null. For example, with et_password_confirm absent, the
        // first four lookups pass, id stays at R.id.et_password_confirm, and the message carries
        // that id's full resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @Override
    public ScrollView getRoot() {
        return root;
    }
}
