/*
 * Wires the customer type screen. Clicks on the two type options and on Continue go to listener
 * objects that hold the fragment. The view model's three events are observed for the view's
 * lifetime, and each leads to the personal login, the onboarding or the business sign-in. Results
 * from started activities arrive at ChooseTypeResultObserver through the launcher registered when
 * the fragment is constructed.
 */
package com.ralrimex.etg.ua.presentation.screens.auth.choose_type;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.fragment.NavHostFragment;

import com.ralrimex.etg.ua.R;

import ui.auth.choosetype.AuthResultObserver;
import ui.auth.choosetype.ChooseTypeFragmentBase;
import ui.auth.choosetype.ChooseTypeResultObserver;
import ui.auth.choosetype.CompanyTypeClickListener;
import ui.auth.choosetype.ContinueClickListener;
import ui.auth.choosetype.OnBoardingObserver;
import ui.auth.choosetype.PrivateTypeClickListener;
import ui.auth.choosetype.ProceedObserver;

/**
 * First screen of the sign-in: the customer picks personal or business and continues.
 */
public final class ChooseTypeFragment extends ChooseTypeFragmentBase {
    /**
     * Registered as a field because the Activity Result API requires registration before the
     * fragment is created, not in a click.
     */
    public final ActivityResultLauncher<Intent> resultLauncher =
            registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ChooseTypeResultObserver(this));
    private ChooseTypeViewModel viewModel;

    public ChooseTypeFragment() {
        super(R.layout.fragment_choose_type);
    }

    /**
     * Made on first use; ViewModelProvider scoped to the fragment returns the same instance across
     * configuration changes.
     */
    public final ChooseTypeViewModel getViewModel() {
        if (viewModel == null) {
            viewModel = new ViewModelProvider(this).get(ChooseTypeViewModel.class);
        }
        return viewModel;
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        view.findViewById(R.id.rb_private).setOnClickListener(new PrivateTypeClickListener(this));
        view.findViewById(R.id.rb_company).setOnClickListener(new CompanyTypeClickListener(this));
        view.findViewById(R.id.btn_continue).setOnClickListener(new ContinueClickListener(this));
        ChooseTypeViewModel model = getViewModel();
        // The view lifecycle owner removes these observers in onDestroyView, so a recreated view
        // does not add a second set.
        model.privateEvent.observe(getViewLifecycleOwner(), new ProceedObserver(this));
        model.privateOnBoardingEvent.observe(getViewLifecycleOwner(), new OnBoardingObserver(this));
        model.companyEvent.observe(getViewLifecycleOwner(), new AuthResultObserver(this));
    }

    public final void navigateToPersonalLogin() {
        // Follows the action from the navigation graph to the personal login screen.
        NavHostFragment.findNavController(this).navigate(R.id.action_chooseTypeFragment_to_personalLoginFragment);
    }
}
