/*
 * Declares an empty class with no fields, methods or behaviour.
 */
package registration.email;

public class RegistrationEmailHolder {

}
