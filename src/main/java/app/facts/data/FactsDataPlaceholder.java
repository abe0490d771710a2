/*
 * An empty class with no fields or methods.
 */
package app.facts.data;

public class FactsDataPlaceholder {
}
