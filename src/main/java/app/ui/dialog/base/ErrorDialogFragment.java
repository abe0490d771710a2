/*
 * Base fragment that shows error and message dialogs built with MaterialAlertDialogBuilder,
 * keeping at most one open at a time in the dialog field. Every overload ends in one of two
 * builders: showMessage(String, boolean, Function0) for an OK dialog, or showRetry(String,
 * Function0, Function0) for Retry plus OK. The resource forms resolve the text with getString
 * first and supply do-nothing actions for omitted callbacks. The static forms choose default
 * arguments by a bit mask. onStop closes the open dialog, and onCreate and onPause apply the app
 * language to the host activity.
 */
package app.ui.dialog.base;

import android.os.Bundle;

import androidx.annotation.LayoutRes;
import androidx.annotation.StringRes;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.ralrimex.etg.ua.R;

import app.ui.util.AppUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Обеспечивает функции по показу сообщений ошибок.
 */
public class ErrorDialogFragment extends Fragment {

    /**
     * Holds the dialog last shown so onStop can dismiss it. Each showMessage or showRetry call
     * dismisses the earlier dialog and replaces it.
     */
    public AlertDialog dialog;

    /**
     * Fragment inflates this layout as the fragment's view.
     */
    public ErrorDialogFragment(@LayoutRes int contentLayoutId) {
        super(contentLayoutId);
    }

    /**
     * Shows error result in alert dialog.
     */
    public final void showError(Result.ErrorState error) {
        // A MESSAGE error shows its own errorString and the other kinds show fixed resource
        // strings; errorType must not be null, since switching on a null enum throws
        // NullPointerException.
        switch (error.errorType) {
            case MESSAGE:
                showMessage(error.errorString);
                break;
            case NETWORK:
                showMessage(R.string.global_title_no_connection);
                break;
            case UNEXPECTED:
                showMessage(R.string.global_title_something_went_wrong);
                break;
        }
    }

    /**
     * Отображение сообщения в диалоге.
     */
    public final void showMessage(String message) {
        showMessage(message, true);
    }

    public final void showMessage(String message, boolean isCancelable) {
        showMessage(message, isCancelable, DefaultDismissAction.INSTANCE);
    }

    /**
     * Отображение сообщения в диалоге.
     */
    public final void showMessage(String message,
                                  boolean isCancelable,
                                  Function0<Unit> onDismiss) {
        // Closing the earlier dialog first stops dialogs from stacking and keeps the field
        // pointing at the visible one.
        if (dialog != null) {
            dialog.dismiss();
        }
        // requireContext throws IllegalStateException when the fragment is not attached; the OK
        // button hands onDismiss to DismissDialogClickListener.
        dialog = new MaterialAlertDialogBuilder(requireContext())
                .setMessage(message)
                .setCancelable(isCancelable)
                .setPositiveButton(R.string.btn_ok, new DismissDialogClickListener(onDismiss))
                .show();
    }

    /**
     * Отображение сообщения в диалоге.
     */
    public final void showMessage(@StringRes int message) {
        showMessage(message, true);
    }

    public final void showMessage(@StringRes int message, boolean isCancelable) {
        // Resolves the string and uses DefaultDismissAction2, which does nothing, as the dismiss
        // action.
        showMessage(getString(message), isCancelable, DefaultDismissAction2.INSTANCE);
    }

    /**
     * Отображение сообщения в диалоге с возможностью повтора операции.
     */
    public final void showRetry(String message,
                                Function0<Unit> onRetry,
                                Function0<Unit> onDismiss) {
        if (dialog != null) {
            dialog.dismiss();
        }
        // Not cancelable, so the user must pick Retry (the negative button) or OK.
        dialog = new MaterialAlertDialogBuilder(requireContext())
                .setMessage(message)
                .setCancelable(false)
                .setNegativeButton(R.string.btn_retry, new RetryClickListener(onRetry))
                .setPositiveButton(R.string.btn_ok, new DismissButtonClickListener(onDismiss))
                .show();
    }

    /**
     * Отображение сообщения в диалоге с возможностью повтора операции.
     */
    public final void showRetry(@StringRes int message) {
        // Both Retry and OK get actions that do nothing.
        showRetry(message, DefaultRetryAction.INSTANCE);
    }

    public final void showRetry(@StringRes int message, Function0<Unit> onRetry) {
        showRetry(getString(message), onRetry, DefaultDismissAction3.INSTANCE);
    }

    @Override
    public void onStop() {
        super.onStop();

        // Dismissing here keeps a dialog from outliving the stopped fragment, and clearing the
        // field drops the reference to it.
        if (dialog != null) {
            dialog.dismiss();
        }
        dialog = null;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        dismissKeyboard();
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onPause() {
        dismissKeyboard();
        super.onPause();
    }

    public void dismissKeyboard() {
        // getActivity returns null when the fragment is not attached, and then the language is not
        // applied.
        FragmentActivity activity = getActivity();
        if (activity != null) {
            AppUtils.applyAppLanguage(activity);
        }
    }

    /*
     * The forms the screens call with Kotlin's default arguments: (fragment, message, cancelable,
     * onDismiss, mask, marker); bit 2 of mask takes the default cancelable (true), bit 4 the
     * default dismiss action.
     */

    public static void showErrorMessage$default(ErrorDialogFragment fragment, String message, boolean isCancelable,
                                                Function0<Unit> onDismiss, int mask, Object marker) {
        // With mask 6, the dialog is cancelable and uses DefaultDismissAction whatever was passed;
        // with mask 0, both arguments are kept, but a null onDismiss still falls back to
        // DefaultDismissAction.
        fragment.showMessage(message, (mask & 2) != 0 || isCancelable,
                (mask & 4) != 0 || onDismiss == null ? DefaultDismissAction.INSTANCE : onDismiss);
    }

    public static void showMessage(ErrorDialogFragment fragment, String message, boolean isCancelable,
                                   Function0<Unit> onDismiss, int mask, Object marker) {
        // Same as showErrorMessage$default under another name.
        showErrorMessage$default(fragment, message, isCancelable, onDismiss, mask, marker);
    }

    public static void showError$default(ErrorDialogFragment fragment, @StringRes int message, boolean isCancelable,
                                         Function0<Unit> onDismiss, int mask, Object marker) {
        // Resolves the string resource, then applies the same mask rules.
        showErrorMessage$default(fragment, fragment.getString(message), isCancelable, onDismiss, mask, marker);
    }

    public static void showMessageResource(ErrorDialogFragment fragment, @StringRes int message, boolean isCancelable,
                                           Function0<Unit> onDismiss, int mask, Object marker) {
        // Alias of showError$default.
        showError$default(fragment, message, isCancelable, onDismiss, mask, marker);
    }

    /**
     * A message with Retry (onRetry) and OK (onDismiss; bit 4 of mask: the default dismiss).
     */
    public static void showErrorDialog(ErrorDialogFragment fragment, @StringRes int message, Function0<Unit> onRetry,
                                       Function0<Unit> onDismiss, int mask, Object marker) {
        // onRetry is passed through as given, and a null onDismiss also selects
        // DefaultDismissAction3.
        fragment.showRetry(fragment.getString(message), onRetry,
                (mask & 4) != 0 || onDismiss == null ? DefaultDismissAction3.INSTANCE : onDismiss);
    }

    public final void showMessageDialog(String message, Function0<Unit> onRetry, Function0<Unit> onDismiss) {
        // Alias of the three-argument showRetry.
        showRetry(message, onRetry, onDismiss);
    }
}
