/*
 * Builds the view binding for the object-address form from a fragment's inflated view by looking
 * up each of its 23 child views by id in a fixed order and passing them, with the root, to the
 * FragmentRegistrationObjetAddressBinding constructor. The lookups are nested, so the first one
 * that returns null stops the chain. On every failure path the variable i holds the id of the view
 * that was not found, and control drops to the bottom, where that id's resource name goes into a
 * NullPointerException. The class is a one-argument Kotlin function object, which is the form
 * ObjectAddressFragment hands to its view binding delegate.
 */
package com.ralrimex.etg.ua.presentation.screens.personal.main.application.registration.object_address;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.fragment.app.Fragment;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.ralrimex.etg.databinding.FragmentRegistrationObjetAddressBinding;
import com.ralrimex.etg.ua.R;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Extending Lambda and implementing Function1 lets an instance go wherever a Kotlin function from
 * fragment to binding is expected; invoke receives a raw Object and casts it itself.
 */
public final class BindingFactory extends Lambda implements Function1 {
    @Override
    public Object invoke(Object o) {
        // The argument must be a Fragment whose view currently exists: requireView throws
        // IllegalStateException when the fragment has no view, for example before onCreateView or
        // after onDestroyView, and an argument of another type fails the cast.
        View view = ((Fragment) o).requireView();
        // i starts as the first id and is overwritten either just before a lookup or in the else
        // branch of a failed one, so after the nest it names the view that was not found.
        int i = R.id.btn_next;
        MaterialButton btnNext = (MaterialButton) view.findViewById(R.id.btn_next);
        // Each null check guards one lookup, so a layout without btn_next skips every lookup below
        // it and reports only btn_next.
        if (btnNext != null) {
            // Here the id is assigned before the lookup, and the matching if has no else branch,
            // so a missing cb_with_benefits reaches the throw with i still naming
            // cb_with_benefits.
            i = R.id.cb_with_benefits;
            MaterialCheckBox cbWithBenefits = (MaterialCheckBox) view.findViewById(R.id.cb_with_benefits);
            if (cbWithBenefits != null) {
                MaterialCheckBox cbWithoutBenefits = (MaterialCheckBox) view.findViewById(R.id.cb_without_benefits);
                if (cbWithoutBenefits != null) {
                    TextInputEditText etApartment = (TextInputEditText) view.findViewById(R.id.et_apartment);
                    if (etApartment != null) {
                        TextInputEditText etBuilding = (TextInputEditText) view.findViewById(R.id.et_building);
                        if (etBuilding != null) {
                            TextInputEditText etCity = (TextInputEditText) view.findViewById(R.id.et_city);
                            if (etCity != null) {
                                TextInputEditText etDistrict = (TextInputEditText) view.findViewById(R.id.et_district);
                                if (etDistrict != null) {
                                    TextInputEditText etHouse = (TextInputEditText) view.findViewById(R.id.et_house);
                                    if (etHouse != null) {
                                        TextInputEditText etIndex = (TextInputEditText) view.findViewById(R.id.et_index);
                                        if (etIndex != null) {
                                            TextInputEditText etPeopleCount = (TextInputEditText) view.findViewById(R.id.et_people_count);
                                            if (etPeopleCount != null) {
                                                TextInputEditText etRegion = (TextInputEditText) view.findViewById(R.id.et_region);
                                                if (etRegion != null) {
                                                    TextInputEditText etStreet = (TextInputEditText) view.findViewById(R.id.et_street);
                                                    if (etStreet != null) {
                                                        // Guidelines only position other views inside a
                                                        // ConstraintLayout, but they are required like the
                                                        // rest, so removing one from the layout makes every
                                                        // binding attempt throw.
                                                        Guideline guidelineLeft = (Guideline) view.findViewById(R.id.guideline_left);
                                                        if (guidelineLeft != null) {
                                                            Guideline guidelineRight = (Guideline) view.findViewById(R.id.guideline_right);
                                                            if (guidelineRight != null) {
                                                                // The nine TextInputLayout wrappers are looked up
                                                                // after the nine edit texts, in the same field
                                                                // order, so a missing wrapper is reported only when
                                                                // every edit text was found.
                                                                TextInputLayout tilApartment = (TextInputLayout) view.findViewById(R.id.til_apartment);
                                                                if (tilApartment != null) {
                                                                    TextInputLayout tilBuilding = (TextInputLayout) view.findViewById(R.id.til_building);
                                                                    if (tilBuilding != null) {
                                                                        TextInputLayout tilCity = (TextInputLayout) view.findViewById(R.id.til_city);
                                                                        if (tilCity != null) {
                                                                            TextInputLayout tilDistrict = (TextInputLayout) view.findViewById(R.id.til_district);
                                                                            if (tilDistrict != null) {
                                                                                TextInputLayout tilHouse = (TextInputLayout) view.findViewById(R.id.til_house);
                                                                                if (tilHouse != null) {
                                                                                    TextInputLayout tilIndex = (TextInputLayout) view.findViewById(R.id.til_index);
                                                                                    if (tilIndex != null) {
                                                                                        TextInputLayout tilPeopleCount = (TextInputLayout) view.findViewById(R.id.til_people_count);
                                                                                        if (tilPeopleCount != null) {
                                                                                            TextInputLayout tilRegion = (TextInputLayout) view.findViewById(R.id.til_region);
                                                                                            if (tilRegion != null) {
                                                                                                TextInputLayout tilStreet = (TextInputLayout) view.findViewById(R.id.til_street);
                                                                                                if (tilStreet != null) {
                                                                                                    // Reached only when all 23 lookups succeed. The root
                                                                                                    // is cast to ConstraintLayout, so a layout with a
                                                                                                    // different root type fails here with
                                                                                                    // ClassCastException rather than with the
                                                                                                    // NullPointerException below. Arguments follow the
                                                                                                    // lookup order: root, button, two checkboxes, nine
                                                                                                    // edit texts, two guidelines, nine layouts.
                                                                                                    return new FragmentRegistrationObjetAddressBinding((ConstraintLayout) view, btnNext, cbWithBenefits, cbWithoutBenefits, etApartment, etBuilding, etCity, etDistrict, etHouse, etIndex, etPeopleCount, etRegion, etStreet, guidelineLeft, guidelineRight, tilApartment, tilBuilding, tilCity, tilDistrict, tilHouse, tilIndex, tilPeopleCount, tilRegion, tilStreet);
                                                                                                }
                                                                                                // The else branches unwind the nest in reverse
                                                                                                // order; each records the id whose lookup just
                                                                                                // failed and then falls through to the shared throw.
                                                                                                i = R.id.til_street;
                                                                                            } else {
                                                                                                i = R.id.til_region;
                                                                                            }
                                                                                        } else {
                                                                                            i = R.id.til_people_count;
                                                                                        }
                                                                                    } else {
                                                                                        i = R.id.til_index;
                                                                                    }
                                                                                } else {
                                                                                    i = R.id.til_house;
                                                                                }
                                                                            } else {
                                                                                i = R.id.til_district;
                                                                            }
                                                                        } else {
                                                                            i = R.id.til_city;
                                                                        }
                                                                    } else {
                                                                        i = R.id.til_building;
                                                                    }
                                                                } else {
                                                                    i = R.id.til_apartment;
                                                                }
                                                            } else {
                                                                i = R.id.guideline_right;
                                                            }
                                                        } else {
                                                            i = R.id.guideline_left;
                                                        }
                                                    } else {
                                                        i = R.id.et_street;
                                                    }
                                                } else {
                                                    i = R.id.et_region;
                                                }
                                            } else {
                                                i = R.id.et_people_count;
                                            }
                                        } else {
                                            i = R.id.et_index;
                                        }
                                    } else {
                                        i = R.id.et_house;
                                    }
                                } else {
                                    i = R.id.et_district;
                                }
                            } else {
                                i = R.id.et_city;
                            }
                        } else {
                            i = R.id.et_building;
                        }
                    } else {
                        i = R.id.et_apartment;
                    }
                } else {
                    i = R.id.cb_without_benefits;
                }
            }
        } else {
            // Reached only when btn_next is missing; it reassigns the same id given to i at the
            // start.
            i = R.id.btn_next;
        }
        // getResourceName returns the package:type/entry form, so a missing et_city is reported
        // with a name ending in id/et_city.
        String resourceName = view.getResources().getResourceName(i);
        // Every missing view ends here, so binding fails with the name of the first absent id
        // instead of returning a partly filled binding.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public BindingFactory() {
        // Arity 1 matches the single argument of Function1.
        super(1);
    }
}
