package app.documents.tabs;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import i0.l.b.l0;

import java.util.ArrayList;
import java.util.List;

import app.ui.base.BaseMvpFragment;

/**
 * Pages and titles are parallel lists: the page count comes from pages alone, so titles needs an
 * entry for every page index.
 */
public class TabsAdapter extends l0 {

    public List<BaseMvpFragment> pages;
    public List<String> titles;
    public TabsAdapter(@NonNull FragmentManager fm, int behavior) {
        super(fm, behavior);
        pages = new ArrayList<>();
        titles = new ArrayList<>();
    }

    @Override
    public int c() {
        return pages.size();
    }

    @Nullable
    @Override
    public CharSequence d(int position) {
        // Throws IndexOutOfBoundsException if titles is shorter than pages.
        return titles.get(position);
    }
}
