/*
 * Row holder for a shimmer-based tariff layout that stores the three callbacks a row can fire and
 * resolves its drawables and colors once, at construction. OnCheckClickListener and
 * OnItemClickListener read onCheckClick and onItemClick from this holder and pass the row's
 * adapter position, while onRetry takes no argument.
 */
package app.account.tariff.adapter;

import android.graphics.drawable.Drawable;

import androidx.recyclerview.widget.RecyclerView;

import com.ralrimex.etg.ua.R;

import app.binding.ShimmerBinding;

import androidx.core.content.res.ResourcesCompat;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class TariffViewHolder extends RecyclerView.ViewHolder {

    public final Drawable grayBackground;
    public final Function1<Integer, Unit> onCheckClick;
    public final Function1<Integer, Unit> onItemClick;
    public final Function0<Unit> onRetry;
    public final ShimmerBinding binding;
    public final Drawable selectorBackground;
    public final int whiteColor;
    public final int darkGreyColor;

    @SuppressWarnings("unchecked")
    public TariffViewHolder(ShimmerBinding shimmerBinding, Function1<? super Integer, Unit> onCheckClick,
                            Function1<? super Integer, Unit> onItemClick, Function0<Unit> onRetry) {
        super(shimmerBinding.root);
        Intrinsics.checkNotNullParameter(shimmerBinding, "binding");
        Intrinsics.checkNotNullParameter(onCheckClick, "onCheckClick");
        Intrinsics.checkNotNullParameter(onItemClick, "onItemCLick");
        Intrinsics.checkNotNullParameter(onRetry, "onRetry");
        this.binding = shimmerBinding;
        // Narrowing Function1<? super Integer, Unit> to Function1<Integer, Unit> is sound because
        // a function that accepts any supertype of Integer also accepts Integer, which is why the
        // unchecked warning is suppressed.
        this.onCheckClick = (Function1<Integer, Unit>) onCheckClick;
        this.onItemClick = (Function1<Integer, Unit>) onItemClick;
        this.onRetry = onRetry;
        this.grayBackground = shimmerBinding.root.getResources().getDrawable(R.drawable.bg_gray, null);
        this.selectorBackground = shimmerBinding.root.getResources().getDrawable(R.drawable.selector_tariff_item, null);
        // Colors are resolved with a null theme, so each holder looks up both values once instead
        // of every time a row is bound.
        this.whiteColor = ResourcesCompat.getColor(shimmerBinding.root.getResources(), R.color.white, null);
        this.darkGreyColor = ResourcesCompat.getColor(shimmerBinding.root.getResources(), R.color.dark_grey, null);
    }
}
