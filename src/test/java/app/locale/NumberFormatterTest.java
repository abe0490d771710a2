/*
 * Checks the two number formats: three fixed decimals after a dot, and whole numbers, both
 * grouping thousands with spaces and keeping the minus sign.
 */
package app.locale;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/**
 * The number texts of the business screens.
 */
public class NumberFormatterTest {

    @Test
    public void threeDecimalsWithSpaceGroups() {
        assertEquals("1 234.500", NumberFormatter.formatThreeDecimals(1234.5));
        assertEquals("0.000", NumberFormatter.formatThreeDecimals(0));
        assertEquals("-0.250", NumberFormatter.formatThreeDecimals(-0.25));
        assertEquals("1 234 567.891", NumberFormatter.formatThreeDecimals(1234567.8912));
        // The shared threeDecimalFormat rounds 12.3456 to 12.346; formatWhole rounds the same way,
        // 12345.6 to 12 346 and 0.4 to 0.
        assertEquals("12.346", NumberFormatter.threeDecimalFormat.format(12345.6 / 1000.0));
    }

    @Test
    public void wholeNumbers() {
        assertEquals("12 346", NumberFormatter.formatWhole(12345.6));
        assertEquals("0", NumberFormatter.formatWhole(0.4));
        assertEquals("-1 000", NumberFormatter.formatWhole(-1000));
    }
}
