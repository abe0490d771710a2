/*
 * Builds a RecyclerToolbarBinding by looking up the rv_list RecyclerView and the toolbar in the
 * fragment's root view, which must be a LinearLayout; a missing view throws with its resource
 * name.
 */
package com.ralrimex.etg.ua.presentation.screens.personal.main.account_list;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import androidx.fragment.app.Fragment;

import app.binding.RecyclerToolbarBinding;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ApplicationListFragment$BindingFactory extends Lambda implements Function1 {
    public ApplicationListFragment$BindingFactory() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        Fragment fragment = (Fragment) o;
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        View rootView = fragment.requireView();
        // id follows the view being looked up, so the exception names the one that failed; if the
        // list is found but the toolbar is not, the message names the toolbar.
        int id = com.ralrimex.etg.ua.R.id.rv_list;
        RecyclerView recyclerView = (RecyclerView) rootView.findViewById(com.ralrimex.etg.ua.R.id.rv_list);
        if (recyclerView != null) {
            id = com.ralrimex.etg.ua.R.id.toolbar;
            Toolbar toolbar = (Toolbar) rootView.findViewById(com.ralrimex.etg.ua.R.id.toolbar);
            if (toolbar != null) {
                return new RecyclerToolbarBinding((LinearLayout) rootView, recyclerView, toolbar);
            }
        }
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
