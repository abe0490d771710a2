/*
 * Holds the registration-done screen's root ConstraintLayout and four of its views as final
 * fields, set once through the constructor. getRoot returns the root as passed.
 */
package com.ralrimex.etg.databinding;

import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;

/**
 * View binding of fragment_personal_registration_done; DoneRegistrationFragment looks its views up.
 */
public final class FragmentPersonalRegistrationDoneBinding implements androidx.viewbinding.ViewBinding {
    public final ConstraintLayout root;
    public final MaterialButton btnDone;
    public final FrameLayout flTitleContainer;
    public final AppCompatImageView ivIcon;
    public final TextView tvTitle;

    /**
     * No lookup or null check happens here, so whatever the caller passes, null included, is
     * stored as is.
     */
    public FragmentPersonalRegistrationDoneBinding(ConstraintLayout root, MaterialButton btnDone, FrameLayout flTitleContainer,
                                                   AppCompatImageView ivIcon, TextView tvTitle) {
        this.root = root;
        this.btnDone = btnDone;
        this.flTitleContainer = flTitleContainer;
        this.ivIcon = ivIcon;
        this.tvTitle = tvTitle;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
