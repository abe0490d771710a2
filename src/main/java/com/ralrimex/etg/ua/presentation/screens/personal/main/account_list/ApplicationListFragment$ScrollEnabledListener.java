package com.ralrimex.etg.ua.presentation.screens.personal.main.account_list;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.RecyclerToolbarBinding;

import kotlin.jvm.internal.Intrinsics;

public final class ApplicationListFragment$ScrollEnabledListener extends RecyclerView.OnScrollListener {
    public final RecyclerToolbarBinding val$toolbarBinding;

    public ApplicationListFragment$ScrollEnabledListener(RecyclerToolbarBinding recyclerToolbarBinding) {
        this.val$toolbarBinding = recyclerToolbarBinding;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
        RecyclerToolbarBinding toolbarBinding = this.val$toolbarBinding;
        // Direction -1 checks upward scroll room, so the toolbar is enabled once the list has
        // scrolled away from the top.
        toolbarBinding.toolbar.setEnabled(toolbarBinding.list.canScrollVertically(-1));
    }
}
