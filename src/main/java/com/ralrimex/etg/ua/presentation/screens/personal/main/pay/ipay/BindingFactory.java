/*
 * Builds the view binding for the iPay payment layout from a fragment's root view. It looks up
 * each required child by id, in a fixed order, and stops with a NullPointerException naming the
 * first missing resource. It binds the progress include through ProgressScrollBinding, then passes
 * the root and all children to the binding's constructor.
 */
package com.ralrimex.etg.ua.presentation.screens.personal.main.pay.ipay;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.ralrimex.etg.databinding.FragmentPersonalIpayFragmentBinding;
import app.binding.ProgressScrollBinding;
import com.ralrimex.etg.ua.R;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * A Kotlin one-argument function object, so it can be given to the view-binding delegate as the
 * factory it calls with the fragment.
 */
public final class BindingFactory extends Lambda<FragmentPersonalIpayFragmentBinding> implements Function1<Fragment, FragmentPersonalIpayFragmentBinding> {
    @Override
    public FragmentPersonalIpayFragmentBinding invoke(Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        // requireView throws IllegalStateException when the fragment has no view yet, so this must
        // only run after onCreateView.
        View view = fragment.requireView();
        MaterialButton button1;
        button1 = (MaterialButton)view.findViewById(R.id.btn_back);
        if (button1 == null)
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.btn_back)));
        else {
            MaterialButton button2;
            button2 = (MaterialButton) view.findViewById(R.id.btn_pay);
            if (button2 == null)
                throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.btn_pay)));
            else {
                MaterialButton button3;
                button3 = (MaterialButton)view.findViewById(R.id.btn_pay_with_new_card);
                if (button3 == null)
                    throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.btn_pay_with_new_card)));
                else {
                    MaterialButton button4;
                    button4 = (MaterialButton)view.findViewById(R.id.btn_pay_without_card);
                    if (button4 == null)
                        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.btn_pay_without_card)));
                    else {
                        View progressView;
                        // Looked up as a plain View because it is an included layout;
                        // ProgressScrollBinding.bind then resolves its own children.
                        progressView = view.findViewById(R.id.progress);
                        if (progressView == null)
                            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.progress)));
                        else {
                            ProgressScrollBinding progressLayout = ProgressScrollBinding.bind(progressView);
                            RecyclerView list;
                            list = (RecyclerView)view.findViewById(R.id.rv_card_list);
                            if (list == null)
                                throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.rv_card_list)));
                            else {
                                TextView message;
                                message = (TextView)view.findViewById(R.id.tv_message);
                                if (message == null)
                                    throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.tv_message)));
                                else {
                                    TextView title;
                                    title = (TextView) view.findViewById(R.id.tv_title);
                                    if (title == null) {
                                        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.tv_title)));
                                    } else {
                                        // The root is cast to RelativeLayout, so changing the
                                        // layout's root type makes this throw ClassCastException.
                                        // Argument order must match the binding constructor: the
                                        // four buttons, the progress binding, the list, the
                                        // message and the title.
                                        return new FragmentPersonalIpayFragmentBinding((RelativeLayout)view, button1, button2, button3, button4, progressLayout, list, message, title);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    public BindingFactory() {
        // An arity of 1 matches Function1.
        super(1);
    }
}
