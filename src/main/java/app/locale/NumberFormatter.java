package app.locale;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;

/**
 * Number texts of the business screens: groups of three digits split by a space and a point before
 * the decimals, whatever the locale (as ValueEditText writes them): 1234.5 is "1 234.500".
 */
public final class NumberFormatter {
    public static final DecimalFormat threeDecimalFormat = new DecimalFormat("###,##0.000", symbols());

    public static final DecimalFormat wholeFormat = new DecimalFormat("###,##0", symbols());

    private NumberFormatter() {
    }

    private static DecimalFormatSymbols symbols() {
        DecimalFormatSymbols symbols = new DecimalFormatSymbols();
        symbols.setDecimalSeparator('.');
        symbols.setGroupingSeparator(' ');
        symbols.setMinusSign('-');
        return symbols;
    }

    /**
     * Three decimals: 1234.5 gives "1 234.500", -0.25 gives "-0.250".
     */
    public static String formatThreeDecimals(double value) {
        synchronized (threeDecimalFormat) {
            return threeDecimalFormat.format(value);
        }
    }

    /**
     * Rounded to a whole number (half even): 12345.6 gives "12 346".
     */
    public static String formatWhole(double value) {
        synchronized (wholeFormat) {
            return wholeFormat.format(value);
        }
    }
}
