package com.ralrimex.etg.ua.presentation.screens.personal.main.account_list;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import i0.l.b.m;

import app.binding.RecyclerToolbarBinding;

import w2.r.b.l;
import w2.r.c.j;
import w2.r.c.k;

public final class ApplicationListFragment$BindingFactory extends k implements l {
    public ApplicationListFragment$BindingFactory() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        m fragment = (m) o;
        j.e(fragment, "fragment");
        View rootView = fragment.b5();
        // The id being looked up is tracked so that the exception names the view that was missing.
        int id = com.ralrimex.etg.ua.R.id.rv_list;
        RecyclerView recyclerView = (RecyclerView) rootView.findViewById(com.ralrimex.etg.ua.R.id.rv_list);
        if (recyclerView != null) {
            id = com.ralrimex.etg.ua.R.id.toolbar;
            Toolbar toolbar = (Toolbar) rootView.findViewById(com.ralrimex.etg.ua.R.id.toolbar);
            if (toolbar != null) {
                // The root view must be a LinearLayout, otherwise the cast throws.
                return new RecyclerToolbarBinding((LinearLayout) rootView, recyclerView, toolbar);
            }
        }
        // Reached when the list or the toolbar is absent. The error message carries that view's
        // resource name.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
