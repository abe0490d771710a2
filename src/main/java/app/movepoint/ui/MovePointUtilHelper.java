/*
 * Empty class with no fields or methods in the move-point UI package.
 */
package app.movepoint.ui;

public class MovePointUtilHelper {
}
