/*
 * Supplies Hilt's fragment-level needs for this app: a member-injection method for each screen
 * fragment or dialog, and the factory Hilt uses to create those screens' view models. It is built
 * with the enclosing activity component and the fragment, and reaches app-wide objects only
 * through activityComponent.app. Among the injection methods, only the one for
 * DocumentSubscriptionFragment sets anything. The rest have empty bodies, so those fragments
 * receive no fields from this component. View models are created by the factory that
 * getHiltInternalFactoryFactory obtains from ViewModelComponentImpl.
 */
package app.di;

import androidx.fragment.app.Fragment;

import com.ralrimex.etg.ua.presentation.screens.auth.personal.login.PersonalLoginFragment;
import com.ralrimex.etg.ua.presentation.screens.auth.personal.registration.PersonalRegistrationFragment;
import com.ralrimex.etg.ua.presentation.screens.auth.personal.registration.confirm_phone.RegistrationConfirmPhoneDialog;
import com.ralrimex.etg.ua.presentation.screens.auth.personal.registration.registration_method.RegistrationMethodFragment;
import com.ralrimex.etg.ua.presentation.screens.auth.personal.remind_password.RemindPasswordDialog;
import com.ralrimex.etg.ua.presentation.screens.auth.personal.remind_password.confirm_phone.RemindConfirmPhoneDialog;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

/**
 * The fragment component: injects the Hilt fragments and hands out the view-model factory.
 * FeatureComponent gathers the injector interfaces of the Hilt fragments.
 */
public final class FragmentComponentImpl extends FeatureComponent implements dagger.hilt.android.components.FragmentComponent {
    /**
     * Link to the enclosing activity component; its app field is the route to the application
     * component, used both for the session store and for building the view-model factory.
     */
    public final ActivityComponentImpl activityComponent;
    /**
     * The fragment this component was created for, fixed at construction.
     */
    public final Fragment fragment;

    /**
     * Only stores its two arguments; nothing is built or injected until Hilt calls one of the
     * methods below.
     */
    public FragmentComponentImpl(ActivityComponentImpl activityComponent, Fragment fragment) {
        this.activityComponent = activityComponent;
        this.fragment = fragment;
    }

    // personal sign-in
    @Override
    public void injectFragment(com.ralrimex.etg.ua.presentation.screens.auth.choose_type.ChooseTypeFragment fragment) {
    }
    @Override
    public void inject(PersonalLoginFragment fragment) {
    }

    @Override
    public void injectFragment(PersonalRegistrationFragment fragment) {
    }

    @Override
    public void inject(RegistrationConfirmPhoneDialog dialog) {
    }

    @Override
    public void inject(RegistrationMethodFragment fragment) {
    }

    @Override
    public void inject(RemindPasswordDialog dialog) {
    }

    @Override
    public void inject(RemindConfirmPhoneDialog dialog) {
    }

    // personal accounts
    @Override
    public void injectFragment(com.ralrimex.etg.ua.presentation.screens.personal.main.select_acocunt.SelectAccountFragment fragment) {
    }

    @Override
    public void injectFragment(com.ralrimex.etg.ua.presentation.screens.personal.main.change_tariff.ChangeTariffFragment fragment) {
    }

    @Override
    public void inject(com.ralrimex.etg.ua.presentation.screens.personal.main.account_balance.AccountBalanceFragment fragment) {
    }

    @Override
    public void inject(com.ralrimex.etg.ua.presentation.screens.personal.main.account_list.ApplicationListFragment fragment) {
    }

    @Override
    public void injectFragment(com.ralrimex.etg.ua.presentation.screens.personal.main.application.view_application_detail.ViewApplicationDetailsFragment fragment) {
    }

    @Override
    public void inject(com.ralrimex.etg.ua.presentation.screens.personal.main.account_view.PersonalAccountViewFragment fragment) {
    }

    @Override
    public void inject(com.ralrimex.etg.ua.presentation.screens.personal.main.change_tariff.tariff_detail.TariffDetailFragment fragment) {
    }

    @Override
    public void injectTariffPayFragment(com.ralrimex.etg.ua.presentation.screens.personal.main.change_tariff.tariff_pay.TariffPayFragment fragment) {
    }

    // personal applications, payments and profile
    @Override
    public void inject(com.ralrimex.etg.ua.presentation.screens.personal.main.profile.PersonalProfileFragment fragment) {
    }

    @Override
    public void injectFragment(com.ralrimex.etg.ua.presentation.screens.personal.main.profile.edit.PersonalProfileEditFragment fragment) {
    }

    @Override
    public void inject(com.ralrimex.etg.ua.presentation.screens.personal.main.pay.ipay.PersonalIPayFragment fragment) {
    }

    @Override
    public void inject(com.ralrimex.etg.ua.presentation.screens.personal.main.pay.ipay.otp.PersonalIPayOtpFragment fragment) {
    }

    @Override
    public void inject(com.ralrimex.etg.ua.presentation.screens.personal.main.pay.ipay.web_view.PersonalIPayWebViewFragment fragment) {
    }

    @Override
    public void injectFragment(com.ralrimex.etg.ua.presentation.screens.common.d3Secure.D3SecureFragmentNew fragment) {
    }

    @Override
    public void inject(com.ralrimex.etg.ua.presentation.screens.personal.main.application.registration.PersonalApplicationRegistrationFragment fragment) {
    }

    /**
     * The one injector with a body: the fragment's prefManager field receives whatever the
     * application component's sessionStore() returns, so the fragment must be injected before it
     * reads prefManager, or it sees the field unset.
     */
    @Override
    public void inject(com.ralrimex.etg.ua.presentation.screens.personal.main.application.registration.document_subscription.DocumentSubscriptionFragment fragment) {
        // Dereferences activityComponent.app, so a component constructed with a null activity
        // component fails here with a NullPointerException.
        fragment.prefManager = activityComponent.app.sessionStore();
    }

    @Override
    public void injectFragment(com.ralrimex.etg.ua.presentation.screens.personal.main.application.registration.documents_photo.DocumentsPhotoFragment fragment) {
    }

    @Override
    public void bindFragment(com.ralrimex.etg.ua.presentation.screens.personal.main.application.registration.object_address.ObjectAddressFragment fragment) {
    }

    @Override
    public void inject(com.ralrimex.etg.ua.presentation.screens.personal.main.application.registration.object_info.ObjectInfoFragment fragment) {
    }

    @Override
    public void inject(com.ralrimex.etg.ua.presentation.screens.personal.main.application.registration.passport_info.PassportInfoFragment fragment) {
    }

    @Override
    public void inject(com.ralrimex.etg.ua.presentation.screens.personal.main.application.registration.personal_info.PersonalInfoFragment fragment) {
    }

    @Override
    public void inject(com.ralrimex.etg.ua.presentation.screens.personal.main.application.registration.usage_info.UsageInfoFragment fragment) {
    }

    @Override
    public void injectPayFragment(com.ralrimex.etg.ua.presentation.screens.personal.main.pay.PayFragment fragment) {
    }

    /**
     * Hilt asks for this when the fragment needs a default view-model factory; the result depends
     * only on the application component, so every fragment sees the same set of view-model
     * classes.
     */
    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
        // Builds a new factory on every call rather than caching one; the fragment's
        // SavedStateHandle is not involved here and reaches each view model later, through the
        // builder inside factoryFactory.
        return ViewModelComponentImpl.factoryFactory(activityComponent.app);
    }
}
