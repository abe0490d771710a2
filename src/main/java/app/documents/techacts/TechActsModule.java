/*
 * Empty class; it declares no fields, constructors or methods.
 */
package app.documents.techacts;

public class TechActsModule {}
