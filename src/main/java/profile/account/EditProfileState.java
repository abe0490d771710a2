/*
 * Declares an empty class that holds no state and no behaviour.
 */
package profile.account;

public class EditProfileState {}
