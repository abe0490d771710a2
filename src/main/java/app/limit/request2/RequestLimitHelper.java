/*
 * Empty class with no fields or methods in the request-limit package.
 */
package app.limit.request2;

public class RequestLimitHelper {
}
