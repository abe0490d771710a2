/*
 * Creates the app's Hilt view models by hand. getHiltViewModelMap returns a new map from each view
 * model's fully qualified class name to a provider lambda. Calling get() on a provider constructs
 * a new view model with fresh action and use-case objects, drawing shared services from the
 * application component and, for many screens, this component's SavedStateHandle. factoryFactory
 * reads the class names once from a component holding a null handle. It also gives Hilt a builder
 * that makes one component per view model with its real handle. The providers are lazy, so listing
 * keys never reads the null handle.
 */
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
    /**
     * Source of every shared dependency here: session store, repositories, APIs, context and the
     * prebuilt use cases.
     */
    public final AppComponentImpl app;
    /**
     * Per-view-model saved state, passed to the providers that need it. It is null in the
     * component factoryFactory builds only to list keys, so providers must be invoked only on a
     * component made by the builder.
     */
    public final SavedStateHandle savedStateHandle;

    public ViewModelComponentImpl(AppComponentImpl app, SavedStateHandle savedStateHandle) {
        this.app = app;
        this.savedStateHandle = savedStateHandle;
    }

    /**
     * Builds a new HashMap on each call. Keys come from Class.getName(), so the key for
     * SplashViewModel is com.ralrimex.etg.ua.presentation.screens.splash.SplashViewModel. A second
     * put for the same class would silently replace the first entry.
     */
    @Override
    public Map<String, Provider<ViewModel>> getHiltViewModelMap() {
        Map<String, Provider<ViewModel>> map = new HashMap<>();
        // Each lambda captures this component, so app and savedStateHandle are read when the
        // provider is invoked, not when the map is built.
        map.put(SplashViewModel.class.getName(), () -> new SplashViewModel(app.sessionStore()));
        map.put(ChooseTypeViewModel.class.getName(), () -> new ChooseTypeViewModel(app.sessionStore()));
        // personal sign-in
        map.put(OnBoardingViewModel.class.getName(), () -> new OnBoardingViewModel(app.sessionStore()));
        map.put(PersonalLoginViewModel.class.getName(), () -> new PersonalLoginViewModel(
                new PersonalLoginAction(app.personalAuthRepository(), app.context()),
                new StringCompletableAction(app.personalAuthRepository())));
        // Registration and password reminder each get their own new SendVerificationAction; no
        // action object is shared between entries.
        map.put(PersonalRegistrationViewModel.class.getName(), () -> new PersonalRegistrationViewModel(
                new SendVerificationAction(app.personalAuthRepository())));
        map.put(RegistrationConfirmPhoneViewModel.class.getName(), () -> new RegistrationConfirmPhoneViewModel(savedStateHandle,
                new PersonalRegistrationAction(app.personalAuthRepository()), app.getAccountsUseCase(),
                app.sessionStore()));
        // AddAccountAction is built on this class's private personalHomeHolder(), which makes a
        // new holder per invocation, whereas the application-registration entry further down uses
        // app.personalHomeHolder() instead.
        map.put(RegistrationMethodViewModel.class.getName(), () -> new RegistrationMethodViewModel(savedStateHandle,
                new RegisterByOperatorAction(app.personalAuthRepository()), new AddAccountAction(personalHomeHolder())));
        map.put(RemindPasswordViewModel.class.getName(), () -> new RemindPasswordViewModel(savedStateHandle,
                new SendVerificationAction(app.personalAuthRepository())));
        map.put(RemindConfirmPhoneViewModel.class.getName(), () -> new RemindConfirmPhoneViewModel(savedStateHandle,
                new ResetPasswordAction(app.personalAuthRepository())));

        // personal accounts
        map.put(com.ralrimex.etg.ua.presentation.screens.personal.main.PersonalMainViewModel.class.getName(),
                () -> new com.ralrimex.etg.ua.presentation.screens.personal.main.PersonalMainViewModel(app.getAccountsUseCase()));
        // Each invocation yields a new view model even where every argument is taken from the
        // application component.
        map.put(com.ralrimex.etg.ua.presentation.screens.personal.main.select_acocunt.SelectAccountViewModel.class.getName(),
                () -> new com.ralrimex.etg.ua.presentation.screens.personal.main.select_acocunt.SelectAccountViewModel(
                        savedStateHandle, app.sessionStore(), app.getAccountsUseCase()));
        // ChangeTariffViewModel receives both app.getTariffUseCase() and
        // app.changeTariffUseCase(); TariffDetailViewModel further down gets only the latter.
        map.put(com.ralrimex.etg.ua.presentation.screens.personal.main.change_tariff.ChangeTariffViewModel.class.getName(),
                () -> new com.ralrimex.etg.ua.presentation.screens.personal.main.change_tariff.ChangeTariffViewModel(
                        savedStateHandle, app.sessionStore(), app.getTariffUseCase(), app.changeTariffUseCase()));
        // Argument order differs here: savedStateHandle comes last, after the two use cases,
        // unlike the neighbouring entries where it comes first.
        map.put(com.ralrimex.etg.ua.presentation.screens.personal.main.account_balance.AccountBalanceViewModel.class.getName(),
                () -> new com.ralrimex.etg.ua.presentation.screens.personal.main.account_balance.AccountBalanceViewModel(
                        app.paymentAccountUseCase(), app.accountConsumptionUseCase(), savedStateHandle));
        map.put(com.ralrimex.etg.ua.presentation.screens.personal.main.account_list.ApplicationListViewModel.class.getName(),
                () -> new com.ralrimex.etg.ua.presentation.screens.personal.main.account_list.ApplicationListViewModel(
                        savedStateHandle, app.getAccountDetailsUseCase(), app.sessionStore()));
        map.put(com.ralrimex.etg.ua.presentation.screens.personal.main.application.view_application_detail.ViewApplicationDetailsViewModel.class.getName(),
                () -> new com.ralrimex.etg.ua.presentation.screens.personal.main.application.view_application_detail.ViewApplicationDetailsViewModel(
                        savedStateHandle, app.sessionStore(), app.personalHomeRepository()));
        // GetAccountByIdUseCase is not taken from app but newly constructed around
        // personalHomeRepository() on every invocation, next to the app-supplied
        // accountConsumptionUseCase().
        map.put(com.ralrimex.etg.ua.presentation.screens.personal.main.account_view.PersonalAccountViewViewModel.class.getName(),
                () -> new com.ralrimex.etg.ua.presentation.screens.personal.main.account_view.PersonalAccountViewViewModel(
                        savedStateHandle, app.sessionStore(), new app.payment.account.domain.GetAccountByIdUseCase(app.personalHomeRepository()),
                        app.accountConsumptionUseCase()));
        map.put(com.ralrimex.etg.ua.presentation.screens.personal.main.change_tariff.tariff_detail.TariffDetailViewModel.class.getName(),
                () -> new com.ralrimex.etg.ua.presentation.screens.personal.main.change_tariff.tariff_detail.TariffDetailViewModel(
                        savedStateHandle, app.sessionStore(), app.changeTariffUseCase()));
        // TariffPayViewModel takes no arguments, so this provider needs nothing from either
        // component.
        map.put(com.ralrimex.etg.ua.presentation.screens.personal.main.change_tariff.tariff_pay.TariffPayViewModel.class.getName(),
                () -> new com.ralrimex.etg.ua.presentation.screens.personal.main.change_tariff.tariff_pay.TariffPayViewModel());

        // personal applications, payments and profile
        map.put(com.ralrimex.etg.ua.presentation.screens.personal.main.profile.PersonalProfileViewModel.class.getName(),
                () -> new com.ralrimex.etg.ua.presentation.screens.personal.main.profile.PersonalProfileViewModel(
                        app.sessionStore(), app.personalUserUseCase(), app.personalLogoutUseCase()));
        // Profile view and edit share app.personalLogoutUseCase() and differ only in the user use
        // case passed: personalUserUseCase() versus updatePersonalUserUseCase().
        map.put(com.ralrimex.etg.ua.presentation.screens.personal.main.profile.edit.PersonalProfileEditViewModel.class.getName(),
                () -> new com.ralrimex.etg.ua.presentation.screens.personal.main.profile.edit.PersonalProfileEditViewModel(
                        app.sessionStore(), app.updatePersonalUserUseCase(), app.personalLogoutUseCase()));
        // Payment entries build their use cases inline, each a new object wrapping
        // personalHomeRepository(). IpayCheckoutPayUseCase is constructed separately for
        // PayViewModel and PersonalIPayViewModel, so the two never share an instance.
        map.put(com.ralrimex.etg.ua.presentation.screens.personal.main.pay.PayViewModel.class.getName(),
                () -> new com.ralrimex.etg.ua.presentation.screens.personal.main.pay.PayViewModel(savedStateHandle,
                        new app.personal.payment.usecase.SendGPayTokenUseCase(app.personalHomeRepository()),
                        new app.personal.payment.usecase.Verify3DResultUseCase(app.personalHomeRepository()),
                        new app.personal.payment.usecase.GetCardsByAccountUseCase(app.personalHomeRepository()),
                        new app.personal.payment.usecase.IpayCheckoutPayUseCase(app.personalHomeRepository())));
        map.put(com.ralrimex.etg.ua.presentation.screens.personal.main.pay.ipay.PersonalIPayViewModel.class.getName(),
                () -> new com.ralrimex.etg.ua.presentation.screens.personal.main.pay.ipay.PersonalIPayViewModel(savedStateHandle,
                        new app.personal.payment.usecase.GetIpayCardListUseCase(app.personalHomeRepository()),
                        new app.personal.payment.usecase.IpayCheckoutPayUseCase(app.personalHomeRepository()),
                        new app.personal.payment.usecase.GetAddCardToWalletDataUseCase(app.personalHomeRepository()),
                        new app.personal.payment.usecase.IpayByCardUseCase(app.personalHomeRepository()),
                        new app.personal.payment.usecase.Verify3DUseCase(app.personalHomeRepository())));
        map.put(com.ralrimex.etg.ua.presentation.screens.personal.main.pay.ipay.otp.PersonalIPayOtpViewModel.class.getName(),
                () -> new com.ralrimex.etg.ua.presentation.screens.personal.main.pay.ipay.otp.PersonalIPayOtpViewModel(savedStateHandle,
                        new app.personal.payment.usecase.IpayOtpConfirmUseCase(app.personalHomeRepository())));
        // The web-view and D3Secure view models receive only savedStateHandle, so everything they
        // are given comes from the handle their builder was passed.
        map.put(com.ralrimex.etg.ua.presentation.screens.personal.main.pay.ipay.web_view.PersonalIPayWebViewModel.class.getName(),
                () -> new com.ralrimex.etg.ua.presentation.screens.personal.main.pay.ipay.web_view.PersonalIPayWebViewModel(savedStateHandle));
        map.put(com.ralrimex.etg.ua.presentation.screens.common.d3Secure.D3SecureViewModel.class.getName(),
                () -> new com.ralrimex.etg.ua.presentation.screens.common.d3Secure.D3SecureViewModel(savedStateHandle));
        // Unlike the sign-in entry, DataForConnectionUseCase wraps app.personalHomeHolder() from
        // the application component, not this class's private helper.
        map.put(com.ralrimex.etg.ua.presentation.screens.personal.main.application.registration.PersonalApplicationRegistrationViewModel.class.getName(),
                () -> new com.ralrimex.etg.ua.presentation.screens.personal.main.application.registration.PersonalApplicationRegistrationViewModel(savedStateHandle,
                        new app.personal.usecase.DataForConnectionUseCase(app.personalHomeHolder()),
                        new app.personal.actions.PersonalRegisterAccountAction(
                                app.personalAuthRepository())));
        map.put(com.ralrimex.etg.ua.presentation.screens.personal.main.application.registration.personal_info.PersonalInfoViewModel.class.getName(),
                () -> new com.ralrimex.etg.ua.presentation.screens.personal.main.application.registration.personal_info.PersonalInfoViewModel());
        map.put(com.ralrimex.etg.ua.presentation.screens.personal.main.application.registration.object_info.ObjectInfoViewModel.class.getName(),
                () -> new com.ralrimex.etg.ua.presentation.screens.personal.main.application.registration.object_info.ObjectInfoViewModel(app.sessionStore(),
                        new app.personal.usecase.EicCodeUseCase(app.personalHomeHolder())));
        // Five location use cases, each new and each wrapping personalHomeRepository(), are
        // created together whenever ObjectAddressViewModel is provided.
        map.put(com.ralrimex.etg.ua.presentation.screens.personal.main.application.registration.object_address.ObjectAddressViewModel.class.getName(),
                () -> new com.ralrimex.etg.ua.presentation.screens.personal.main.application.registration.object_address.ObjectAddressViewModel(app.sessionStore(),
                        new app.personal.location.usecase.GetRegionsUseCase(app.personalHomeRepository()),
                        new app.personal.location.usecase.GetDistrictsUseCase(app.personalHomeRepository()),
                        new app.personal.location.usecase.GetStreetsUseCase(app.personalHomeRepository()),
                        new app.personal.location.usecase.GetAddressUseCase(app.personalHomeRepository()),
                        new app.personal.location.usecase.GetBuildingsUseCase(app.personalHomeRepository())));
        // Builds its own GetTariffUseCase over personalHomeRepository(), while
        // ChangeTariffViewModel above receives app.getTariffUseCase().
        map.put(com.ralrimex.etg.ua.presentation.screens.personal.main.application.registration.usage_info.UsageInfoViewModel.class.getName(),
                () -> new com.ralrimex.etg.ua.presentation.screens.personal.main.application.registration.usage_info.UsageInfoViewModel(savedStateHandle, app.sessionStore(),
                        new app.payment.account.domain.GetTariffUseCase(app.personalHomeRepository())));

        // The map holds only the lambdas; no view model exists until a provider's get() is called.
        return map;
    }

    // personal sign-in: the account API behind adding an account and listing them
    private PersonalHomeHolder personalHomeHolder() {
        // A new PersonalHomeHolder is created on every call from three application-level services,
        // so each RegistrationMethodViewModel gets its own holder.
        return new PersonalHomeHolder(app.personalAccountApi(), app.personalPaymentApi(), app.sessionStore());
    }

    /**
     * Called from FragmentComponentImpl with the application component; returns the factory Hilt
     * uses to recognise the listed view-model classes and create them.
     */
    static DefaultViewModelFactories.InternalFactoryFactory factoryFactory(AppComponentImpl app) {
        // One builder object serves every view model the factory creates. savedStateHandle(...)
        // stores the handle in a field and build() reads it, so the two calls must run in that
        // order for each view model. build() without a fresh handle passes null or the previous
        // handle along.
        ViewModelComponentBuilder builder = new ViewModelComponentBuilder() {
            private SavedStateHandle handle;

            @Override
            public ViewModelComponentBuilder savedStateHandle(SavedStateHandle handle) {
                this.handle = handle;
                return this;
            }

            @Override
            public dagger.hilt.android.components.ViewModelComponent build() {
                // Each build() creates a separate component, so each view model's providers see
                // the handle set just before that build.
                return new ViewModelComponentImpl(app, handle);
            }
        };
        // The key set comes from a throwaway component with a null handle; only keySet() is read,
        // so no provider runs and the null never reaches a constructor.
        return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(app.application,
                new ViewModelComponentImpl(app, null).getHiltViewModelMap().keySet(), builder,
                Collections.emptySet(), Collections.emptySet());
    }
}
