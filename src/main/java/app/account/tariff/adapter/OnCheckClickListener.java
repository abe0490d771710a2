/*
 * Forwards a click to the holder's onCheckClick callback, passing the row's absolute adapter
 * position as read at click time, not when the listener was created.
 */
package app.account.tariff.adapter;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class OnCheckClickListener implements View.OnClickListener {

    public final TariffViewHolder holder;

    public OnCheckClickListener(TariffViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public final void onClick(View view) {
        TariffViewHolder holder = this.holder;
        Intrinsics.checkNotNullParameter(holder, "this$0");
        holder.onCheckClick.invoke(holder.getAbsoluteAdapterPosition());
    }
}
