/*
 * A static helper that appends a currency to an amount field's text.
 */
package unnamed;

import android.content.Context;

import com.velvetec.ecomsdk.ui.widget.InputWidget;

/**
 * Writes the currency after an amount field's text, e.g. "150.00 грн".
 */
public final class CurrencyFormat {
    private CurrencyFormat() {
    }

    public static void applyCurrency(Context context, InputWidget amountWidget, String currency) {
        String text = amountWidget.getText();
        // A null currency or empty text leaves the field alone, and the ending check stops a
        // second call from appending the currency again.
        if (currency != null && !text.isEmpty() && !text.endsWith(currency)) {
            amountWidget.setText(text + " " + currency);
        }
    }
}
