/*
 * Extends ObjectInfoBinding with the object step's views and splits its constructor arguments
 * between the base class and its own fields. The root, the EIC, area, operator, type and usage
 * text fields, both checkboxes, the EIC, type and usage layouts, and the EIC progress bar go to
 * the base constructor. The button, both guidelines, the popup binding, and the area and operator
 * layouts are stored only here. The checkboxes and the operator field are passed to the base and
 * stored here as well, so both refer to the same view objects.
 */
package com.ralrimex.etg.databinding;

import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import app.binding.InnerListBinding;
import app.binding.ObjectInfoBinding;

/**
 * The object step of the application (layout fragment_registration_object_info), as its
 * ViewBinder builds it; the listeners see it as ObjectInfoBinding.
 */
public final class FragmentRegistrationObjectInfoBinding extends ObjectInfoBinding {
    public final MaterialButton btnNext;
    public final MaterialCheckBox cbWithCounter;
    public final MaterialCheckBox cbWithoutCounter;
    public final TextInputEditText etOperatorName;
    public final Guideline guidelineLeft;
    public final Guideline guidelineRight;
    public final InnerListBinding popup;
    public final TextInputLayout tilObjectArea;
    public final TextInputLayout tilOperatorName;

    /**
     * Many parameters share the type TextInputEditText or TextInputLayout, so the compiler cannot
     * catch a swapped argument.
     */
    public FragmentRegistrationObjectInfoBinding(ConstraintLayout rootView, MaterialButton btnNext,
                                                 MaterialCheckBox cbWithCounter, MaterialCheckBox cbWithoutCounter,
                                                 TextInputEditText etEicCode, TextInputEditText etObjectArea,
                                                 TextInputEditText etObjectType, TextInputEditText etOperatorName,
                                                 TextInputEditText etUsageType, Guideline guidelineLeft,
                                                 Guideline guidelineRight, InnerListBinding popup, ProgressBar progressEic,
                                                 TextInputLayout tilEicCode, TextInputLayout tilObjectArea,
                                                 TextInputLayout tilObjectType, TextInputLayout tilOperatorName,
                                                 TextInputLayout tilUsageType) {
        // The base call has its own argument order, not this parameter order: etOperatorName comes
        // before etObjectType here. etEicCode, etObjectArea, etObjectType, etUsageType,
        // tilEicCode, tilObjectType, tilUsageType and progressEic are not stored by this class
        // itself.
        super(rootView, etEicCode, etObjectArea, etOperatorName, etObjectType, etUsageType, cbWithCounter,
                cbWithoutCounter, tilEicCode, tilObjectType, tilUsageType, progressEic);
        this.btnNext = btnNext;
        // The same checkbox object that was handed to the base constructor.
        this.cbWithCounter = cbWithCounter;
        this.cbWithoutCounter = cbWithoutCounter;
        // The same text field that was handed to the base constructor, where it goes third, after
        // the EIC and area fields.
        this.etOperatorName = etOperatorName;
        this.guidelineLeft = guidelineLeft;
        this.guidelineRight = guidelineRight;
        this.popup = popup;
        this.tilObjectArea = tilObjectArea;
        this.tilOperatorName = tilOperatorName;
    }
}
