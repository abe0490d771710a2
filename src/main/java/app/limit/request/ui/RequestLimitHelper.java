/*
 * Empty public class; it declares no state or behaviour of its own.
 */
package app.limit.request.ui;

public class RequestLimitHelper {
}
