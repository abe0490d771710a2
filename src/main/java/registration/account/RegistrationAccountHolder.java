/*
 * Declares an empty class with no fields, methods or behaviour.
 */
package registration.account;

public class RegistrationAccountHolder {

}
