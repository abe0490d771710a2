/*
 * Extends BenefitsBinding with the views of the address step and divides its constructor arguments
 * between the base class and its own fields. The root, the two benefits checkboxes, and the
 * region, district and city layouts go to the base constructor. Every other view, including the
 * region, district and city text fields, is stored in fields here. The two checkboxes go both
 * ways, so the base and this class refer to the same checkbox objects.
 */
package com.ralrimex.etg.databinding;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import app.binding.BenefitsBinding;

/**
 * The address step of the application (layout fragment_registration_objet_address), as its
 * BindingFactory builds it; the listeners see it as BenefitsBinding.
 */
public final class FragmentRegistrationObjetAddressBinding extends BenefitsBinding {
    public final MaterialButton btnNext;
    /**
     * Also passed to the base constructor; this field refers to the same checkbox.
     */
    public final MaterialCheckBox cbWithBenefits;
    public final MaterialCheckBox cbWithoutBenefits;
    public final TextInputEditText etApartment;
    public final TextInputEditText etBuilding;
    public final TextInputEditText etCity;
    public final TextInputEditText etDistrict;
    public final TextInputEditText etHouse;
    public final TextInputEditText etIndex;
    public final TextInputEditText etPeopleCount;
    public final TextInputEditText etRegion;
    public final TextInputEditText etStreet;
    public final Guideline guidelineLeft;
    public final Guideline guidelineRight;
    public final TextInputLayout tilApartment;
    public final TextInputLayout tilBuilding;
    public final TextInputLayout tilHouse;
    public final TextInputLayout tilIndex;
    public final TextInputLayout tilPeopleCount;
    public final TextInputLayout tilStreet;

    /**
     * The parameters are grouped by type: nine TextInputEditText and nine TextInputLayout
     * arguments, each group in alphabetical order. A swapped pair within a group still compiles
     * and binds the wrong view.
     */
    public FragmentRegistrationObjetAddressBinding(ConstraintLayout rootView, MaterialButton btnNext,
                                                   MaterialCheckBox cbWithBenefits, MaterialCheckBox cbWithoutBenefits,
                                                   TextInputEditText etApartment, TextInputEditText etBuilding,
                                                   TextInputEditText etCity, TextInputEditText etDistrict,
                                                   TextInputEditText etHouse, TextInputEditText etIndex,
                                                   TextInputEditText etPeopleCount, TextInputEditText etRegion,
                                                   TextInputEditText etStreet, Guideline guidelineLeft,
                                                   Guideline guidelineRight, TextInputLayout tilApartment,
                                                   TextInputLayout tilBuilding, TextInputLayout tilCity,
                                                   TextInputLayout tilDistrict, TextInputLayout tilHouse,
                                                   TextInputLayout tilIndex, TextInputLayout tilPeopleCount,
                                                   TextInputLayout tilRegion, TextInputLayout tilStreet) {
        // Only these six arguments reach the base. tilRegion, tilDistrict and tilCity are not
        // stored by this class, while their text fields etRegion, etDistrict and etCity are stored
        // below.
        super(rootView, cbWithBenefits, cbWithoutBenefits, tilRegion, tilDistrict, tilCity);
        this.btnNext = btnNext;
        // The same object passed to the base constructor just above; so is cbWithoutBenefits on
        // the next line.
        this.cbWithBenefits = cbWithBenefits;
        this.cbWithoutBenefits = cbWithoutBenefits;
        this.etApartment = etApartment;
        this.etBuilding = etBuilding;
        this.etCity = etCity;
        this.etDistrict = etDistrict;
        this.etHouse = etHouse;
        this.etIndex = etIndex;
        this.etPeopleCount = etPeopleCount;
        this.etRegion = etRegion;
        this.etStreet = etStreet;
        this.guidelineLeft = guidelineLeft;
        this.guidelineRight = guidelineRight;
        this.tilApartment = tilApartment;
        this.tilBuilding = tilBuilding;
        this.tilHouse = tilHouse;
        this.tilIndex = tilIndex;
        this.tilPeopleCount = tilPeopleCount;
        this.tilStreet = tilStreet;
    }
}
