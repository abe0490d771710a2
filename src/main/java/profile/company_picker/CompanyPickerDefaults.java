/*
 * Empty class with no fields or methods.
 */
package profile.company_picker;

public class CompanyPickerDefaults { }
