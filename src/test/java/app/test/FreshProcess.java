package app.test;

import android.os.Looper;

import com.ralrimex.etg.ua.presentation.EtgApp;
import com.velvetec.ecomsdk.VelvetecSDK;

import org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin;

import java.lang.reflect.Field;

import click.DebouncedClickListener;

/**
 * Each Robolectric test is a fresh start of the app, but the test classes that share a
 * configuration share one class loader, so static fields keep what the previous test left. Before
 * each test this sets back the statics that the app and its libraries keep between screens
 * (Robolectric calls it for every test through META-INF/services):
 * <ul>
 * <li>the tap guards of Butterknife's and the app's click listeners: an accepted tap turns them
 * off until a runnable posted to the main looper turns them on again; Robolectric drops that
 * runnable when a test ends before the looper runs it, and then every later tap would be lost;</li>
 * <li>the language the user chose (EtgApp.sharedInstance);</li>
 * <li>the payment SDK's gateway, built once against the base URL of the stand-in of its time.</li>
 * </ul>
 */
public final class FreshProcess implements TestEnvironmentLifecyclePlugin {

    @Override
    public void onSetupApplicationState() {
        DebouncedClickListener.enabled = true;
        EtgApp.sharedInstance = null;
        VelvetecSDK.interactor = null;
        // Butterknife's listener makes its main-thread handler when first used: before the first
        // test there is no main looper yet, and no tap to undo either.
        if (Looper.getMainLooper() != null) {
            try {
                Field enabled = Class.forName("butterknife.internal.DebouncingOnClickListener").getDeclaredField("enabled");
                enabled.setAccessible(true);
                enabled.setBoolean(null, true);
            } catch (ReflectiveOperationException e) {
                throw new AssertionError(e);
            }
        }
    }
}
