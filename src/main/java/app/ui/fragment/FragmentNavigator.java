package app.ui.fragment;

import androidx.fragment.app.FragmentManager;

import app.ui.base.BaseMvpFragment;

public class FragmentNavigator {
    public FragmentManager fragmentManager;

    public int containerId;

    public void add(BaseMvpFragment baseMvpFragment) {
        androidx.fragment.app.BackStackRecord transaction = new androidx.fragment.app.BackStackRecord(fragmentManager);
        transaction.f(containerId, baseMvpFragment, null, 1);
        // The class name is the back-stack entry name, so adding the same class twice gives two
        // entries with one name.
        transaction.c(baseMvpFragment.getClass().getName());
        transaction.k();
    }

    public boolean goBack() {
        // When J() is 1 or less nothing is popped and false is returned.
        if (fragmentManager.getBackStackEntryCount() <= 1) {
            return false;
        }
        FragmentManager fragmentManager = this.fragmentManager;
        fragmentManager.A(fragmentManager.new PopBackStackState(null, -1, 0), false);
        return true;
    }

    public void replace(BaseMvpFragment baseMvpFragment) {
        androidx.fragment.app.BackStackRecord transaction = new androidx.fragment.app.BackStackRecord(fragmentManager);
        // The class name serves as both the tag and the back-stack name.
        transaction.h(containerId, baseMvpFragment, baseMvpFragment.getClass().getName());
        transaction.c(baseMvpFragment.getClass().getName());
        transaction.k();
    }
}
