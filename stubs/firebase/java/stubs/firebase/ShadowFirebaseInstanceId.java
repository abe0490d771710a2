// Stand-in for Firebase Instance ID under Robolectric (a test/run fixture, not the product): the served
// firebase-iid client gets its token from Google Play services, which the host has not. With this
// shadow, FirebaseInstanceId.getInstance().getInstanceId() answers one token a process.
package stubs.firebase;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseApp;
import com.google.firebase.FirebaseOptions;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.iid.InstanceIdResult;
import com.google.firebase.inject.Provider;
import com.google.firebase.installations.FirebaseInstallationsApi;

import java.util.UUID;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadow.api.Shadow;

@Implements(value = FirebaseInstanceId.class, isInAndroidSdk = false)
public class ShadowFirebaseInstanceId {
    public static final String ID = UUID.randomUUID().toString();

    public static final String TOKEN = "stub-fcm-" + ID;

    /**
     * An instance on a FirebaseApp of its own (the default one is there only where the host installs
     * Firebase's init provider); the shadowed getInstanceId below needs nothing of it.
     */
    @Implementation
    protected static FirebaseInstanceId getInstance() {
        FirebaseApp app;
        try {
            app = FirebaseApp.getInstance("stub");
        } catch (IllegalStateException none) {
            app = FirebaseApp.initializeApp(RuntimeEnvironment.getApplication(), new FirebaseOptions.Builder()
                    .setApplicationId("1:0:android:0").setApiKey("stub").setGcmSenderId("0").build(), "stub");
        }
        return Shadow.newInstance(FirebaseInstanceId.class,
                new Class<?>[]{FirebaseApp.class, Provider.class, Provider.class, FirebaseInstallationsApi.class},
                new Object[]{app, null, null, null});
    }

    @Implementation
    protected Task<InstanceIdResult> getInstanceId() {
        return Tasks.forResult(new InstanceIdResult() {
            @Override
            public String getId() {
                return ID;
            }

            @Override
            public String getToken() {
                return TOKEN;
            }
        });
    }
}
