/*
 * Toggles the shadow view's selected state as the details scroll view moves, so the layout can
 * style the shadow differently once content has scrolled away from the top.
 */
package accountview.listeners;

import androidx.core.widget.NestedScrollView;

import app.binding.FragmentPersonalAccountViewBinding;
import com.ralrimex.etg.ua.presentation.screens.personal.main.account_view.PersonalAccountViewFragment;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;

public final class ScrollShadowListener implements NestedScrollView.OnScrollChangeListener {

    public final FragmentPersonalAccountViewBinding binding;

    public ScrollShadowListener(final FragmentPersonalAccountViewBinding binding) {
        this.binding = binding;
    }

    @Override
    public final void onScrollChange(NestedScrollView nestedScrollView, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        KProperty<Object>[] properties = PersonalAccountViewFragment.properties;
        FragmentPersonalAccountViewBinding binding = this.binding;
        Intrinsics.checkNotNullParameter(binding, "$this_with");
        // canScrollVertically(-1) is true while the view can still scroll up, that is, when it is
        // not at the top. At a scroll offset of 0 the shadow is unselected.
        binding.shadow.setSelected(binding.scrollView.canScrollVertically(-1));
    }
}
