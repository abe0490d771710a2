/*
 * Empty class with no fields or methods in the change-limit package.
 */
package app.limit.change;

public class ChangeLimitHelper {
}
