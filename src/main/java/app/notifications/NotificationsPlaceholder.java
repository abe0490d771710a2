/*
 * Empty class with no members or behaviour in the notifications package.
 */
package app.notifications;

public class NotificationsPlaceholder {

}
