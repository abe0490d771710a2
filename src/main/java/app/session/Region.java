/*
 * Languages the store persists by name, with UA as the fallback.
 */
package app.session;

public enum Region {
    UA, RU
}
