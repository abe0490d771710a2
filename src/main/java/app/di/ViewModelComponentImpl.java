package app.di;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import com.ralrimex.etg.ua.presentation.screens.auth.choose_type.ChooseTypeViewModel;
import com.ralrimex.etg.ua.presentation.screens.auth.personal.login.PersonalLoginViewModel;
import com.ralrimex.etg.ua.presentation.screens.auth.personal.onboarding.OnBoardingViewModel;
import com.ralrimex.etg.ua.presentation.screens.auth.personal.registration.PersonalRegistrationViewModel;
import com.ralrimex.etg.ua.presentation.screens.auth.personal.registration.confirm_phone.RegistrationConfirmPhoneViewModel;
import com.ralrimex.etg.ua.presentation.screens.auth.personal.registration.registration_method.RegistrationMethodViewModel;
import com.ralrimex.etg.ua.presentation.screens.auth.personal.remind_password.RemindPasswordViewModel;
import com.ralrimex.etg.ua.presentation.screens.auth.personal.remind_password.confirm_phone.RemindConfirmPhoneViewModel;
import com.ralrimex.etg.ua.presentation.screens.splash.SplashViewModel;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import javax.inject.Provider;

import app.payment.account.domain.GetAccountsUseCase;
import app.personal.actions.AddAccountAction;
import app.personal.home.profile.PersonalHomeHolder;
import app.personal.actions.PersonalLoginAction;
import app.personal.actions.PersonalRegistrationAction;
import app.personal.actions.RegisterByOperatorAction;
import app.personal.actions.ResetPasswordAction;
import app.personal.actions.SendVerificationAction;
import app.personal.actions.StringCompletableAction;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;

/**
 * The view-model component: one per Hilt view model, with its SavedStateHandle; it holds the map
 * from view-model class name to a provider of a new instance.
 */
public final class ViewModelComponentImpl extends ScreenComponent implements dagger.hilt.android.components.ViewModelComponent {
    public final AppComponentImpl app;
    public final SavedStateHandle savedStateHandle;

    public ViewModelComponentImpl(AppComponentImpl app, SavedStateHandle savedStateHandle) {
        this.app = app;
        this.savedStateHandle = savedStateHandle;
    }

    @Override
    public Map<String, Provider<ViewModel>> getHiltViewModelMap() {
        Map<String, Provider<ViewModel>> map = new HashMap<>();
        map.put(SplashViewModel.class.getName(), () -> new SplashViewModel(app.sessionStore()));
        map.put(ChooseTypeViewModel.class.getName(), () -> new ChooseTypeViewModel(app.sessionStore()));
        // personal sign-in
        map.put(OnBoardingViewModel.class.getName(), () -> new OnBoardingViewModel(app.sessionStore()));
        map.put(PersonalLoginViewModel.class.getName(), () -> new PersonalLoginViewModel(
                new PersonalLoginAction(app.personalAuthRepository(), app.context()),
                new StringCompletableAction(app.personalAuthRepository())));
        map.put(PersonalRegistrationViewModel.class.getName(), () -> new PersonalRegistrationViewModel(
                new SendVerificationAction(app.personalAuthRepository())));
        map.put(RegistrationConfirmPhoneViewModel.class.getName(), () -> new RegistrationConfirmPhoneViewModel(savedStateHandle,
                new PersonalRegistrationAction(app.personalAuthRepository()), app.getAccountsUseCase(),
                app.sessionStore()));
        map.put(RegistrationMethodViewModel.class.getName(), () -> new RegistrationMethodViewModel(savedStateHandle,
                new RegisterByOperatorAction(app.personalAuthRepository()), new AddAccountAction(personalHomeHolder())));
        map.put(RemindPasswordViewModel.class.getName(), () -> new RemindPasswordViewModel(savedStateHandle,
                new SendVerificationAction(app.personalAuthRepository())));
        map.put(RemindConfirmPhoneViewModel.class.getName(), () -> new RemindConfirmPhoneViewModel(savedStateHandle,
                new ResetPasswordAction(app.personalAuthRepository())));

        // personal accounts
        map.put(com.ralrimex.etg.ua.presentation.screens.personal.main.PersonalMainViewModel.class.getName(),
                () -> new com.ralrimex.etg.ua.presentation.screens.personal.main.PersonalMainViewModel(app.getAccountsUseCase()));
        map.put(com.ralrimex.etg.ua.presentation.screens.personal.main.select_acocunt.SelectAccountViewModel.class.getName(),
                () -> new com.ralrimex.etg.ua.presentation.screens.personal.main.select_acocunt.SelectAccountViewModel(
                        savedStateHandle, app.sessionStore(), app.getAccountsUseCase()));
        map.put(com.ralrimex.etg.ua.presentation.screens.personal.main.change_tariff.ChangeTariffViewModel.class.getName(),
                () -> new com.ralrimex.etg.ua.presentation.screens.personal.main.change_tariff.ChangeTariffViewModel(
                        savedStateHandle, app.sessionStore(), app.getTariffUseCase(), app.changeTariffUseCase()));
        map.put(com.ralrimex.etg.ua.presentation.screens.personal.main.account_balance.AccountBalanceViewModel.class.getName(),
                () -> new com.ralrimex.etg.ua.presentation.screens.personal.main.account_balance.AccountBalanceViewModel(
                        app.paymentAccountUseCase(), app.accountConsumptionUseCase(), savedStateHandle));
        map.put(com.ralrimex.etg.ua.presentation.screens.personal.main.account_list.ApplicationListViewModel.class.getName(),
                () -> new com.ralrimex.etg.ua.presentation.screens.personal.main.account_list.ApplicationListViewModel(
                        savedStateHandle, app.getAccountDetailsUseCase(), app.sessionStore()));

        // personal applications, payments and profile

        return map;
    }

    // personal sign-in: the account API behind adding an account and listing them
    private PersonalHomeHolder personalHomeHolder() {
        return new PersonalHomeHolder(app.personalAccountApi(), app.personalPaymentApi(), app.sessionStore());
    }

    static DefaultViewModelFactories.InternalFactoryFactory factoryFactory(AppComponentImpl app) {
        ViewModelComponentBuilder builder = new ViewModelComponentBuilder() {
            private SavedStateHandle handle;

            @Override
            public ViewModelComponentBuilder savedStateHandle(SavedStateHandle handle) {
                this.handle = handle;
                return this;
            }

            @Override
            public dagger.hilt.android.components.ViewModelComponent build() {
                return new ViewModelComponentImpl(app, handle);
            }
        };
        return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(app.application,
                new ViewModelComponentImpl(app, null).getHiltViewModelMap().keySet(), builder,
                Collections.emptySet(), Collections.emptySet());
    }
}
