/*
 * Reacts to each edit of the EIC code field. A complete 16-character code starts an operator
 * lookup when the request has no operator yet, and a shorter one clears the operator and cancels
 * the running lookup. Every edit then clears the field error and stores the text in the shared
 * request.
 */
package app.objectinfo.listeners;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.ralrimex.etg.ua.presentation.screens.personal.main.application.registration.object_info.ObjectInfoFragment;
import com.ralrimex.etg.ua.presentation.screens.personal.main.application.registration.object_info.ObjectInfoViewModel;

import app.binding.ObjectInfoBinding;

public final class EicCodeTextWatcher implements TextWatcher {
    public final ObjectInfoFragment fragment;
    public final ObjectInfoBinding binding;

    public EicCodeTextWatcher(ObjectInfoFragment objectInfoFragment, ObjectInfoBinding objectInfoBinding) {
        this.fragment = objectInfoFragment;
        this.binding = objectInfoBinding;
    }

    @Override // android.text.TextWatcher
    public void afterTextChanged(Editable editable) {
        // Exactly 16 characters goes to the else branch; longer text skips both branches and only
        // reaches the error reset and the store below.
        if (!(editable != null && editable.length() == 16)) {
            // An incomplete code invalidates the selected operator and any running lookup
            if ((editable != null ? editable.length() : 0) < 16) {
                this.binding.etObjectOperator.setText("");
                ObjectInfoFragment objectInfoFragment = this.fragment;
                objectInfoFragment.getActivityViewModel().request.setObjectOperatorId("");
                this.fragment.getActivityViewModel().request.setObjectOperatorText("");
                View progressEic = this.fragment.getBinding().progressEic;
                progressEic.setVisibility(View.GONE);
                ObjectInfoViewModel viewModel = this.fragment.getViewModel();
                // CompositeDisposable.remove also disposes what it removes, so the lookup
                // subscription held in the view model is cancelled, not just dropped from the set.
                io.reactivex.disposables.Disposable disposable = viewModel.disposable;
                if (disposable != null) {
                    viewModel.compositeDisposable.remove(disposable);
                }
            }
        } else {
            ObjectInfoFragment objectInfoFragment = this.fragment;
            // A lookup starts only while the request holds no operator id; the shorter-code branch
            // above empties the id, so shortening a code and retyping it allows a new lookup.
            if (objectInfoFragment.getActivityViewModel().request.getObjectOperatorId().length() == 0) {
                objectInfoFragment.getViewModel().loadObjectInfo(editable.toString(), true);
            }
        }
        // An empty error text clears the mark that EmptyFieldFocusListener sets with a single
        // space.
        this.binding.tilEicCode.setError("");
        ObjectInfoFragment objectInfoFragment = this.fragment;
        objectInfoFragment.getActivityViewModel().request.setEicCode(String.valueOf(editable));
    }

    @Override // android.text.TextWatcher
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override // android.text.TextWatcher
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }
}
