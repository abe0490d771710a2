/*
 * Builds a FragmentOtpBinding from a fragment's existing view by looking up each child view by id
 * in a fixed order. The lookups are nested, so the first missing view stops the chain. The id
 * being looked up is tracked in i, so the error message can name the view that was not found.
 */
package com.ralrimex.etg.ua.presentation.screens.personal.main.pay.ipay.otp;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import androidx.fragment.app.Fragment;

import app.mobile.client.databinding.FragmentOtpBinding;
import app.binding.ProgressScrollBinding;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class BindingInflater extends Lambda<FragmentOtpBinding> implements Function1<Fragment, FragmentOtpBinding> {

    public BindingInflater() {
        super(1);
    }

    @Override
    public FragmentOtpBinding invoke(Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        // requireView throws IllegalStateException when the fragment has no view, so this may only
        // be invoked between view creation and view destruction.
        View view = fragment.requireView();
        // i is updated before each lookup, so when a null check fails it still holds the id that
        // was not found.
        int i = com.ralrimex.etg.ua.R.id.btn_back_fotp;
        MaterialButton materialButton = (MaterialButton) view.findViewById(com.ralrimex.etg.ua.R.id.btn_back_fotp);
        if (materialButton != null) {
            i = com.ralrimex.etg.ua.R.id.btn_send_fotp;
            MaterialButton materialButton2 = (MaterialButton) view.findViewById(com.ralrimex.etg.ua.R.id.btn_send_fotp);
            if (materialButton2 != null) {
                i = com.ralrimex.etg.ua.R.id.et_code_fotp;
                TextInputEditText textInputEditText = (TextInputEditText) view.findViewById(com.ralrimex.etg.ua.R.id.et_code_fotp);
                if (textInputEditText != null) {
                    i = com.ralrimex.etg.ua.R.id.progress;
                    View findViewById = view.findViewById(com.ralrimex.etg.ua.R.id.progress);
                    if (findViewById != null) {
                        // The progress view gets its own nested binding from
                        // ProgressScrollBinding.bind instead of being stored as a plain View.
                        ProgressScrollBinding progress = ProgressScrollBinding.bind(findViewById);
                        i = com.ralrimex.etg.ua.R.id.til_code_fotp;
                        TextInputLayout textInputLayout = (TextInputLayout) view.findViewById(com.ralrimex.etg.ua.R.id.til_code_fotp);
                        if (textInputLayout != null) {
                            i = com.ralrimex.etg.ua.R.id.tv_message_fotp;
                            TextView textView = (TextView) view.findViewById(com.ralrimex.etg.ua.R.id.tv_message_fotp);
                            if (textView != null) {
                                i = com.ralrimex.etg.ua.R.id.tv_title_fotp;
                                TextView textView2 = (TextView) view.findViewById(com.ralrimex.etg.ua.R.id.tv_title_fotp);
                                if (textView2 != null) {
                                    // The root view is cast to RelativeLayout, so the layout's
                                    // root must be one; any other root type throws
                                    // ClassCastException here.
                                    return new FragmentOtpBinding((RelativeLayout) view, materialButton, materialButton2, textInputEditText, progress, textInputLayout, textView, textView2);
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null. For example, if til_code_fotp is missing, i
        // holds its id and the exception message ends with that id's resource name.
        String resourceName = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
