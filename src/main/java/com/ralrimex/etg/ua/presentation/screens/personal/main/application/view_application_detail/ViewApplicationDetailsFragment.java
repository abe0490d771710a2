/*
 * Shows one application's details as a list under a toolbar, with a button that copies the
 * application into a new one. The ViewModel's detailsState goes to ApplicationStateObserver. The
 * adapter's retry action reloads the details. accountState, an event carrying a filled account,
 * opens the registration graph with that account.
 */
package com.ralrimex.etg.ua.presentation.screens.personal.main.application.view_application_detail;

import android.os.Bundle;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.fragment.NavHostFragment;

import com.ralrimex.etg.ua.R;
import com.ralrimex.etg.ua.data.model.auth.personal.PersonalRegistrationAccount;
import com.ralrimex.etg.ua.presentation.screens.personal.main.application.registration.PersonalApplicationRegistrationFragment;

import app.applicationdetail.ApplicationStateObserver;
import app.applicationdetail.ApplicationSubmitListener;
import app.applicationdetail.NavigateBackListener;
import app.applicationdetail.ViewApplicationDetailsHiltFragment;
import app.applicationdetail.list.ApplicationDetailsAdapter;
import app.binding.SimpleListToolbarBinding;
import app.ui.dialog.base.EventObserver;
import kotlin.Unit;

/**
 * One application for a connection ("arg_id"): its fields row by row. The button copies it into a
 * new application: the wizard opens filled in with its data.
 */
public final class ViewApplicationDetailsFragment extends ViewApplicationDetailsHiltFragment {
    public static final Companion Companion = new Companion();
    /**
     * Both static fields refer to the same Companion instance.
     */
    public static final Companion companion = Companion;

    /**
     * Created with the fragment, not the view, so the same adapter is set on each new list after
     * the view is re-created.
     */
    public final ApplicationDetailsAdapter adapter = new ApplicationDetailsAdapter();
    public SimpleListToolbarBinding binding;
    public ViewApplicationDetailsViewModel viewModel;

    public ViewApplicationDetailsFragment() {
        super(R.layout.fragment_view_application_details);
    }

    public final ViewApplicationDetailsViewModel getViewModel() {
        if (viewModel == null) {
            viewModel = new ViewModelProvider(this).get(ViewApplicationDetailsViewModel.class);
        }
        return viewModel;
    }

    public final SimpleListToolbarBinding getBinding() {
        return binding;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding = new SimpleListToolbarBinding((ConstraintLayout) view, view.findViewById(R.id.action_button),
                view.findViewById(R.id.rv_list), view.findViewById(R.id.toolbar));
        binding.toolbar.setNavigationOnClickListener(new NavigateBackListener(this));
        // A retry from the list runs the same loadDetails the ViewModel started when it was built.
        adapter.retryAction = () -> {
            getViewModel().loadDetails();
            return Unit.INSTANCE;
        };
        binding.list.setAdapter(adapter);
        binding.actionButton.setOnClickListener(new ApplicationSubmitListener(this));
        getViewModel().detailsState.observe(getViewLifecycleOwner(), new ApplicationStateObserver(this));
        // The account event opens the registration graph, with the arguments that newInstance
        // builds from the account and the "from_personal_main" tag.
        getViewModel().accountState.observe(getViewLifecycleOwner(), new EventObserver<PersonalRegistrationAccount>(account -> {
            NavHostFragment.findNavController(this).navigate(R.id.personal_registration_account_graph,
                    PersonalApplicationRegistrationFragment.newInstance(account, "from_personal_main"));
            return Unit.INSTANCE;
        }));
    }

    public static final class Companion {
    }
}
