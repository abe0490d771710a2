/*
 * Empty class with no members or behaviour in the RalsaLia package.
 */
package app.ralsalia;

public class RalsaLiaPlaceholder {

}
