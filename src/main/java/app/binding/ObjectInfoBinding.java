/*
 * Keeps the object step's views in final fields, each found by the caller and passed in. The
 * step's listeners can then read its inputs and set their errors without lookups. getRoot returns
 * the constraint layout given first. No view here is stored under two names.
 */
package app.binding;

import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * The object step of the application (layout fragment_registration_object_info) under the names
 * its listeners use; FragmentRegistrationObjectInfoBinding is the same binding under the
 * fragment's names.
 */
public class ObjectInfoBinding implements androidx.viewbinding.ViewBinding {
    public final ConstraintLayout rootView;
    public final TextInputEditText etEicCode;
    public final TextInputEditText etObjectArea;
    public final TextInputEditText etObjectOperator;
    public final TextInputEditText etObjectType;
    public final TextInputEditText etUsageType;
    /**
     * rbCounterYes and rbCounterNo are two separate check boxes. Nothing in this binding makes
     * them exclusive, so any such rule lives in the code that listens to them.
     */
    public final MaterialCheckBox rbCounterYes;
    public final MaterialCheckBox rbCounterNo;
    /**
     * Only three of the five edits have a TextInputLayout here: the EIC code, the object type and
     * the usage type. Error text set through this binding can therefore only go on those three.
     */
    public final TextInputLayout tilEicCode;
    public final TextInputLayout tilObjectType;
    public final TextInputLayout tilUsageType;
    public final ProgressBar progressEic;

    public ObjectInfoBinding(ConstraintLayout rootView, TextInputEditText etEicCode, TextInputEditText etObjectArea,
                             TextInputEditText etObjectOperator, TextInputEditText etObjectType,
                             TextInputEditText etUsageType, MaterialCheckBox rbCounterYes, MaterialCheckBox rbCounterNo,
                             TextInputLayout tilEicCode, TextInputLayout tilObjectType, TextInputLayout tilUsageType,
                             ProgressBar progressEic) {
        this.rootView = rootView;
        this.etEicCode = etEicCode;
        this.etObjectArea = etObjectArea;
        this.etObjectOperator = etObjectOperator;
        this.etObjectType = etObjectType;
        this.etUsageType = etUsageType;
        this.rbCounterYes = rbCounterYes;
        this.rbCounterNo = rbCounterNo;
        this.tilEicCode = tilEicCode;
        this.tilObjectType = tilObjectType;
        this.tilUsageType = tilUsageType;
        this.progressEic = progressEic;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
