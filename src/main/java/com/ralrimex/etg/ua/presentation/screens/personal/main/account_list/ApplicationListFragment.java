package com.ralrimex.etg.ua.presentation.screens.personal.main.account_list;

import android.os.Bundle;
import android.view.View;

import androidx.navigation.NavController;

import com.ralrimex.etg.ua.data.model.auth.personal.LeadsDetails;
import com.ralrimex.etg.ua.presentation.screens.personal.main.application.view_application_detail.ViewApplicationDetailsFragment;

import i0.q.u.b;

import java.util.Objects;

import app.binding.RecyclerToolbarBinding;
import app.client.core.layers.presentation.base.common.BaseFragment;
import app.ui.dialog.base.EventObserver;
import app.ui.dialog.base.Result;
import app.ui.applicationlist.ApplicationListBaseFragment;
import app.ui.applicationlist.ApplicationListNavigateUpListener;
import app.ui.applicationlist.ApplicationListStateObserver;
import app.ui.applicationlist.item.ApplicationItemAdapter;

import w2.m;
import w2.r.b.l;
import w2.r.c.j;
import w2.r.c.k;
import w2.r.c.n;
import w2.r.c.u;

/**
 * List of applications. A tap opens the details screen and a retry re-runs the load, both through
 * the fragment-scoped view model.
 */
public final class ApplicationListFragment extends ApplicationListBaseFragment {
    public static final w2.u.f<Object>[] propertyDelegates;
    public static final ApplicationListFragment.Companion Companion;

    public final q0.a.a.d binding = b.v(this, new ApplicationListFragment$BindingFactory());
    public final w2.e viewModel;
    public final ApplicationItemAdapter adapter;

    static {
        w2.u.f[] properties = new w2.u.f[1];
        n bindingProperty = new n(ApplicationListFragment.class, "binding",
                "getBinding()Lcom/ralrimex/etg/databinding/FragmentAccountsListBinding;", 0);
        Objects.requireNonNull(u.a);
        properties[0] = bindingProperty;
        propertyDelegates = properties;
        Companion = new ApplicationListFragment.Companion(null);
    }

    /**
     * Wires the toolbar, list, adapter callbacks and observers each time the view is created.
     */
    @Override
    public void O4(View view, Bundle savedInstanceState) {
        j.e(view, "view");
        RecyclerToolbarBinding recyclerToolbarBinding = (RecyclerToolbarBinding) this.binding.a(this, propertyDelegates[0]);
        recyclerToolbarBinding.toolbar.setNavigationOnClickListener(new ApplicationListNavigateUpListener(this));
        // Keeps the toolbar's enabled state in step with the list's scroll position.
        recyclerToolbarBinding.list.h(new ApplicationListFragment$ScrollEnabledListener(recyclerToolbarBinding));
        ApplicationItemAdapter applicationItemAdapter = this.adapter;
        final class ItemClickHandler extends k implements l {
            @Override
            public Object invoke(Object o) {
                int position = ((Number) o).intValue();
                // The clicked position indexes the adapter's current list, so it has to match what
                // is displayed.
                LeadsDetails leadsDetails = ApplicationListFragment.this.adapter.differ.f.get(position).leadsDetails;
                // Items without lead details ignore taps instead of navigating.
                if (leadsDetails != null) {
                    NavController navController = i0.h.b.g.u(ApplicationListFragment.this);
                    ViewApplicationDetailsFragment.Companion companion = ViewApplicationDetailsFragment.Companion;
                    String id = leadsDetails.getId();
                    Objects.requireNonNull(companion);
                    j.e(id, "id");
                    // The lead id is passed to the details screen under "arg_id".
                    navController.e(com.ralrimex.etg.ua.R.id.action_accountListFragment_to_viewApplicationDetailsFragment,
                            i0.h.b.g.d(new w2.g<>("arg_id", id)));
                }
                return m.a;
            }

            public ItemClickHandler() {
                super(1);
            }
        }
        ItemClickHandler itemClickHandler = new ItemClickHandler();
        Objects.requireNonNull(applicationItemAdapter);
        j.e(itemClickHandler, "<set-?>");
        applicationItemAdapter.onItemClick = itemClickHandler;
        ApplicationItemAdapter retryAdapter = this.adapter;
        final class RetryHandler extends k implements w2.r.b.a {
            @Override
            public Object invoke() {
                ApplicationListFragment fragment = ApplicationListFragment.this;
                ApplicationListFragment.Companion companion = ApplicationListFragment.Companion;
                // Retry runs the same load as the first one, including the loading state it sets.
                fragment.getViewModel().loadList2();
                return m.a;
            }

            public RetryHandler() {
                super(0);
            }
        }
        RetryHandler retryHandler = new RetryHandler();
        Objects.requireNonNull(retryAdapter);
        j.e(retryHandler, "<set-?>");
        retryAdapter.onRetry = retryHandler;
        recyclerToolbarBinding.list.setAdapter(this.adapter);
        getViewModel().listState.e(e4(), new ApplicationListStateObserver(this));
        final class ErrorStateHandler extends k implements l {
            @Override
            public Object invoke(Object o) {
                Result.ErrorState errorState = (Result.ErrorState) o;
                j.e(errorState, "it");
                BaseFragment baseFragment = ApplicationListFragment.this;
                ApplicationListFragment.Companion companion = ApplicationListFragment.Companion;
                baseFragment.showError(errorState);
                return m.a;
            }

            public ErrorStateHandler() {
                super(1);
            }
        }
        // Errors arrive wrapped in Event and go through EventObserver, so each one is shown once.
        getViewModel().errorState.e(e4(), new EventObserver<>(new ErrorStateHandler()));
    }

    public final ApplicationListViewModel getViewModel() {
        return (ApplicationListViewModel) this.viewModel.getValue();
    }

    public ApplicationListFragment() {
        super(com.ralrimex.etg.ua.R.layout.fragment_accounts_list);
        ApplicationListFragment$FragmentProvider fragmentProvider = new ApplicationListFragment$FragmentProvider(this);
        // The owner producer returns this fragment, so the view model is scoped to this fragment's
        // store, not the activity's.
        viewModel = i0.h.b.g.r(this, u.a(ApplicationListViewModel.class), new ApplicationListFragment$ViewModelStoreProvider(fragmentProvider), null);
        adapter = new ApplicationItemAdapter();
    }

    public static final class Companion {
        public Companion(w2.r.c.f marker) {
        }
    }
}
