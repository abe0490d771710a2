package app.selectedphoto;

import android.view.View;

import w2.r.b.l;
import w2.r.c.j;

public final class SelectedPhotoClickListener implements View.OnClickListener {
    public final SelectedPhotoViewHolder holder;

    public SelectedPhotoClickListener(SelectedPhotoViewHolder selectedPhotoViewHolder) {
        this.holder = selectedPhotoViewHolder;
    }

    @Override
    public final void onClick(View view) {
        j.e(this.holder, "this$0");
        // The callback is read from the holder at click time, not at bind time; when the holder
        // was given none, the click is ignored.
        l onItemClick = this.holder.onItemClick;
        if (onItemClick != null) {
            onItemClick.invoke(Integer.valueOf(this.holder.e()));
        }
    }
}
