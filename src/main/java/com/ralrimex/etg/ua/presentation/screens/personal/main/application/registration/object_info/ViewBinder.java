/*
 * Builds the binding for the object-info layout from a fragment's current view. invoke looks up
 * each required view by id in a fixed order and keeps in i the id currently being looked up. The
 * first view that is missing ends the chain, and the method throws with that id's resource name.
 * When every lookup succeeds, it wraps the views, plus a nested binding for the popup, in a
 * FragmentRegistrationObjectInfoBinding whose root is the view cast to ConstraintLayout.
 * ObjectInfoFragment hands an instance of it to the view-binding delegate.
 */
package com.ralrimex.etg.ua.presentation.screens.personal.main.application.registration.object_info;

import android.view.View;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.fragment.app.Fragment;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.ralrimex.etg.databinding.FragmentRegistrationObjectInfoBinding;
import app.binding.InnerListBinding;
import com.ralrimex.etg.ua.R;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ViewBinder extends Lambda<FragmentRegistrationObjectInfoBinding> implements Function1<Fragment, FragmentRegistrationObjectInfoBinding> {

    public ViewBinder() {
        // Arity 1 matches Function1, which takes the fragment as its single argument.
        super(1);
    }

    @Override
    public FragmentRegistrationObjectInfoBinding invoke(Fragment fragment) {
        // requireView throws IllegalStateException when the fragment has no view, so invoke works
        // only while the view exists.
        View rootView = fragment.requireView();
        // i always holds the id of the lookup in progress, so after a failed null check it names
        // the missing view. For example, if cb_without_counter is absent, i equals
        // R.id.cb_without_counter when control reaches the throw.
        int i = R.id.btn_next;
        MaterialButton materialButton = (MaterialButton) rootView.findViewById(R.id.btn_next);
        if (materialButton != null) {
            i = R.id.cb_with_counter;
            MaterialCheckBox materialCheckBox = (MaterialCheckBox) rootView.findViewById(R.id.cb_with_counter);
            if (materialCheckBox != null) {
                i = R.id.cb_without_counter;
                MaterialCheckBox materialCheckBox2 = (MaterialCheckBox) rootView.findViewById(R.id.cb_without_counter);
                if (materialCheckBox2 != null) {
                    i = R.id.et_eic_code;
                    TextInputEditText textInputEditText = (TextInputEditText) rootView.findViewById(R.id.et_eic_code);
                    if (textInputEditText != null) {
                        i = R.id.et_object_area;
                        TextInputEditText textInputEditText2 = (TextInputEditText) rootView.findViewById(R.id.et_object_area);
                        if (textInputEditText2 != null) {
                            i = R.id.et_object_type;
                            TextInputEditText textInputEditText3 = (TextInputEditText) rootView.findViewById(R.id.et_object_type);
                            if (textInputEditText3 != null) {
                                i = R.id.et_operator_name;
                                TextInputEditText textInputEditText4 = (TextInputEditText) rootView.findViewById(R.id.et_operator_name);
                                if (textInputEditText4 != null) {
                                    i = R.id.et_usage_type;
                                    TextInputEditText textInputEditText5 = (TextInputEditText) rootView.findViewById(R.id.et_usage_type);
                                    if (textInputEditText5 != null) {
                                        i = R.id.guideline_left;
                                        Guideline guideline = (Guideline) rootView.findViewById(R.id.guideline_left);
                                        if (guideline != null) {
                                            i = R.id.guideline_right;
                                            Guideline guideline2 = (Guideline) rootView.findViewById(R.id.guideline_right);
                                            if (guideline2 != null) {
                                                i = R.id.popup;
                                                // The popup is fetched as a plain View because it is
                                                // an included layout whose children get their own
                                                // binding.
                                                View popupView = rootView.findViewById(R.id.popup);
                                                if (popupView != null) {
                                                    // The popup's inner views are bound by
                                                    // InnerListBinding, and i is not updated for them,
                                                    // so the message at the end only ever names ids
                                                    // checked in this method.
                                                    InnerListBinding popupBinding = InnerListBinding.bind(popupView);
                                                    i = R.id.progress_eic;
                                                    ProgressBar progressBar = (ProgressBar) rootView.findViewById(R.id.progress_eic);
                                                    if (progressBar != null) {
                                                        i = R.id.til_eic_code;
                                                        TextInputLayout textInputLayout = (TextInputLayout) rootView.findViewById(R.id.til_eic_code);
                                                        if (textInputLayout != null) {
                                                            i = R.id.til_object_area;
                                                            TextInputLayout textInputLayout2 = (TextInputLayout) rootView.findViewById(R.id.til_object_area);
                                                            if (textInputLayout2 != null) {
                                                                i = R.id.til_object_type;
                                                                TextInputLayout textInputLayout3 = (TextInputLayout) rootView.findViewById(R.id.til_object_type);
                                                                if (textInputLayout3 != null) {
                                                                    i = R.id.til_operator_name;
                                                                    TextInputLayout textInputLayout4 = (TextInputLayout) rootView.findViewById(R.id.til_operator_name);
                                                                    if (textInputLayout4 != null) {
                                                                        i = R.id.til_usage_type;
                                                                        TextInputLayout textInputLayout5 = (TextInputLayout) rootView.findViewById(R.id.til_usage_type);
                                                                        if (textInputLayout5 != null) {
                                                                            // The arguments must follow the binding
                                                                            // constructor's order: root, button, two check
                                                                            // boxes, five edit texts, two guidelines, popup
                                                                            // binding, progress bar, then five input layouts.
                                                                            // The root cast throws ClassCastException if the
                                                                            // layout's root is not a ConstraintLayout.
                                                                            return new FragmentRegistrationObjectInfoBinding((ConstraintLayout) rootView, materialButton, materialCheckBox, materialCheckBox2, textInputEditText, textInputEditText2, textInputEditText3, textInputEditText4, textInputEditText5, guideline, guideline2, popupBinding, progressBar, textInputLayout, textInputLayout2, textInputLayout3, textInputLayout4, textInputLayout5);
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
                            }
                        }
                    }
                }
            }
        }
        // This is reached only when one lookup returned null. getResourceName turns i into its
        // package:type/name form for the message, for example an id named til_usage_type.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
    }
}
