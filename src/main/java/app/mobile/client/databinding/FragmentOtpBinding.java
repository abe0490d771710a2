/*
 * Holds the views of the one-time-code screen as fields, so the screen code reaches them without
 * lookups: a back and a send button, the code field inside its input layout, a title and a message
 * text, and the nested binding of the progress part, all under a RelativeLayout root.
 */
package app.mobile.client.databinding;

import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import app.binding.ProgressScrollBinding;

/**
 * The OTP screen (layout fragment_otp), as its BindingInflater builds it.
 */
public final class FragmentOtpBinding implements androidx.viewbinding.ViewBinding {
    public final RelativeLayout rootView;
    public final MaterialButton btnBackFotp;
    public final MaterialButton btnSendFotp;
    public final TextInputEditText etCodeFotp;
    public final ProgressScrollBinding progress;
    public final TextInputLayout tilCodeFotp;
    public final TextView tvMessageFotp;
    public final TextView tvTitleFotp;

    /**
     * Each view is stored as passed, with no null checks; the two buttons and the two texts share
     * a type, so swapping either pair in a call would still compile.
     */
    public FragmentOtpBinding(RelativeLayout rootView, MaterialButton btnBackFotp, MaterialButton btnSendFotp,
                              TextInputEditText etCodeFotp, ProgressScrollBinding progress, TextInputLayout tilCodeFotp,
                              TextView tvMessageFotp, TextView tvTitleFotp) {
        this.rootView = rootView;
        this.btnBackFotp = btnBackFotp;
        this.btnSendFotp = btnSendFotp;
        this.etCodeFotp = etCodeFotp;
        this.progress = progress;
        this.tilCodeFotp = tilCodeFotp;
        this.tvMessageFotp = tvMessageFotp;
        this.tvTitleFotp = tvTitleFotp;
    }

    /**
     * The return type is narrowed to RelativeLayout, so callers get the root as that type and not
     * only as a View.
     */
    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }
}
