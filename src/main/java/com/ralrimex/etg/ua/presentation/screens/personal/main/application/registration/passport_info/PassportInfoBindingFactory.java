/*
 * Builds a PassportInfoBinding from a fragment's view by looking up fifteen child views in a fixed
 * order: one button, six edit texts, two guidelines and six input layouts, with the root cast to
 * ConstraintLayout. Each lookup runs only after the previous one found its view. The id variable
 * always holds the view being looked up, so when a lookup returns null the nesting falls through
 * to a single throw that names that view. PassportInfoFragment gives an instance to its
 * view-binding delegate. Nothing is cached here, so every invoke repeats all lookups.
 */
package com.ralrimex.etg.ua.presentation.screens.personal.main.application.registration.passport_info;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.ralrimex.etg.ua.R;

import androidx.fragment.app.Fragment;

import app.binding.PassportInfoBinding;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

// Binds the views of the passport info layout, failing on the first missing one
public final class PassportInfoBindingFactory extends Lambda implements Function1 {


    /**
     * The argument must be a Fragment whose view exists: the cast throws ClassCastException for
     * anything else, and requireView throws IllegalStateException when there is no view.
     */
    public final Object invoke(Object arg) {
        Fragment fragment = (Fragment) arg;
        View view = fragment.requireView();
        // Set before each lookup rather than after, so it names the view that failed. For example,
        // if et_passport_number is missing, btn_next and et_code are found, id was last set to
        // et_passport_number, and the message ends with that view's resource name.
        int id = R.id.btn_next;
        // findViewById searches this view and its descendants; a found view of another type throws
        // ClassCastException here, which the null checks don't catch.
        MaterialButton btnNext = (MaterialButton) view.findViewById(R.id.btn_next);
        if (btnNext != null) {
            id = R.id.et_code;
            TextInputEditText etCode = (TextInputEditText) view.findViewById(R.id.et_code);
            if (etCode != null) {
                id = R.id.et_passport_number;
                TextInputEditText etPassportNumber = (TextInputEditText) view.findViewById(R.id.et_passport_number);
                if (etPassportNumber != null) {
                    id = R.id.et_passport_published_when;
                    TextInputEditText etPassportPublishedWhen = (TextInputEditText) view.findViewById(R.id.et_passport_published_when);
                    if (etPassportPublishedWhen != null) {
                        id = R.id.et_passport_published_where;
                        TextInputEditText etPassportPublishedWhere = (TextInputEditText) view.findViewById(R.id.et_passport_published_where);
                        if (etPassportPublishedWhere != null) {
                            id = R.id.et_passport_registration;
                            TextInputEditText etPassportRegistration = (TextInputEditText) view.findViewById(R.id.et_passport_registration);
                            if (etPassportRegistration != null) {
                                id = R.id.et_passport_series;
                                TextInputEditText etPassportSeries = (TextInputEditText) view.findViewById(R.id.et_passport_series);
                                if (etPassportSeries != null) {
                                    id = R.id.guideline_left;
                                    Guideline guidelineLeft = (Guideline) view.findViewById(R.id.guideline_left);
                                    if (guidelineLeft != null) {
                                        id = R.id.guideline_right;
                                        Guideline guidelineRight = (Guideline) view.findViewById(R.id.guideline_right);
                                        if (guidelineRight != null) {
                                            id = R.id.til_code;
                                            TextInputLayout tilCode = (TextInputLayout) view.findViewById(R.id.til_code);
                                            if (tilCode != null) {
                                                id = R.id.til_passport_number;
                                                TextInputLayout tilPassportNumber = (TextInputLayout) view.findViewById(R.id.til_passport_number);
                                                if (tilPassportNumber != null) {
                                                    id = R.id.til_passport_published_when;
                                                    TextInputLayout tilPassportPublishedWhen = (TextInputLayout) view.findViewById(R.id.til_passport_published_when);
                                                    if (tilPassportPublishedWhen != null) {
                                                        id = R.id.til_passport_published_where;
                                                        TextInputLayout tilPassportPublishedWhere = (TextInputLayout) view.findViewById(R.id.til_passport_published_where);
                                                        if (tilPassportPublishedWhere != null) {
                                                            id = R.id.til_passport_registration;
                                                            TextInputLayout tilPassportRegistration = (TextInputLayout) view.findViewById(R.id.til_passport_registration);
                                                            if (tilPassportRegistration != null) {
                                                                id = R.id.til_passport_series;
                                                                TextInputLayout tilPassportSeries = (TextInputLayout) view.findViewById(R.id.til_passport_series);
                                                                if (tilPassportSeries != null) {
                                                                    // Reached only when all fifteen lookups returned a
                                                                    // view. The root itself is cast, so a layout whose
                                                                    // root is not a ConstraintLayout throws
                                                                    // ClassCastException instead of the missing-view
                                                                    // error.
                                                                    PassportInfoBinding binding = new PassportInfoBinding((ConstraintLayout) view, btnNext, etCode, etPassportNumber, etPassportPublishedWhen, etPassportPublishedWhere, etPassportRegistration, etPassportSeries, guidelineLeft, guidelineRight, tilCode, tilPassportNumber, tilPassportPublishedWhen, tilPassportPublishedWhere, tilPassportRegistration, tilPassportSeries);
                                                                    return binding;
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

        // Any null lookup ends here. getResourceName gives the package:type/name form of the id,
        // and concat appends it to the fixed message text.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * The Lambda arity of 1 matches the single Fragment argument that invoke expects.
     */
    public PassportInfoBindingFactory() {
        super(1);
    }
}
