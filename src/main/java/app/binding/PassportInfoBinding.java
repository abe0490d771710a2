/*
 * Holds the passport step's views in final fields, all found by the caller and passed in. Five
 * edits are each stored twice, once under an etX name and once under a shorter xEdit name, so both
 * naming styles reach one view. The published-when edit has only its etPassportPublishedWhen name.
 * getRoot returns the constraint layout passed first.
 */
package app.binding;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * The passport step of the application (layout fragment_registration_passport_info); the
 * listeners read the fields as seriesEdit, numberEdit, publishedWhereEdit, registrationEdit and
 * codeEdit.
 */
public final class PassportInfoBinding implements androidx.viewbinding.ViewBinding {
    public final ConstraintLayout rootView;
    public final MaterialButton btnNext;
    public final TextInputEditText etCode;
    public final TextInputEditText etPassportNumber;
    public final TextInputEditText etPassportPublishedWhen;
    public final TextInputEditText etPassportPublishedWhere;
    public final TextInputEditText etPassportRegistration;
    public final TextInputEditText etPassportSeries;
    /**
     * The five xEdit fields have no constructor arguments of their own; the constructor fills them
     * from the matching etX arguments.
     */
    public final TextInputEditText codeEdit;
    public final TextInputEditText numberEdit;
    public final TextInputEditText publishedWhereEdit;
    public final TextInputEditText registrationEdit;
    public final TextInputEditText seriesEdit;
    public final Guideline guidelineLeft;
    public final Guideline guidelineRight;
    /**
     * Each of the six edits, published-when included, has its TextInputLayout under a til name, so
     * errors for all six inputs can be set through these fields.
     */
    public final TextInputLayout tilCode;
    public final TextInputLayout tilPassportNumber;
    public final TextInputLayout tilPassportPublishedWhen;
    public final TextInputLayout tilPassportPublishedWhere;
    public final TextInputLayout tilPassportRegistration;
    public final TextInputLayout tilPassportSeries;

    /**
     * There are sixteen parameters, and most share one of two types. A caller that swaps two edits
     * or two layouts still compiles but binds the wrong field. The parameter order follows the
     * field declarations, leaving out the aliases.
     */
    public PassportInfoBinding(ConstraintLayout rootView, MaterialButton btnNext, TextInputEditText etCode,
                               TextInputEditText etPassportNumber, TextInputEditText etPassportPublishedWhen,
                               TextInputEditText etPassportPublishedWhere, TextInputEditText etPassportRegistration,
                               TextInputEditText etPassportSeries, Guideline guidelineLeft, Guideline guidelineRight,
                               TextInputLayout tilCode, TextInputLayout tilPassportNumber,
                               TextInputLayout tilPassportPublishedWhen, TextInputLayout tilPassportPublishedWhere,
                               TextInputLayout tilPassportRegistration, TextInputLayout tilPassportSeries) {
        this.rootView = rootView;
        this.btnNext = btnNext;
        this.etCode = etCode;
        this.etPassportNumber = etPassportNumber;
        this.etPassportPublishedWhen = etPassportPublishedWhen;
        this.etPassportPublishedWhere = etPassportPublishedWhere;
        this.etPassportRegistration = etPassportRegistration;
        this.etPassportSeries = etPassportSeries;
        // Setting the aliases from the parameters, not from a second lookup, ties each pair to one
        // object: codeEdit is etCode, numberEdit is etPassportNumber, and so on for the other
        // three.
        this.codeEdit = etCode;
        this.numberEdit = etPassportNumber;
        this.publishedWhereEdit = etPassportPublishedWhere;
        this.registrationEdit = etPassportRegistration;
        this.seriesEdit = etPassportSeries;
        this.guidelineLeft = guidelineLeft;
        this.guidelineRight = guidelineRight;
        this.tilCode = tilCode;
        this.tilPassportNumber = tilPassportNumber;
        this.tilPassportPublishedWhen = tilPassportPublishedWhen;
        this.tilPassportPublishedWhere = tilPassportPublishedWhere;
        this.tilPassportRegistration = tilPassportRegistration;
        this.tilPassportSeries = tilPassportSeries;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
