/*
 * Fixed set of profile form field identifiers.
 */
package app.ui.dialog.base;

public enum ProfileField {
    PHONE,
    EMAIL,
    PASSWORD,
    PASSWORD_CONFIRMATION,
    PASSWORD_MATCH,
    FIRST_NAME,
    LAST_NAME,
    MIDDLE_NAME,
    BIRTHDAY;

    /**
     * Returns a new array in declaration order on every call, matching values(), so callers may
     * change it without side effects.
     */
    public static final ProfileField[] allFields() {
        return new ProfileField[]{
                PHONE,
                EMAIL,
                PASSWORD,
                PASSWORD_CONFIRMATION,
                PASSWORD_MATCH,
                FIRST_NAME,
                LAST_NAME,
                MIDDLE_NAME,
                BIRTHDAY
        };
    }
}
