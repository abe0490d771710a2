/*
 * Adds or swaps BaseMvpFragment screens in one container through a FragmentManager, recording each
 * change on the back stack under the fragment's class name. Both fields must be set before any
 * call.
 */
package app.ui.fragment;

import androidx.fragment.app.FragmentManager;

import app.ui.base.BaseMvpFragment;

public class FragmentNavigator {
    public FragmentManager fragmentManager;

    public int containerId;

    public void add(BaseMvpFragment baseMvpFragment) {
        androidx.fragment.app.FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.add(containerId, baseMvpFragment);
        transaction.addToBackStack(baseMvpFragment.getClass().getName());
        transaction.commit();
    }

    public boolean goBack() {
        // Never pops the last entry: with one entry it returns false, with three it pops to two
        // and returns true.
        if (fragmentManager.getBackStackEntryCount() <= 1) {
            return false;
        }
        FragmentManager fragmentManager = this.fragmentManager;
        fragmentManager.popBackStack();
        return true;
    }

    public void replace(BaseMvpFragment baseMvpFragment) {
        androidx.fragment.app.FragmentTransaction transaction = fragmentManager.beginTransaction();
        // Also tags the fragment with its class name, so it can later be found by that tag.
        transaction.replace(containerId, baseMvpFragment, baseMvpFragment.getClass().getName());
        transaction.addToBackStack(baseMvpFragment.getClass().getName());
        transaction.commit();
    }
}
