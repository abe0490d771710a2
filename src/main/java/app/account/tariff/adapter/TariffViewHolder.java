package app.account.tariff.adapter;

import android.graphics.drawable.Drawable;

import androidx.recyclerview.widget.RecyclerView;

import com.ralrimex.etg.ua.R;

import app.binding.ShimmerBinding;

import i0.h.c.b.h;

import w2.m;
import w2.r.b.a;
import w2.r.b.l;
import w2.r.c.j;

/**
 * Row holder for tariff entries; keeps the check, item and retry callbacks plus drawables and
 * colors loaded once per holder.
 */
public final class TariffViewHolder extends RecyclerView.a0 {

    public final Drawable grayBackground;
    public final l<Integer, m> onCheckClick;
    public final l<Integer, m> onItemClick;
    public final a<m> onRetry;
    public final ShimmerBinding binding;
    public final Drawable selectorBackground;
    public final int whiteColor;
    public final int darkGreyColor;

    @SuppressWarnings("unchecked")
    public TariffViewHolder(ShimmerBinding shimmerBinding, l<? super Integer, m> onCheckClick,
                            l<? super Integer, m> onItemClick, a<m> onRetry) {
        super(shimmerBinding.root);
        j.e(shimmerBinding, "binding");
        j.e(onCheckClick, "onCheckClick");
        j.e(onItemClick, "onItemCLick");
        j.e(onRetry, "onRetry");
        this.binding = shimmerBinding;
        // The casts narrow from ? super Integer; this holds because only Integer arguments are
        // passed in.
        this.onCheckClick = (l<Integer, m>) onCheckClick;
        this.onItemClick = (l<Integer, m>) onItemClick;
        this.onRetry = onRetry;
        // Loaded once here from the root view's resources, not on each click.
        this.grayBackground = shimmerBinding.root.getResources().getDrawable(R.drawable.bg_gray, null);
        this.selectorBackground = shimmerBinding.root.getResources().getDrawable(R.drawable.selector_tariff_item, null);
        this.whiteColor = h.a(shimmerBinding.root.getResources(), R.color.white, null);
        this.darkGreyColor = h.a(shimmerBinding.root.getResources(), R.color.dark_grey, null);
    }
}
