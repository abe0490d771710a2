/*
 * Empty class; it declares no fields, constructors or methods.
 */
package app.main.header;

public class MainHeaderModule {}
