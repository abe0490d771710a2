/*
 * Empty class that declares no fields, methods or supertype.
 */
package app.ui.auth.remindpassword;

public class AuthScreenBase {
}
