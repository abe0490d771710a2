// Stand-in for Firebase Messaging's token under Robolectric (a test/run fixture, not the product):
// the served firebase-messaging client gets its token from Google Play services, which the host
// has not. With this shadow, FirebaseMessaging.getToken() answers one token a process.
package stubs.firebase;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.messaging.FirebaseMessaging;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(value = FirebaseMessaging.class, isInAndroidSdk = false)
public class ShadowFirebaseMessaging {
    public static final String TOKEN = ShadowFirebaseInstanceId.TOKEN;

    @Implementation
    protected Task<String> getToken() {
        return Tasks.forResult(TOKEN);
    }
}
