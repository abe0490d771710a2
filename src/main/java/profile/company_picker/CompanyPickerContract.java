/*
 * Marker presenter interface for the company picker; adds no methods.
 */
package profile.company_picker;

import app.ui.base.Presenter;

public interface CompanyPickerContract extends Presenter { }
