package com.ralrimex.etg.ua.presentation.screens.business.main;

import android.os.Looper;

import com.ralrimex.etg.ua.data.model.auth.Company;
import com.ralrimex.etg.ua.data.model.auth.Contract;
import com.ralrimex.etg.ua.data.model.auth.LoginRequest;
import com.ralrimex.etg.ua.data.model.auth.LoginResponse;

import org.junit.rules.ExternalResource;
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
 * The business screens' tests: the server stand-in, the seeded director signed in the way the
 * sign-in screens leave the session (user, token, company, its contracts), and waiting for the
 * requests that the use cases run off the main thread.
 */
public final class BusinessSignIn {
    public static StubServer server;

    private BusinessSignIn() {
    }

    /** A fresh stand-in around each test; the base URL points at it before the app builds its Retrofit. */
    public static ExternalResource stubServer() {
        return new ExternalResource() {
            @Override
            protected void before() throws Exception {
                server = new StubServer().start();
                System.setProperty("etg.base_url", server.url());
            }

            @Override
            protected void after() {
                server.stop();
            }
        };
    }

    public static AppComponentImpl app() {
        return (AppComponentImpl) ((GeneratedComponentManager<?>) RuntimeEnvironment.getApplication()).generatedComponent();
    }

    /** director@teplo.test signs in and picks the first company; its first contract is selected. */
    public static SessionStore signIn() {
        return signIn("director@teplo.test", "teplo123", 0);
    }

    /** The user signs in and picks the company at the index; its first contract is selected. */
    public static SessionStore signIn(String email, String password, int companyIndex) {
        AppComponentImpl app = app();
        SessionStore session = app.sessionStore();
        LoginResponse login = app.authApi().sendLoginReq(new LoginRequest(email, password)).blockingGet();
        session.setUserType(UserType.BUSINESS);
        session.setUser(login.user);
        session.setAccessToken(login.user.token);
        Company company = app.authApi().getCompaniesList().blockingGet().companies.get(companyIndex);
        session.setCompany(company);
        List<Contract> contracts = app.authApi().getPhoneUsers(company.id).blockingGet().contracts;
        session.setContracts(contracts);
        session.setContract(contracts.get(0));
        return session;
    }

    /** Runs the main looper until the condition holds (the answers arrive from other threads). */
    public static void await(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 15_000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            assertTrue("timed out", System.currentTimeMillis() < end);
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }
}
