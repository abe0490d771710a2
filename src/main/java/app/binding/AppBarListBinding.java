/*
 * Holds references to an app-bar screen's views: a constraint root, the app bar, two buttons, a
 * list, a pull-to-refresh wrapper and a nested SplashLogoBinding header. A caller that has already
 * located every view passes them all to the constructor, which keeps a subset as public final
 * fields. getRoot then hands the root to whatever expects a ViewBinding.
 */
package app.binding;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.button.MaterialButton;

public final class AppBarListBinding implements androidx.viewbinding.ViewBinding {
    public final ConstraintLayout root;
    @NonNull
    public final AppBarLayout appBar;
    @NonNull
    public final MaterialButton button1;
    @NonNull
    public final MaterialButton button2;
    @NonNull
    public final RecyclerView list;
    @NonNull
    public final SwipeRefreshLayout refresh;
    @NonNull
    public final SplashLogoBinding header;

    public AppBarListBinding(@NonNull ConstraintLayout rootView,
                             @NonNull AppBarLayout appBarLayout,
                             @NonNull MaterialButton btnRight,
                             @NonNull MaterialButton btnLeft,
                             @NonNull CollapsingToolbarLayout collapsingToolbarLayout,
                             @NonNull ConstraintLayout containerButtons,
                             @NonNull SplashLogoBinding layoutTopSection,
                             @NonNull RecyclerView rvBlockedCardsLabeled,
                             @NonNull SwipeRefreshLayout srlRefreshList,
                             @NonNull Toolbar toolbar,
                             @NonNull TextView tvLabel) {
        this.root = rootView;
        this.appBar = appBarLayout;
        // button1 gets the view passed as btnRight and button2 the one passed as btnLeft, so code
        // wiring clicks should go by these field names rather than by argument position.
        this.button1 = btnRight;
        this.button2 = btnLeft;
        this.list = rvBlockedCardsLabeled;
        this.refresh = srlRefreshList;
        this.header = layoutTopSection;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
