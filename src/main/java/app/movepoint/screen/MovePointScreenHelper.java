/*
 * Empty class with no fields or methods in the move-point screen package.
 */
package app.movepoint.screen;

public class MovePointScreenHelper {
}
