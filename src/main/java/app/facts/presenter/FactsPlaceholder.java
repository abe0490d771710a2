/*
 * An empty class with no fields or methods.
 */
package app.facts.presenter;

public class FactsPlaceholder {
}
