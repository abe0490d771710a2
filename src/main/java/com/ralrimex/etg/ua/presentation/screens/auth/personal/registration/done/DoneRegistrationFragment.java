/*
 * Shows the final screen of personal registration and attaches a handler to its done button. The
 * view binding is built by hand from the fragment's root view and cached by a view-binding
 * delegate that is read in onViewCreated. Building it looks up four required views in a fixed
 * order and stops at the first one missing. Only the done button gets behaviour; the other bound
 * views keep what the layout gives them.
 */
package com.ralrimex.etg.ua.presentation.screens.auth.personal.registration.done;

import by.kirich1409.viewbindingdelegate.FragmentViewBindings;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;

import com.ralrimex.etg.databinding.FragmentPersonalRegistrationDoneBinding;
import com.ralrimex.etg.ua.R;

import app.ui.registration.done.OpenMainOnClick;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.PropertyReference1Impl;

public final class DoneRegistrationFragment extends Fragment {
    public static final kotlin.reflect.KProperty<Object>[] bindingProperties = new kotlin.reflect.KProperty[]{new PropertyReference1Impl(DoneRegistrationFragment.class, "binding", "getBinding()Lcom/ralrimex/etg/databinding/FragmentPersonalRegistrationDoneBinding;", 0)};
    public final by.kirich1409.viewbindingdelegate.ViewBindingProperty bindingDelegate = FragmentViewBindings.viewBindingFragment(this, new BindingFactory());

    /**
     * Builds the binding from the fragment's view and throws NullPointerException naming the first
     * missing view; requireView also throws if the fragment has no view yet.
     */
    public static final class BindingFactory extends Lambda<FragmentPersonalRegistrationDoneBinding> implements Function1<Fragment, FragmentPersonalRegistrationDoneBinding> {
        public BindingFactory() {
            super(1);
        }

        @Override // kotlin.jvm.functions.Function1
        public FragmentPersonalRegistrationDoneBinding invoke(Fragment fragment) {
            Intrinsics.checkNotNullParameter(fragment, "fragment");
            View view = fragment.requireView();
            // Holds the id of the view being looked up so a missing one can be reported
            int id = R.id.btn_done;
            MaterialButton btnDone = (MaterialButton) view.findViewById(R.id.btn_done);
            // The nesting means a later view is looked up only when every earlier one was found,
            // so id always ends on the first missing view. For example, with btn_done and
            // fl_title_container present but iv_icon absent, id is R.id.iv_icon when the loop of
            // checks falls through.
            if (btnDone != null) {
                id = R.id.fl_title_container;
                FrameLayout flTitleContainer = (FrameLayout) view.findViewById(R.id.fl_title_container);
                if (flTitleContainer != null) {
                    id = R.id.iv_icon;
                    AppCompatImageView ivIcon = (AppCompatImageView) view.findViewById(R.id.iv_icon);
                    if (ivIcon != null) {
                        id = R.id.tv_title;
                        TextView tvTitle = (TextView) view.findViewById(R.id.tv_title);
                        if (tvTitle != null) {
                            // The root view is cast to ConstraintLayout, so a layout with another
                            // root type throws ClassCastException here instead of the missing-view
                            // error.
                            return new FragmentPersonalRegistrationDoneBinding((ConstraintLayout) view, btnDone, flTitleContainer, ivIcon, tvTitle);
                        }
                    }
                }
            }
            // Reached only when one lookup returned null; the resource name of that id is added to
            // the message, as in "Missing required view with ID: " followed by the iv_icon
            // resource name in the example above.
            String resourceName = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
    }

    public DoneRegistrationFragment() {
        super(R.layout.fragment_personal_registration_done);
    }

    @Override // androidx.fragment.app.Fragment
    public void onViewCreated(View view, Bundle bundle) {
        // After this check the binding is read through the delegate and only btnDone receives a
        // listener, which is given this fragment.
        Intrinsics.checkNotNullParameter(view, "view");
        ((FragmentPersonalRegistrationDoneBinding) this.bindingDelegate.getValue(this, bindingProperties[0])).btnDone.setOnClickListener(new OpenMainOnClick(this));
    }
}
