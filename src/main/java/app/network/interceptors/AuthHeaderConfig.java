/*
 * An empty class, with no fields or methods in its body.
 */
package app.network.interceptors;

public class AuthHeaderConfig {
}
