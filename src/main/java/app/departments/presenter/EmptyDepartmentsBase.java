/*
 * Class with no fields, constructors or methods of its own.
 */
package app.departments.presenter;

public class EmptyDepartmentsBase {
}
