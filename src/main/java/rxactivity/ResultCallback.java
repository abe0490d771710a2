/*
 * Generic interface with no methods, stored on ActivityRequest as resultCallback.
 */
package rxactivity;

public interface ResultCallback<T> {
}
