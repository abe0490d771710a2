/*
 * Shows the account's applications in a RecyclerView under a toolbar and routes user actions to
 * ApplicationListViewModel. The constructor sets the layout, a lazy fragment-scoped view model and
 * the adapter. onViewCreated binds the views through the binding delegate, wires navigation,
 * scroll, item-click and retry callbacks, then attaches the adapter. It observes the list state
 * and the error events for the view's lifetime, and an item click opens the details screen with
 * that item's id.
 */
package com.ralrimex.etg.ua.presentation.screens.personal.main.account_list;

import by.kirich1409.viewbindingdelegate.FragmentViewBindings;
import android.os.Bundle;
import android.view.View;

import androidx.navigation.NavController;

import com.ralrimex.etg.ua.data.model.auth.personal.LeadsDetails;
import com.ralrimex.etg.ua.presentation.screens.personal.main.application.view_application_detail.ViewApplicationDetailsFragment;


import java.util.Objects;

import app.binding.RecyclerToolbarBinding;
import app.ui.dialog.base.ErrorDialogFragment;
import app.ui.dialog.base.EventObserver;
import app.ui.dialog.base.Result;
import app.ui.applicationlist.ApplicationListBaseFragment;
import app.ui.applicationlist.ApplicationListNavigateUpListener;
import app.ui.applicationlist.ApplicationListStateObserver;
import app.ui.applicationlist.item.ApplicationItemAdapter;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;

public final class ApplicationListFragment extends ApplicationListBaseFragment {
    /**
     * Holds the property reference for binding; onViewCreated passes element 0 to the delegate's
     * getValue.
     */
    public static final kotlin.reflect.KProperty<Object>[] propertyDelegates;
    public static final ApplicationListFragment.Companion Companion;

    /**
     * Built by ApplicationListFragment$BindingFactory from requireView, so it can only be read
     * once the view exists, as in onViewCreated.
     */
    public final by.kirich1409.viewbindingdelegate.ViewBindingProperty binding = FragmentViewBindings.viewBindingFragment(this, new ApplicationListFragment$BindingFactory());
    public final kotlin.Lazy viewModel;
    public final ApplicationItemAdapter adapter;

    static {
        kotlin.reflect.KProperty[] properties = new kotlin.reflect.KProperty[1];
        PropertyReference1Impl bindingProperty = new PropertyReference1Impl(ApplicationListFragment.class, "binding",
                "getBinding()Lcom/ralrimex/etg/databinding/FragmentAccountsListBinding;", 0);
        properties[0] = bindingProperty;
        propertyDelegates = properties;
        Companion = new ApplicationListFragment.Companion(null);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        RecyclerToolbarBinding recyclerToolbarBinding = (RecyclerToolbarBinding) this.binding.getValue(this, propertyDelegates[0]);
        // Up navigation goes to ApplicationListNavigateUpListener, and scrolling toggles whether
        // the toolbar is enabled.
        recyclerToolbarBinding.toolbar.setNavigationOnClickListener(new ApplicationListNavigateUpListener(this));
        recyclerToolbarBinding.list.addOnScrollListener(new ApplicationListFragment$ScrollEnabledListener(recyclerToolbarBinding));
        ApplicationItemAdapter applicationItemAdapter = this.adapter;
        final class ItemClickHandler extends Lambda implements Function1 {
            @Override
            public Object invoke(Object o) {
                // The argument is the clicked adapter position; the item at that position in the
                // adapter's current list supplies the details.
                int position = ((Number) o).intValue();
                LeadsDetails leadsDetails = ApplicationListFragment.this.adapter.getCurrentList().get(position).applicationDetails;
                // Items without application details do nothing when clicked.
                if (leadsDetails != null) {
                    NavController navController = androidx.navigation.fragment.FragmentKt.findNavController(ApplicationListFragment.this);
                    ViewApplicationDetailsFragment.Companion companion = ViewApplicationDetailsFragment.Companion;
                    String id = leadsDetails.getId();
                    Objects.requireNonNull(companion);
                    Intrinsics.checkNotNullParameter(id, "id");
                    // The details screen receives the application id under arg_id.
                    navController.navigate(com.ralrimex.etg.ua.R.id.action_accountListFragment_to_viewApplicationDetailsFragment,
                            androidx.core.os.BundleKt.bundleOf(new kotlin.Pair<>("arg_id", id)));
                }
                return Unit.INSTANCE;
            }

            public ItemClickHandler() {
                super(1);
            }
        }
        ItemClickHandler itemClickHandler = new ItemClickHandler();
        Objects.requireNonNull(applicationItemAdapter);
        Intrinsics.checkNotNullParameter(itemClickHandler, "<set-?>");
        // Both callbacks are set on the adapter before it is attached to the list below.
        applicationItemAdapter.onItemClick = itemClickHandler;
        ApplicationItemAdapter retryAdapter = this.adapter;
        final class RetryHandler extends Lambda implements kotlin.jvm.functions.Function0 {
            @Override
            public Object invoke() {
                ApplicationListFragment fragment = ApplicationListFragment.this;
                ApplicationListFragment.Companion companion = ApplicationListFragment.Companion;
                // Retry reruns loadList on the same view model, which first puts the list state
                // back to loading.
                fragment.getViewModel().loadList();
                return Unit.INSTANCE;
            }

            public RetryHandler() {
                super(0);
            }
        }
        RetryHandler retryHandler = new RetryHandler();
        Objects.requireNonNull(retryAdapter);
        Intrinsics.checkNotNullParameter(retryHandler, "<set-?>");
        retryAdapter.onRetry = retryHandler;
        recyclerToolbarBinding.list.setAdapter(this.adapter);
        // Observers are bound to the view lifecycle owner, so delivery stops when the view is
        // destroyed and a recreated view observes afresh.
        getViewModel().listState.observe(getViewLifecycleOwner(), new ApplicationListStateObserver(this));
        final class ErrorStateHandler extends Lambda implements Function1 {
            @Override
            public Object invoke(Object o) {
                Result.ErrorState errorState = (Result.ErrorState) o;
                Intrinsics.checkNotNullParameter(errorState, "it");
                ErrorDialogFragment baseFragment = ApplicationListFragment.this;
                ApplicationListFragment.Companion companion = ApplicationListFragment.Companion;
                baseFragment.showError(errorState);
                return Unit.INSTANCE;
            }

            public ErrorStateHandler() {
                super(1);
            }
        }
        // Error states arrive wrapped in Event and are read through EventObserver, unlike
        // listState, which is observed directly.
        getViewModel().errorState.observe(getViewLifecycleOwner(), new EventObserver<>(new ErrorStateHandler()));
    }

    /**
     * The first access creates the view model or fetches it from the fragment's store; later calls
     * return that same instance.
     */
    public final ApplicationListViewModel getViewModel() {
        return (ApplicationListViewModel) this.viewModel.getValue();
    }

    public ApplicationListFragment() {
        super(com.ralrimex.etg.ua.R.layout.fragment_accounts_list);
        ApplicationListFragment$FragmentProvider fragmentProvider = new ApplicationListFragment$FragmentProvider(this);
        // The store comes from this fragment through the two provider lambdas, and the null
        // factory argument keeps the default factory, so the view model lives as long as this
        // fragment.
        viewModel = androidx.fragment.app.FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(ApplicationListViewModel.class), new ApplicationListFragment$ViewModelStoreProvider(fragmentProvider), null);
        adapter = new ApplicationItemAdapter();
    }

    public static final class Companion {
        public Companion(kotlin.jvm.internal.DefaultConstructorMarker marker) {
        }
    }
}
