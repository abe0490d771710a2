package app.util;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ralrimex.etg.ua.presentation.core.dialog.ConfirmationDialog;

import app.ui.util.AppUtils;

/**
 * Small helpers the screens share (the shrinker had folded them into one class): bundles of
 * string arguments, confirmation sheets with their arguments, analytics events with two values,
 * item views for adapters, string builders and the hash step of the data holders.
 */
public final class BundleBuilder {
    private BundleBuilder() {
    }

    private static String text(Object value) {
        return value == null ? null : value.toString();
    }

    // ---- argument bundles ----

    public static Bundle bundleOf(String key1, Object value1, String key2, Object value2) {
        Bundle bundle = new Bundle();
        bundle.putString(key1, text(value1));
        bundle.putString(key2, text(value2));
        return bundle;
    }

    public static Bundle args(String key1, Object value1, String key2, Object value2) {
        return bundleOf(key1, value1, key2, value2);
    }

    public static Bundle createBundle(String key1, Object value1, String key2, Object value2) {
        return bundleOf(key1, value1, key2, value2);
    }

    public static Bundle of(String key1, Object value1, String key2, Object value2) {
        return bundleOf(key1, value1, key2, value2);
    }

    public static Bundle withString(String key, Object value) {
        Bundle bundle = new Bundle();
        bundle.putString(key, text(value));
        return bundle;
    }

    // ---- confirmation sheets ----

    /**
     * Puts the third text into the bundle and gives a ConfirmationDialog with it as arguments.
     */
    public static ConfirmationDialog newConfirmationDialog(Bundle bundle, String key, Object value, Bundle arguments) {
        bundle.putString(key, text(value));
        ConfirmationDialog dialog = new ConfirmationDialog();
        dialog.setArguments(arguments);
        return dialog;
    }

    public static ConfirmationDialog createConfirmationDialog(Bundle bundle, String key, Object value, Bundle arguments) {
        return newConfirmationDialog(bundle, key, value, arguments);
    }

    public static ConfirmationDialog dialog(Bundle bundle, String key, Object value, Bundle arguments) {
        return newConfirmationDialog(bundle, key, value, arguments);
    }

    // ---- analytics ----

    public static void logEvent(String key1, Object value1, String key2, Object value2, String event) {
        AppUtils.logEvent(event, bundleOf(key1, value1, key2, value2));
    }

    public static void sendEvent(String key1, Object value1, String key2, Object value2, String event) {
        logEvent(key1, value1, key2, value2, event);
    }

    // ---- adapters and data holders ----

    public static View inflate(ViewGroup parent, int layoutRes, ViewGroup root, boolean attachToRoot) {
        return LayoutInflater.from(parent.getContext()).inflate(layoutRes, root, attachToRoot);
    }

    public static StringBuilder stringBuilder(String start) {
        return new StringBuilder(start);
    }

    public static StringBuilder newStringBuilder(String start) {
        return stringBuilder(start);
    }

    /**
     * One step of a data holder's hashCode: hash * multiplier + the value's hash (0 for null).
     */
    public static int mixHash(Object value, int hash, int multiplier) {
        return hash * multiplier + (value == null ? 0 : value.hashCode());
    }
}
