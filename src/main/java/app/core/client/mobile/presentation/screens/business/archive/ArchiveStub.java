/*
 * Declares an empty class with no fields or methods of its own.
 */
package app.core.client.mobile.presentation.screens.business.archive;

public class ArchiveStub {
}
