/*
 * Click listener for a row's unselect icon. It forwards the row's current adapter position to the
 * holder's onItemClick callback, and does nothing if no callback is set.
 */
package app.selectedphoto;

import android.view.View;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class SelectedPhotoClickListener implements View.OnClickListener {
    public final SelectedPhotoViewHolder holder;

    public SelectedPhotoClickListener(SelectedPhotoViewHolder selectedPhotoViewHolder) {
        this.holder = selectedPhotoViewHolder;
    }

    @Override
    public final void onClick(View view) {
        Intrinsics.checkNotNullParameter(this.holder, "this$0");
        Function1 onItemClick = this.holder.onItemClick;
        if (onItemClick != null) {
            // The position is read at click time, so it reflects moves since binding; if the
            // holder is no longer bound, RecyclerView reports NO_POSITION, which is passed on
            // unchanged.
            onItemClick.invoke(Integer.valueOf(this.holder.getAbsoluteAdapterPosition()));
        }
    }
}
