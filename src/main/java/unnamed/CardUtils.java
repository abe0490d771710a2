/*
 * Stateless static helpers for card input. Each treats a null argument as an empty string, so none
 * of them throws on null.
 */
package unnamed;

import java.util.Calendar;

/**
 * Card numbers: brand, grouping for display, Luhn check, and the MM/YY expiry.
 */
public final class CardUtils {
    private CardUtils() {
    }

    /**
     * "Visa" for numbers starting with 4, "MasterCard" for 51-55 and 2221-2720, else "Unknown".
     */
    public static String getCardBrand(String cardNumber) {
        // Non-digits are stripped first, so the parseInt calls below only ever see digits.
        String digits = cardNumber == null ? "" : cardNumber.replaceAll("\\D", "");
        if (digits.startsWith("4")) {
            return "Visa";
        }
        // "2221 0000" gives 22 here, outside 51 to 55, so it falls through to the four-digit
        // check.
        if (digits.length() >= 2) {
            int two = Integer.parseInt(digits.substring(0, 2));
            if (two >= 51 && two <= 55) {
                return "MasterCard";
            }
        }
        if (digits.length() >= 4) {
            int four = Integer.parseInt(digits.substring(0, 4));
            // The four-digit check then gives 2221, which is in range, so the result is
            // MasterCard.
            if (four >= 2221 && four <= 2720) {
                return "MasterCard";
            }
        }
        return "Unknown";
    }

    /**
     * Groups of four, e.g. "4111 1111 1111 1111"; masked numbers keep their mask characters.
     */
    public static String formatCardNumber(String cardNumber, String brand) {
        // Only spaces are removed, so dashes or mask characters stay and count toward the groups
        // of four. "411111111111" becomes "4111 1111 1111". The brand argument is not read.
        String raw = cardNumber == null ? "" : cardNumber.replace(" ", "");
        StringBuilder formatted = new StringBuilder();
        for (int i = 0; i < raw.length(); i++) {
            if (i > 0 && i % 4 == 0) {
                formatted.append(' ');
            }
            formatted.append(raw.charAt(i));
        }
        return formatted.toString();
    }

    public static boolean isValidCardNumber(String cardNumber) {
        String digits = cardNumber == null ? "" : cardNumber.replaceAll("\\D", "");
        // The length check applies to the stripped digits, so separators in the input do not
        // affect it.
        if (digits.length() < 13 || digits.length() > 19) {
            return false;
        }
        int sum = 0;
        boolean twice = false;
        // The loop walks from the right and doubles every second digit. A doubled value above 9
        // loses 9, which is the same as adding its two digits. For "4111111111111111", the leading
        // 4 doubles to 8, seven other ones double to 14, and eight ones add 8. The sum is 30, so
        // the number is valid.
        for (int i = digits.length() - 1; i >= 0; i--) {
            int d = digits.charAt(i) - '0';
            if (twice) {
                d *= 2;
                if (d > 9) {
                    d -= 9;
                }
            }
            sum += d;
            twice = !twice;
        }
        return sum % 10 == 0;
    }

    /**
     * MM/YY, a month 01-12, not before the current month.
     */
    public static boolean isValidExpirationDate(String expiration) {
        if (expiration == null || !expiration.matches("\\d{2}/\\d{2}")) {
            return false;
        }
        int month = Integer.parseInt(expiration.substring(0, 2));
        // The two-digit year is read as 20YY.
        int year = 2000 + Integer.parseInt(expiration.substring(3, 5));
        if (month < 1 || month > 12) {
            return false;
        }
        Calendar now = Calendar.getInstance();
        int thisYear = now.get(Calendar.YEAR);
        // Calendar months start at 0, hence the +1. A card expiring in the current month still
        // passes.
        int thisMonth = now.get(Calendar.MONTH) + 1;
        return year > thisYear || (year == thisYear && month >= thisMonth);
    }
}
