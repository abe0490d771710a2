/*
 * Declares an empty utility class with no fields or methods.
 */
package app.profile.useraction;

public class UserActionUtils
{

}
