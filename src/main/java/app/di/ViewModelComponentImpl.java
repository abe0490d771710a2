package app.di;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import com.ralrimex.etg.ua.presentation.screens.auth.choose_type.ChooseTypeViewModel;
import com.ralrimex.etg.ua.presentation.screens.splash.SplashViewModel;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import javax.inject.Provider;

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

        // personal accounts

        // personal applications, payments and profile
        map.put(com.ralrimex.etg.ua.presentation.screens.personal.main.profile.PersonalProfileViewModel.class.getName(),
                () -> new com.ralrimex.etg.ua.presentation.screens.personal.main.profile.PersonalProfileViewModel(
                        app.sessionStore(), app.personalUserUseCase(), app.personalLogoutUseCase()));
        map.put(com.ralrimex.etg.ua.presentation.screens.personal.main.profile.edit.PersonalProfileEditViewModel.class.getName(),
                () -> new com.ralrimex.etg.ua.presentation.screens.personal.main.profile.edit.PersonalProfileEditViewModel(
                        app.sessionStore(), app.updatePersonalUserUseCase(), app.personalLogoutUseCase()));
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
        map.put(com.ralrimex.etg.ua.presentation.screens.personal.main.pay.ipay.web_view.PersonalIPayWebViewModel.class.getName(),
                () -> new com.ralrimex.etg.ua.presentation.screens.personal.main.pay.ipay.web_view.PersonalIPayWebViewModel(savedStateHandle));
        map.put(com.ralrimex.etg.ua.presentation.screens.common.d3Secure.D3SecureViewModel.class.getName(),
                () -> new com.ralrimex.etg.ua.presentation.screens.common.d3Secure.D3SecureViewModel(savedStateHandle));
        map.put(com.ralrimex.etg.ua.presentation.screens.personal.main.application.registration.PersonalApplicationRegistrationViewModel.class.getName(),
                () -> new com.ralrimex.etg.ua.presentation.screens.personal.main.application.registration.PersonalApplicationRegistrationViewModel(savedStateHandle,
                        new app.personal.usecase.DataForConnectionUseCase(app.personalHomeHolder()),
                        new app.personal.actions.PersonalRegisterAccountAction(
                                new app.auth.personal.remote.PersonalAuthRepositoryImpl(app.personalAuthApi(), app.sessionStore()))));
        map.put(com.ralrimex.etg.ua.presentation.screens.personal.main.application.registration.personal_info.PersonalInfoViewModel.class.getName(),
                () -> new com.ralrimex.etg.ua.presentation.screens.personal.main.application.registration.personal_info.PersonalInfoViewModel());
        map.put(com.ralrimex.etg.ua.presentation.screens.personal.main.application.registration.object_info.ObjectInfoViewModel.class.getName(),
                () -> new com.ralrimex.etg.ua.presentation.screens.personal.main.application.registration.object_info.ObjectInfoViewModel(app.sessionStore(),
                        new app.personal.usecase.EicCodeUseCase(app.personalHomeHolder())));
        map.put(com.ralrimex.etg.ua.presentation.screens.personal.main.application.registration.object_address.ObjectAddressViewModel.class.getName(),
                () -> new com.ralrimex.etg.ua.presentation.screens.personal.main.application.registration.object_address.ObjectAddressViewModel(app.sessionStore(),
                        new app.personal.location.usecase.GetRegionsUseCase(app.personalHomeRepository()),
                        new app.personal.location.usecase.GetDistrictsUseCase(app.personalHomeRepository()),
                        new app.personal.location.usecase.GetStreetsUseCase(app.personalHomeRepository()),
                        new app.personal.location.usecase.GetAddressUseCase(app.personalHomeRepository()),
                        new app.personal.location.usecase.GetBuildingsUseCase(app.personalHomeRepository())));
        map.put(com.ralrimex.etg.ua.presentation.screens.personal.main.application.registration.usage_info.UsageInfoViewModel.class.getName(),
                () -> new com.ralrimex.etg.ua.presentation.screens.personal.main.application.registration.usage_info.UsageInfoViewModel(savedStateHandle, app.sessionStore(),
                        new app.payment.account.domain.GetTariffUseCase(app.personalHomeRepository())));

        return map;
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
