/*
 * Runnable that opens the soft keyboard on PreauthCardFragment's card-number field when it runs.
 */
package unnamed;

public final class FocusEditTextRunnable implements Runnable {

    public final PreauthCardFragment host;

    public FocusEditTextRunnable(PreauthCardFragment host) {
        this.host = host;
    }

    @Override
    public final void run() {
        PreauthCardFragment host = this.host;
        int i = PreauthCardFragment.DEFAULT_VALUE;
        // A late run does nothing once the view is detached or the input is null.
        if (!host.isViewDetached() && host.cardNumberInput != null) {
            KeyboardVisibilityDetector.showKeyboard(host.cardNumberInput.getEditText());
        }
    }
}
