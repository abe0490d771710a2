package app.payment.cards.ui;

import android.view.View;

import com.ralrimex.etg.ua.presentation.screens.business.profile.cards.CardsFragment;

public final class CardsAddCardClickListener implements View.OnClickListener {
    public final CardsFragment fragment;

    public CardsAddCardClickListener(CardsFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Goes back through the activity's navigator, so fragment.activity must be set when the view is
     * clicked.
     */
    @Override
    public final void onClick(View view) {
        fragment.activity.navigator.goBack();
    }
}
