/*
 * On a list tap, puts the company at that adapter index into an intent under "arg_company",
 * delivers it as a RESULT_OK result with the target request code when a target fragment is set,
 * and then navigates back in either case.
 */
package profile.company_picker;

import android.app.Activity;
import android.content.Intent;

import app.ui.listener.IndexSelectionListener;

import com.ralrimex.etg.ua.presentation.screens.business.profile.select_company.SelectCompanyFragment;

public final class CompanySelectListener implements IndexSelectionListener {
    public final SelectCompanyFragment _fragment;

    public CompanySelectListener(SelectCompanyFragment fragmentR) {
        this._fragment = fragmentR;
    }

    @Override
    public final void onIndexSelected(int i) {
        SelectCompanyFragment fragment = this._fragment;
        Intent intent = new Intent();
        intent.putExtra("arg_company", fragment.companyAdapter.items.get(i).company);
        // Hand the picked company back to the screen that opened the picker
        if (fragment.getTargetFragment() != null) {
            fragment.getTargetFragment().onActivityResult(fragment.getTargetRequestCode(), Activity.RESULT_OK, intent);
        }
        fragment.activity.navigator.goBack();
    }
}
