/*
 * Checks the presenters behind the login, registration and payment options screens without any
 * screen. Each view is a java.lang.reflect.Proxy that records the name of every method called on
 * it and returns null. Tests therefore assert the exact order of view calls, clearing the shared
 * list between steps. Collaborators other than the view and, where given, the session are passed
 * as null.
 */
package com.ralrimex.etg.ua.presentation.screens.business.auth;

import static org.junit.Assert.*;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.bill.payment.options.PaymentOptionsPresenter;
import app.bill.payment.options.PaymentOptionsView;
import app.locale.AccountType;
import app.session.PrefsSessionStore;
import app.session.SessionStore;
import app.ui.auth.login.LoginPresenterImpl;
import app.ui.auth.login.LoginView;
import registration.account.RegistrationAccountFragmentView;
import registration.account.RegistrationAccountPresenter;
import registration.email.RegistrationEmailErrorView;
import registration.email.RegistrationEmailPresenter;

/**
 * The checks of the sign-in and registration forms (invalid input marks its fields and sends
 * nothing), and which done screen a registration ends on.
 */
@RunWith(RobolectricTestRunner.class)
public class InputChecksTest {

    /**
     * Every proxy made in one test writes to this list, so calls from several presenters keep
     * their overall order. JUnit builds a new instance per test, so the list starts empty each
     * time.
     */
    private final List<String> calls = new ArrayList<>();

    private <V> V view(Class<V> type) {
        // The handler returns null for every method. That only works for void or
        // reference-returning view methods, since a primitive return type cannot take null.
        return type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type}, (proxy, method, args) -> {
            calls.add(method.getName());
            return null;
        }));
    }

    /**
     * Each call builds a new PrefsSessionStore over the application context and sets the account
     * type that the presenter reads.
     */
    private SessionStore session(AccountType type) {
        SessionStore session = new PrefsSessionStore(RuntimeEnvironment.getApplication(), new com.google.gson.Gson());
        session.setAccountType(type);
        return session;
    }

    @Test
    public void loginWantsAnEmailAndAPasswordOfSixOrMore() {
        LoginPresenterImpl presenter = new LoginPresenterImpl(view(LoginView.class), null, null, null, null);
        // "director@teplo" fails the email check and "12345" is one character short of six, so
        // both errors show, email first. The next call, with an empty email and a six-character
        // password, shows only the email error.
        presenter.onLoginClick("director@teplo", "12345");
        assertEquals(Arrays.asList("showEmailError", "showPasswordError"), calls);
        calls.clear();
        presenter.onLoginClick("", "123456");
        assertEquals(Arrays.asList("showEmailError"), calls);
    }

    @Test
    public void contractRegistrationWantsANumberAnEmailAndTwoEqualPasswords() {
        RegistrationEmailPresenter presenter = new RegistrationEmailPresenter(view(RegistrationEmailErrorView.class),
                null, null, null, session(AccountType.COMPANY));
        // An empty account number and two different passwords give exactly those two errors, in
        // that order. In the second call the email "new@" and the five-character password both
        // fail. The confirm error shows as well, even though both passwords match.
        presenter.submitRegistration("", "new@teplo.test", "secret1", "secret2");
        assertEquals(Arrays.asList("showAccountNumberError", "showConfirmError"), calls);
        calls.clear();
        presenter.submitRegistration("1001", "new@", "12345", "12345");
        assertEquals(Arrays.asList("showEmailError", "showPasswordError", "showConfirmError"), calls);
    }

    @Test
    public void accountRegistrationWantsANameAPhoneOfTwelveDigitsAnEmailAndATown() {
        RegistrationAccountPresenter presenter = new RegistrationAccountPresenter(view(RegistrationAccountFragmentView.class),
                null, null, null, null, session(AccountType.COMPANY));
        // "38 067 111 22 3" holds eleven digits, one short of twelve, so the phone fails along
        // with the empty name, malformed email and empty town. The errors come in the order name,
        // email, phone, town. With twelve digits and every field valid, the presenter asks only
        // for the set-phone dialog.
        presenter.submitRegistration("", "38 067 111 22 3", "oleg@nova", "");
        assertEquals(Arrays.asList("showNameRequired", "showEmailError", "showPhoneError", "showTownRequired"), calls);
        calls.clear();
        presenter.submitRegistration("Олег", "38 067 111 22 33", "oleg@nova.test", "ТОВ «Нова»");
        assertEquals(Arrays.asList("showSetPhoneDialog"), calls);
    }

    @Test
    public void aCompanyRegistrationEndsOnLoginAndAPrivateOneGoesBack() {
        // All five presenters record into one list, so the expected list is the combined order of
        // what each retry and onBtnDoneClicked call reports. The single openLogin in that list is
        // how the company path ending on login is checked.
        new PaymentOptionsPresenter(view(PaymentOptionsView.class), true, session(AccountType.COMPANY)).retry();
        new PaymentOptionsPresenter(view(PaymentOptionsView.class), false, session(AccountType.COMPANY)).retry();
        new PaymentOptionsPresenter(view(PaymentOptionsView.class), false, session(AccountType.COMPANY)).onBtnDoneClicked();
        new PaymentOptionsPresenter(view(PaymentOptionsView.class), false, session(AccountType.PRIVATE)).retry();
        new PaymentOptionsPresenter(view(PaymentOptionsView.class), false, session(AccountType.PRIVATE)).onBtnDoneClicked();
        assertEquals(Arrays.asList("showRecurringCard", "showOneTimeCash", "openLogin", "showOneTimeCard", "showRecurringCash"), calls);
    }
}
