/*
 * An empty class with no fields or methods in this package.
 */
package app.home.chart;

public class HomeCallbacks {
}
