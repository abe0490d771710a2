/*
 * Shows a list of companies in a RecyclerView and reacts to the presenter through the
 * ChooseCompanyView callbacks. The presenter's results are pushed into the shared adapter, a
 * missing choice is reported as a message, and a completed choice starts MainActivity in a new
 * task.
 */
package com.ralrimex.etg.ua.presentation.screens.business.auth.choose_company;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.ralrimex.etg.ua.R;
import com.ralrimex.etg.ua.presentation.screens.business.main.MainActivity;

import java.util.List;

import app.ui.content.BaseContentFragment;
import app.ui.auth.choosecompany.ChooseCompanyPresenter;
import app.ui.auth.choosecompany.ChooseCompanyView;
import app.ui.auth.choosecompany.list.CompanyAdapter;
import app.ui.auth.choosecompany.list.CompanyItem;

public class ChooseCompanyFragment extends BaseContentFragment<ChooseCompanyPresenter> implements ChooseCompanyView {

	public static final int DEFAULT_STATE = 0;

	@BindView (R.id.rv_company_list_fc) public RecyclerView rv_company_list_fc;

	public CompanyAdapter companyAdapter;

	@Override
	public int getLayoutId() {
		return R.layout.fragment_choose_company;
	}

	@Override
	public void initViews() {
		// The adapter is attached before retry, so companies delivered to showCompanies land in a
		// list that is already on screen.
		rv_company_list_fc.setAdapter(companyAdapter);

		presenter.retry();
	}

	@Override
	public void showCompanies(List<CompanyItem> items) {
		// The list reference is swapped, not copied, and notifyDataSetChanged redraws every row.
		companyAdapter.items = items;
		companyAdapter.notifyDataSetChanged();
	}

	@Override
	public void showNoSelection() {
		showMessageRes(R.string.choose_company_msg);
	}

	@Override
	public void openNextScreen() {
		Intent intent = new Intent(getActivity(), MainActivity.class);
		// NEW_TASK together with CLEAR_TASK removes the login screens from the back stack, so Back
		// from MainActivity does not return here.
		intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
		startActivity(intent);
	}

}
