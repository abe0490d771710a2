/*
 * Declares one abstract type that bundles the fragment- and dialog-level injector interfaces of
 * many screens under one Hilt generated component. These cover login, registration, balance,
 * application lists, object info, tariffs, profile editing, and card payments with one-time codes
 * and 3-D Secure. It holds no state and no logic. A concrete subclass supplies every inject
 * method, so one instance can serve as any of these injectors.
 */
package app.di;

import app.account.balance.chart.BalanceFragmentInjector;
import app.account.tariff.ChangeTariffComponent;
import app.applicationdetail.ViewApplicationDetailsComponent;
import app.auth.personal.login.listeners.PersonalLoginFragmentInjector;
import com.ralrimex.etg.ua.presentation.screens.common.d3Secure.D3SecureInjector;
import app.objectaddress.ObjectAddressBinder;
import app.objectinfo.listeners.ObjectInfoInjector;
import app.pay.ui.PayFragmentInjector;
import app.presentation.confirmphone.DialogInjector;
import app.presentation.personal.info.watchers.PersonalInfoInjector;
import app.presentation.personal.usage.listeners.UsageInfoInjector;
import app.personal.ipay.webview.IPayWebViewInjector;
import app.personal.profile.PersonalProfileInjector;
import app.personal.registration.documentsubscription.DocumentSubscriptionFragmentInjector;
import app.personal.registration.glue.RegistrationFragmentInjector;
import app.registration.documentphoto.listeners.FragmentInjector;
import app.registration.passportinfo.listener.PassportInfoInjector;
import app.remindpassword.confirmphone.ui.ConfirmPhoneDialogInjector;
import app.remindpassword.ui.RemindPasswordDialogInjector;
import app.tariff.pay.nav.TariffPayFragmentInjector;
import app.ui.applicationlist.ApplicationListInjector;
import app.ui.registration.method.RegistrationMethodFragmentInjector;
import accountview.listeners.AccountViewInjector;
import app.ipay.callbacks.IPayFragmentInjector;
import personal.ipay.otp.OtpFragmentInjector;
import personal.profile.edit.wiring.ProfileEditFragmentInjector;
import personal.select.account.wiring.SelectAccountFragmentInjector;
import registration.RegistrationInjectorEntryPoint;
import tariff.detail.ui.TariffDetailInjector;
import ui.auth.choosetype.ChooseTypeInjector;

/**
 * Adding or removing a screen's injector means editing this implements list. Because the class is
 * abstract, the compiler only forces the new inject methods onto a concrete subclass, which fails
 * to build until it implements them. The Hilt fragment view-model entry point and the
 * GeneratedComponent marker sit in the same list as the screen injectors.
 */
public abstract class FeatureComponent
        implements
        ChooseTypeInjector,
        PersonalLoginFragmentInjector,
        RegistrationInjectorEntryPoint,
        DialogInjector,
        RegistrationMethodFragmentInjector,
        RemindPasswordDialogInjector,
        ConfirmPhoneDialogInjector,
        D3SecureInjector,
        BalanceFragmentInjector,
        ApplicationListInjector,
        AccountViewInjector,
        RegistrationFragmentInjector,
        DocumentSubscriptionFragmentInjector,
        FragmentInjector,
        ObjectAddressBinder,
        ObjectInfoInjector,
        PassportInfoInjector,
        PersonalInfoInjector,
        UsageInfoInjector,
        ViewApplicationDetailsComponent,
        ChangeTariffComponent,
        TariffDetailInjector,
        TariffPayFragmentInjector,
        PayFragmentInjector,
        IPayFragmentInjector,
        OtpFragmentInjector,
        IPayWebViewInjector,
        PersonalProfileInjector,
        ProfileEditFragmentInjector,
        SelectAccountFragmentInjector,
        dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.FragmentEntryPoint,
        dagger.hilt.internal.GeneratedComponent {
}
