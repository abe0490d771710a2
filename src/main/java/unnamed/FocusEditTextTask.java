/*
 * Runnable that raises the soft keyboard on the fragment's card number field, or on the recipient
 * card field when the card number field is disabled.
 */
package unnamed;

public final class FocusEditTextTask implements Runnable {

    public final CardInputFragment fragment;

    public FocusEditTextTask(CardInputFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        CardInputFragment fragment = this.fragment;
        int state = CardInputFragment.INPUT_STATE;

        // Does nothing if the fragment's view is detached or either input is null.
        if (fragment.isViewDetached()
                || fragment.recipientCardNumberInput == null
                || fragment.cardNumberInput == null) {
            return;
        }

        KeyboardVisibilityDetector.showKeyboard(
                fragment.cardNumberInput.isEnabled()
                        ? fragment.cardNumberInput.getEditText()
                        : fragment.recipientCardNumberInput.getEditText()
        );

    }

}
