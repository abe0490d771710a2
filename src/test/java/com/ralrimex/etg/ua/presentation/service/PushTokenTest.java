/*
 * Runs the push-token upload end to end in Robolectric. The class starts its own StubServer,
 * points the etg.base_url system property at it and replaces Firebase messaging with
 * ShadowFirebaseMessaging. Each test signs in through the app's business or personal API and
 * stores the user type and token in the SessionStore. newToken then calls
 * MessagingService.onNewToken, checks that a PushTokenWorker job is enqueued, builds that worker
 * with the app's factory and runs it to success. uploadedKinds then reads the pushTokens table for
 * the shadow's token and expects one entry of the matching kind.
 */
package com.ralrimex.etg.ua.presentation.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import androidx.work.Configuration;
import androidx.work.Data;
import androidx.work.ListenableWorker;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;
import androidx.work.WorkerFactory;
import androidx.work.WorkerParameters;
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor;

import com.google.firebase.FirebaseApp;
import com.ralrimex.etg.ua.data.model.auth.LoginRequest;
import com.ralrimex.etg.ua.data.model.auth.LoginResponse;
import com.ralrimex.etg.ua.data.model.auth.personal.PersonalLoginRequest;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.stream.Collectors;

import app.di.AppComponentImpl;
import app.session.SessionStore;
import app.session.UserType;
import dagger.hilt.internal.GeneratedComponentManager;
import stubs.firebase.ShadowFirebaseMessaging;
import stubs.server.StubServer;

/**
 * A new messaging token (MessagingService.onNewToken) is uploaded by PushTokenWorker through the
 * business or the personal part's API, whichever the signed-in user belongs to.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowFirebaseMessaging.class)
public class PushTokenTest {
    private static StubServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = new StubServer().start();
        System.setProperty("etg.base_url", server.url());
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    @Test
    public void businessTokenIsUploaded() throws Exception {
        AppComponentImpl app = app();
        LoginResponse login = app.authApi().sendLoginReq(new LoginRequest("director@teplo.test", "teplo123")).blockingGet();
        SessionStore session = app.sessionStore();
        session.setUserType(UserType.BUSINESS);
        // The business session needs only the user type and the token from the login response.
        session.setAccessToken(login.user.token);

        newToken();

        assertEquals(List.of("business"), uploadedKinds());
    }

    @Test
    public void personalTokenIsUploaded() throws Exception {
        AppComponentImpl app = app();
        String token = app.personalAuthApi().login(new PersonalLoginRequest("+380671234567", "parol123", "device")).blockingGet().token;
        SessionStore session = app.sessionStore();
        session.setUserType(UserType.PERSONAL);
        session.setAccessToken(token);

        newToken();

        assertEquals(List.of("personal"), uploadedKinds());
    }

    private static AppComponentImpl app() {
        FirebaseApp.initializeApp(RuntimeEnvironment.getApplication());
        // Casting the Hilt application's generated component to AppComponentImpl gives the tests
        // the app's own APIs and session store.
        return (AppComponentImpl) ((GeneratedComponentManager<?>) RuntimeEnvironment.getApplication()).generatedComponent();
    }

    /**
     * The messaging service enqueues the upload; the worker is then made by the app's worker factory
     * and run, as WorkManager does once the device is online.
     */
    private static void newToken() throws Exception {
        // Clearing the table first means uploadedKinds sees only what this run uploaded.
        server.store().table("pushTokens").clear();
        Context context = RuntimeEnvironment.getApplication();
        Robolectric.buildService(MessagingService.class).create().get().onNewToken(ShadowFirebaseMessaging.TOKEN);
        List<WorkInfo> enqueued = WorkManager.getInstance(context).getWorkInfosByTag(PushTokenWorker.class.getName()).get();
        // Only the first work item with the worker's tag is checked, and it must still be waiting,
        // not yet run.
        assertEquals(WorkInfo.State.ENQUEUED, enqueued.get(0).getState());

        // The worker is built and started by hand instead of waiting for WorkManager. One
        // single-thread executor serves as both the background and the task executor.
        Executor executor = Executors.newSingleThreadExecutor();
        WorkerFactory factory = ((Configuration.Provider) context).getWorkManagerConfiguration().getWorkerFactory();
        // The parameters carry the enqueued work's id and tags, empty input data and run attempt
        // 0.
        WorkerParameters parameters = new WorkerParameters(enqueued.get(0).getId(), Data.EMPTY, enqueued.get(0).getTags(),
                new WorkerParameters.RuntimeExtras(), 0, executor, new WorkManagerTaskExecutor(executor), factory, null, null);
        // Creating the worker through the app's factory gives it the same dependencies as in the
        // app, with the class name as the fallback.
        Future<ListenableWorker.Result> result = factory.createWorkerWithDefaultFallback(context, PushTokenWorker.class.getName(), parameters).startWork();
        // Polls for up to 15 seconds, idling the main looper every 20 ms in case the work posts to
        // it.
        for (long end = System.currentTimeMillis() + 15_000; !result.isDone() && System.currentTimeMillis() < end; ) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertTrue("the worker did not finish", result.isDone());
        assertEquals(ListenableWorker.Result.success(), result.get());
    }

    private static List<String> uploadedKinds() {
        // Rows are filtered to the shadow's token and mapped to their kind, so a list of one kind
        // means one upload through the matching API.
        return server.store().table("pushTokens").stream()
                .filter(t -> ShadowFirebaseMessaging.TOKEN.equals(t.get("token").getAsString()))
                .map(t -> t.get("kind").getAsString()).collect(Collectors.toList());
    }

}
