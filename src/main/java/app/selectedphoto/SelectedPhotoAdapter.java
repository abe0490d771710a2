package app.selectedphoto;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.binding.ImageTextBinding2;

import com.ralrimex.etg.ua.R;

import i0.s.b.s;
import i0.s.b.x;

import w2.m;
import w2.r.b.l;
import w2.r.c.j;

public final class SelectedPhotoAdapter extends x<SelectedPhoto, SelectedPhotoViewHolder> {
    public static final s.e<SelectedPhoto> DIFF_CALLBACK = new s.e<SelectedPhoto>() {
        @Override
        public boolean a(SelectedPhoto oldItem, SelectedPhoto newItem) {
            j.e(oldItem, "oldItem");
            j.e(newItem, "newItem");
            return j.a(oldItem, newItem);
        }

        // The same photo entry is recognised by its file name
        @Override
        public boolean b(SelectedPhoto oldItem, SelectedPhoto newItem) {
            j.e(oldItem, "oldItem");
            j.e(newItem, "newItem");
            return j.a(oldItem.fileName, newItem.fileName);
        }
    };
    /**
     * Copied into each holder when the holder is created, so assign it before the list is shown;
     * holders built earlier keep the old value.
     */
    public l<? super Integer, m> onItemClick;

    public SelectedPhotoAdapter() {
        super(DIFF_CALLBACK);
    }

    @Override
    public void o(SelectedPhotoViewHolder selectedPhotoViewHolder, int i) {
        j.e(selectedPhotoViewHolder, "holder");
        Object obj = d.f.get(i);
        j.d(obj, "currentList[position]");
        SelectedPhoto selectedPhoto = (SelectedPhoto) obj;
        j.e(selectedPhoto, "item");
        selectedPhotoViewHolder.binding.tvFileName.setText(selectedPhoto.fileName);
        // A fresh listener is set on every bind, replacing the one left from the holder's previous
        // item.
        selectedPhotoViewHolder.binding.ivUnselect.setOnClickListener(new SelectedPhotoClickListener(selectedPhotoViewHolder));
    }

    @Override
    public SelectedPhotoViewHolder q(ViewGroup viewGroup, int i) {
        j.e(viewGroup, "parent");
        View view = w0.b.a.a.a.w(viewGroup, R.layout.item_selected_photo, viewGroup, false);
        // Starts at the first view checked and switches to tv_file_name only when the image was
        // found, so the exception names the first missing view.
        int missingId = R.id.iv_unselect;
        ImageView ivUnselect = (ImageView) view.findViewById(R.id.iv_unselect);
        if (ivUnselect != null) {
            // The layout's root must be a LinearLayout, or this cast throws.
            LinearLayout layout = (LinearLayout) view;
            TextView tvFileName = (TextView) view.findViewById(R.id.tv_file_name);
            if (tvFileName != null) {
                ImageTextBinding2 bind = new ImageTextBinding2(layout, ivUnselect, layout, tvFileName);
                j.d(bind, "inflate(\n               …      false\n            )");
                return new SelectedPhotoViewHolder(bind, this.onItemClick);
            }
            missingId = R.id.tv_file_name;
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }
}
