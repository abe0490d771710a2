/*
 * Groups the views of a contact form inside a FrameLayout root: two text inputs with their
 * TextInputLayout wrappers, a submit button, title, hint and error texts, and a nested
 * ProgressScrollBinding. The caller passes every view to the constructor, which stores those the
 * screen code uses. getRoot returns the frame so it can be set as content.
 */
package app.binding;

import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class FormBinding implements androidx.viewbinding.ViewBinding {
    public final FrameLayout root;
    @NonNull
    public final TextView error;
    @NonNull
    public final TextInputEditText phoneInput;
    @NonNull
    public final TextInputEditText emailInput;
    @NonNull
    public final MaterialButton submit;
    @NonNull
    public final TextView title;
    @NonNull
    public final TextView hint;
    @NonNull
    public final ProgressScrollBinding progress;
    @NonNull
    public final TextInputLayout phoneLayout;
    @NonNull
    public final TextInputLayout emailLayout;

    public FormBinding(@NonNull FrameLayout rootView,
                       @NonNull TextView tvTitle,
                       @NonNull MaterialButton buttonSubmit,
                       @NonNull TextInputEditText fullWidthEmailInput,
                       @NonNull TextInputEditText emailInputFromPhone,
                       @NonNull FrameLayout phoneLayout,
                       @NonNull LinearLayout formLayout,
                       @NonNull LinearLayout phoneFieldLayout,
                       @NonNull ProgressScrollBinding linearLayout3,
                       @NonNull TextInputLayout fullWidthEmailLayout,
                       @NonNull TextInputLayout emailLayoutFromPhone,
                       @NonNull TextView phoneLabel,
                       @NonNull TextView tvRemaining,
                       @NonNull TextView tvError) {
        this.root = rootView;
        this.title = tvTitle;
        this.submit = buttonSubmit;
        // phoneInput is the view passed as fullWidthEmailInput and emailInput is the one passed as
        // emailInputFromPhone. phoneLayout and emailLayout pair the same way, with
        // fullWidthEmailLayout and emailLayoutFromPhone.
        this.phoneInput = fullWidthEmailInput;
        this.emailInput = emailInputFromPhone;
        this.progress = linearLayout3;
        this.phoneLayout = fullWidthEmailLayout;
        this.emailLayout = emailLayoutFromPhone;
        this.error = tvError;
        // hint is taken from tvRemaining and error from tvError.
        this.hint = tvRemaining;
    }

    @Override
    public FrameLayout getRoot() {
        return root;
    }
}
