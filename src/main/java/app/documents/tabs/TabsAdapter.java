/*
 * Pager adapter whose pages and tab titles sit in two parallel lists filled from outside. The page
 * count comes from pages alone, and getPageTitle reads titles at the same index, so titles needs
 * an entry for every page.
 */
package app.documents.tabs;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

import app.ui.base.BaseMvpFragment;

public class TabsAdapter extends FragmentPagerAdapter {

    public List<BaseMvpFragment> pages;
    public List<String> titles;
    /**
     * The behavior flag is passed unchanged to FragmentPagerAdapter.
     */
    public TabsAdapter(@NonNull FragmentManager fm, int behavior) {
        super(fm, behavior);
        pages = new ArrayList<>();
        titles = new ArrayList<>();
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return pages.get(position);
    }

    @Override
    public int getCount() {
        return pages.size();
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        return titles.get(position);
    }
}
