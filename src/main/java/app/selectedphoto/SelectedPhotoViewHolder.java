/*
 * RecyclerView view holder for one chosen photo row. It keeps the row's view binding and the
 * optional callback that receives the row position when the unselect icon is clicked.
 */
package app.selectedphoto;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.ImageTextBinding2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class SelectedPhotoViewHolder extends RecyclerView.ViewHolder {
    public ImageTextBinding2 binding;
    /**
     * May be null, in which case SelectedPhotoClickListener ignores clicks on this row.
     */
    public Function1<? super Integer, Unit> onItemClick;

    public SelectedPhotoViewHolder(ImageTextBinding2 imageTextBinding2, Function1<? super Integer, Unit> lVar) {
        super(imageTextBinding2.rootView);
        Intrinsics.checkNotNullParameter(imageTextBinding2, "binding");
        this.binding = imageTextBinding2;
        this.onItemClick = lVar;
    }
}
