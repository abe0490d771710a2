/*
 * Declares an empty class with no fields or methods.
 */
package app.documents.additionalagreements;

public class AdditionalAgreementsContract {
}
