/*
 * Click handler that navigates back through the fragment's activity navigator, leaving the picker
 * without returning a company.
 */
package profile.company_picker;

import android.view.View;

import com.ralrimex.etg.ua.presentation.screens.business.profile.select_company.SelectCompanyFragment;

public final class CompanyPickerClickListener implements View.OnClickListener {
    public final SelectCompanyFragment _fragment;

    public CompanyPickerClickListener(SelectCompanyFragment fragmentR) {
        this._fragment = fragmentR;
    }

    @Override
    public final void onClick(View view) {
        this._fragment.activity.navigator.goBack();
    }
}
