/*
 * Hosts the fact-data screen: initViews makes toolbar_frl the action bar and hands a new
 * FactsDataFragment to the navigator for the fl_container_af container. The toolbar's home item
 * finishes the activity, and other menu items get the default handling.
 */
package com.ralrimex.etg.ua.presentation.screens.business.main.facts;

import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;

import app.ui.content.BaseContentActivity;
import app.facts.presenter.FactsListener;

import butterknife.BindView;

import com.ralrimex.etg.ua.R;
import com.ralrimex.etg.ua.presentation.screens.business.main.facts.factsData.FactsDataFragment;

public class FactsActivity extends BaseContentActivity<Object> implements FactsListener {

    public static final int INIT_MARKER;

    @BindView(R.id.toolbar_frl)
    public Toolbar toolbar_frl;

    static {
        INIT_MARKER = 0;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_facts;
    }

    @Override
    public int getContainerId() {
        return R.id.fl_container_af;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        // Making the toolbar the action bar is what sends its home button to onOptionsItemSelected
        // as android.R.id.home.
        setSupportActionBar(toolbar_frl);
        Bundle args = new Bundle();
        FactsDataFragment fragment = new FactsDataFragment();
        fragment.setArguments(args);
        navigator.replace(fragment);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
            // Returning true marks the item as handled, so the superclass does not process it.
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
