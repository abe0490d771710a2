/*
 * Zero-argument function value that navigates the tariff-change fragment's NavController up one
 * destination and returns Unit.
 */
package app.account.tariff;

import com.ralrimex.etg.ua.presentation.screens.personal.main.change_tariff.ChangeTariffFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class NavigateUpAction extends Lambda<Unit> implements Function0<Unit> {
    public final ChangeTariffFragment fragment;

    @Override
    public Unit invoke() {
        androidx.navigation.fragment.FragmentKt.findNavController(this.fragment).navigateUp();
        return Unit.INSTANCE;
    }

    public NavigateUpAction(ChangeTariffFragment changeTariffFragment) {
        // The 0 passed to Lambda is the function's arity: it takes no parameters.
        super(0);
        this.fragment = changeTariffFragment;
    }
}
