/*
 * Declares an empty public class with no fields or methods.
 */
package app.limit.request;

public class LimitRequestBase {
}
