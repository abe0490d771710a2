/*
 * Empty class that declares no fields, methods or supertype.
 */
package app.ui.auth.login;

public class LoginBase {
}
