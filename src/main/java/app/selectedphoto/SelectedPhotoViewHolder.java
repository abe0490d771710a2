package app.selectedphoto;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.ImageTextBinding2;

import w2.m;
import w2.r.b.l;
import w2.r.c.j;

public final class SelectedPhotoViewHolder extends RecyclerView.a0 {
    public ImageTextBinding2 binding;
    public l<? super Integer, m> onItemClick;

    /**
     * The callback may be null; SelectedPhotoClickListener then ignores clicks. The binding's root
     * view is read before the null check.
     */
    public SelectedPhotoViewHolder(ImageTextBinding2 imageTextBinding2, l<? super Integer, m> lVar) {
        super(imageTextBinding2.rootView);
        j.e(imageTextBinding2, "binding");
        this.binding = imageTextBinding2;
        this.onItemClick = lVar;
    }
}
