/*
 * User kinds saved by ordinal, so the order of the constants matters to stored data.
 */
package app.session;

public enum UserType {
    BUSINESS,
    PERSONAL
}
