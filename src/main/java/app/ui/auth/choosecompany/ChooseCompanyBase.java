/*
 * Empty class that declares no fields, methods or supertype.
 */
package app.ui.auth.choosecompany;

public class ChooseCompanyBase {
}
