/*
 * Class with no fields, constructors or methods of its own.
 */
package app.contracts.presenter;

public class EmptyContractBase {
}
