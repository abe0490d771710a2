package app.ui.util;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/**
 * The phone rules of the forms: the +380 prefix and the length checks.
 */
public class AppUtilsPhoneTest {

    @Test
    public void prefixIsAddedOnce() {
        assertEquals("+380501234567", AppUtils.normalizePhone("501234567"));
        assertEquals("+380501234567", AppUtils.normalizePhone("+380501234567"));
    }

    @Test
    public void phoneChecks() {
        assertEquals(2, AppUtils.validatePhone("+380"));
        assertEquals(2, AppUtils.validatePhone(""));
        assertEquals(0, AppUtils.validatePhone("+38050123"));
        assertEquals(1, AppUtils.validatePhone("+380501234567"));
        // The profile's phone field: "38 050 123 45 67" without spaces has 12 characters.
        assertEquals(1, AppUtils.validatePasswordMinLength12("38 050 123 45 67".replace(" ", "")));
        assertEquals(0, AppUtils.validatePasswordMinLength12("3805012"));
    }
}
