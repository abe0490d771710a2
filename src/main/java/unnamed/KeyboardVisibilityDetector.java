/*
 * Watches global layout changes on a root view and works out from the visible window frame whether
 * the soft keyboard is up. On each layout pass it subtracts the visible frame height, the
 * navigation bar size and the status bar height from the root view's height. A remainder above 100
 * pixels counts as a shown keyboard. Each registered callback hears once per change of state. A
 * static helper focuses an EditText and asks the input method to show the keyboard for it.
 */
package unnamed;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Rect;
import android.os.Build;
import android.view.KeyCharacterMap;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import java.util.LinkedList;
import java.util.List;

/**
 * Detects soft keyboard showing and hiding from layout changes of the root view.
 */
public class KeyboardVisibilityDetector implements ViewTreeObserver.OnGlobalLayoutListener {

    public final View rootView;
    /**
     * Remembers the last reported state, so callbacks fire only when the state changes, not on
     * every layout pass.
     */
    public boolean keyboardShown;
    /**
     * Each constructor adds its single listener, and null entries are skipped when notifying.
     */
    public final List<SoftKeyboardCallback> listeners = new LinkedList<>();

    public KeyboardVisibilityDetector(ViewGroup rootView, SoftKeyboardCallback listener) {
        this.rootView = rootView;
        rootView.getViewTreeObserver().addOnGlobalLayoutListener(this);
        listeners.add(listener);
    }

    public KeyboardVisibilityDetector(ActivityView view, SoftKeyboardCallback listener) {
        // The view must be a BaseActivity, or this cast throws ClassCastException.
        this.rootView = ((BaseActivity)view).getRootContainer();
        rootView.getViewTreeObserver().addOnGlobalLayoutListener(this);
        listeners.add(listener);
    }

    /**
     * Focuses the given field and shows the soft keyboard for it.
     *
     * @param input editText you want to focus
     */
    public static void showKeyboard(EditText input) {
        // The field is made focusable in touch mode before focus is requested, so focus can move
        // to it.
        input.setFocusableInTouchMode(true);
        input.requestFocus();
        input.requestLayout();
        input.setCursorVisible(true);
        InputMethodManager seviceManager = (InputMethodManager)input.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        // If the system service is null, only the focus and cursor change and no keyboard is
        // requested.
        if (seviceManager != null) {
            seviceManager.showSoftInput(input, InputMethodManager.SHOW_IMPLICIT);
        }
        input.postInvalidate();
    }

    /**
     * The same Rect is reused on every layout pass instead of allocating a new one.
     */
    public final Rect visibleFrame = new Rect();

    @Override
    public void onGlobalLayout() {
        rootView.getWindowVisibleDisplayFrame(visibleFrame);

        Context context = rootView.getContext();
        int screenHeight = rootView.getRootView().getHeight();
        int usedHeight = visibleFrame.bottom - visibleFrame.top;
        // Example: a 2000 px root view with an 1100 px visible frame gives 900 before the bar
        // deductions.
        int heightDiff = screenHeight - usedHeight;

        int screenHeight2 = 0;

        Resources resources = context.getResources();
        try {
            boolean hasBackKey = KeyCharacterMap.deviceHasKey(KeyEvent.KEYCODE_BACK);
            boolean hasHomeKey = KeyCharacterMap.deviceHasKey(KeyEvent.KEYCODE_HOME);
            // A device that lacks either the hardware Back key or the Home key is taken to have an
            // on-screen bar. In landscape the bar's width is used instead of its height.
            if (!hasBackKey || !hasHomeKey) {
                //The device has a navigation bar
                String resourceName = (resources.getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) ? "navigation_bar_height" : "navigation_bar_width";
                int resourceId = resources.getIdentifier(resourceName, "dimen", "android");
                if (resourceId > 0) {
                    screenHeight2 = resources.getDimensionPixelSize(resourceId);
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        heightDiff -= screenHeight2;

        Resources wsresources = context.getResources();
        int wsResourceId = wsresources.getIdentifier("status_bar_height", "dimen", "android");
        // When the system dimen is missing, 24 dp is used on API 23 and later and 25 dp before
        // that, converted to pixels and rounded up; at density 2.75, 24 gives 66.
        int wsStatusHeight = (wsResourceId > 0) ? wsresources.getDimensionPixelSize(wsResourceId) :
                (int) Math.ceil((Build.VERSION.SDK_INT >= Build.VERSION_CODES.M ? 24 : 25) *
                        wsresources.getDisplayMetrics().density);

        heightDiff -= wsStatusHeight;

        // Continuing the example: 900 minus a 126 px bar and a 66 px status bar leaves 708, which
        // is above 100, so shown is reported with 708.
        if (!keyboardShown && heightDiff > 100) {
            keyboardShown = true;
            for (SoftKeyboardCallback listener : listeners) {
                if (listener != null) {
                    listener.onKeyboardShown(heightDiff);
                }
            }
        } else if (keyboardShown && heightDiff < 100) {
            keyboardShown = false;
            for (SoftKeyboardCallback listener : listeners) {
                if (listener != null) {
                    listener.onKeyboardHidden();
                }
            }
        }
    }

    public interface SoftKeyboardCallback {
        /**
         * Receives the leftover height in pixels that triggered the shown state.
         */
        void onKeyboardShown(int height);
        void onKeyboardHidden();
    }
}
