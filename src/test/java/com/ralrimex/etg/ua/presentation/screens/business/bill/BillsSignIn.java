package com.ralrimex.etg.ua.presentation.screens.business.bill;

import android.os.Looper;

import com.ralrimex.etg.ua.data.model.auth.Company;
import com.ralrimex.etg.ua.data.model.auth.Contract;
import com.ralrimex.etg.ua.data.model.auth.LoginRequest;
import com.ralrimex.etg.ua.data.model.auth.LoginResponse;

import org.robolectric.RuntimeEnvironment;

import java.util.List;
import java.util.function.BooleanSupplier;

import app.di.AppComponentImpl;
import app.session.SessionStore;
import app.session.UserType;
import dagger.hilt.internal.GeneratedComponentManager;
import stubs.server.StubServer;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The bills tests' start: the server stand-in, director@teplo.test signed in as the sign-in
 * screens leave the session (company c1, its first contract), and waiting for the answers that
 * arrive off the main thread.
 */
final class BillsSignIn {
    static StubServer server;

    private BillsSignIn() {
    }

    static void startServer() throws Exception {
        server = new StubServer().start();
        System.setProperty("etg.base_url", server.url());
    }

    static void stopServer() {
        server.stop();
    }

    static AppComponentImpl app() {
        return (AppComponentImpl) ((GeneratedComponentManager<?>) RuntimeEnvironment.getApplication()).generatedComponent();
    }

    static SessionStore signIn() {
        AppComponentImpl app = app();
        SessionStore session = app.sessionStore();
        LoginResponse login = app.authApi().sendLoginReq(new LoginRequest("director@teplo.test", "teplo123")).blockingGet();
        session.setUserType(UserType.BUSINESS);
        session.setUser(login.user);
        session.setAccessToken(login.user.token);
        Company company = app.authApi().getCompaniesList().blockingGet().companies.get(0);
        session.setCompany(company);
        List<Contract> contracts = app.authApi().getPhoneUsers(company.id).blockingGet().contracts;
        session.setContracts(contracts);
        session.setContract(contracts.get(0));
        return session;
    }

    static void await(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 15_000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            assertTrue("timed out", System.currentTimeMillis() < end);
            Thread.sleep(20);
        }
    }
}
