/*
 * Declares an empty class with no fields or methods.
 */
package app.documents.bills;

public class BillsContract {
}
