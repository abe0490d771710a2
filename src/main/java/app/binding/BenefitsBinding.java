/*
 * Holds the benefits check boxes and the region, district and city input layouts of one
 * application step. The caller finds these views and passes them in; this class looks nothing up.
 * Each of the two check boxes is stored under two field names, so listeners written against either
 * name reach the same view. getRoot returns the constraint layout passed first.
 */
package app.binding;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.textfield.TextInputLayout;

/**
 * The address step of the application (layout fragment_registration_objet_address) under the
 * names its listeners use; FragmentRegistrationObjetAddressBinding is the same binding under the
 * fragment's names.
 */
public class BenefitsBinding implements androidx.viewbinding.ViewBinding {
    public final ConstraintLayout rootView;
    public final MaterialCheckBox rbBenefitsYes;
    public final MaterialCheckBox rbBenefitsNo;
    public final MaterialCheckBox rbWithBenefits;
    public final MaterialCheckBox rbWithoutBenefits;
    public final TextInputLayout tilRegion;
    public final TextInputLayout tilDistrict;
    public final TextInputLayout tilCity;

    public BenefitsBinding(ConstraintLayout rootView, MaterialCheckBox withBenefits, MaterialCheckBox withoutBenefits,
                           TextInputLayout tilRegion, TextInputLayout tilDistrict, TextInputLayout tilCity) {
        this.rootView = rootView;
        // rbBenefitsYes and rbWithBenefits both take withBenefits, and rbBenefitsNo and
        // rbWithoutBenefits both take withoutBenefits, so a check or a listener set through either
        // name acts on the one check box.
        this.rbBenefitsYes = withBenefits;
        this.rbBenefitsNo = withoutBenefits;
        this.rbWithBenefits = withBenefits;
        this.rbWithoutBenefits = withoutBenefits;
        this.tilRegion = tilRegion;
        this.tilDistrict = tilDistrict;
        this.tilCity = tilCity;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
