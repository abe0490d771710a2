// Stand-in for Firebase Dynamic Links' backend under Robolectric (a test/run fixture, not the
// product): the served firebase-dynamic-links client asks Google Play services, which the host has
// not, to shorten a link. With this shadow, DynamicLink.Builder.buildShortDynamicLink() shortens the
// builder's long link itself: the long link's domain with a 17-character suffix made from the long
// link (the same long link gives the same short link), and the long link with d=1 as the preview.
package stubs.firebase;

import android.net.Uri;
import android.util.Base64;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.dynamiclinks.DynamicLink;
import com.google.firebase.dynamiclinks.ShortDynamicLink;
import com.google.firebase.dynamiclinks.internal.zzo;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;

@Implements(value = DynamicLink.Builder.class, isInAndroidSdk = false)
public class ShadowDynamicLinkBuilder {
    @RealObject
    private DynamicLink.Builder builder;

    @Implementation
    protected Task<ShortDynamicLink> buildShortDynamicLink() throws NoSuchAlgorithmException {
        Uri longLink = builder.buildDynamicLink().getUri();
        byte[] digest = MessageDigest.getInstance("SHA-256").digest(longLink.toString().getBytes(StandardCharsets.UTF_8));
        String suffix = Base64.encodeToString(digest, Base64.URL_SAFE | Base64.NO_PADDING | Base64.NO_WRAP).substring(0, 17);
        Uri shortLink = longLink.buildUpon().clearQuery().fragment(null).appendPath(suffix).build();
        Uri previewLink = longLink.buildUpon().appendQueryParameter("d", "1").build();
        // The client's own short link type, which the app reads.
        return Tasks.forResult(new zzo(shortLink, previewLink, new ArrayList<>()));
    }
}
