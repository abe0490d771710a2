/*
 * RecyclerView list adapter that shows chosen photos by file name, each with an unselect icon.
 * DIFF_CALLBACK tells entries apart by file name and compares their contents by full equality.
 * onCreateViewHolder builds each row's views by hand and passes onItemClick into the holder.
 * onBindViewHolder fills in the name and attaches a SelectedPhotoClickListener that reports the
 * row's position.
 */
package app.selectedphoto;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.binding.ImageTextBinding2;

import com.ralrimex.etg.ua.R;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class SelectedPhotoAdapter extends ListAdapter<SelectedPhoto, SelectedPhotoViewHolder> {
    public static final androidx.recyclerview.widget.DiffUtil.ItemCallback<SelectedPhoto> DIFF_CALLBACK = new androidx.recyclerview.widget.DiffUtil.ItemCallback<SelectedPhoto>() {
        @Override
        public boolean areContentsTheSame(SelectedPhoto oldItem, SelectedPhoto newItem) {
            Intrinsics.checkNotNullParameter(oldItem, "oldItem");
            Intrinsics.checkNotNullParameter(newItem, "newItem");
            // Full equality also compares the File. A photo with the same name but a different
            // file counts as the same entry with changed contents, so it is rebound in place
            // rather than removed and added.
            return Intrinsics.areEqual(oldItem, newItem);
        }

        // The same photo entry is recognised by its file name
        @Override
        public boolean areItemsTheSame(SelectedPhoto oldItem, SelectedPhoto newItem) {
            Intrinsics.checkNotNullParameter(oldItem, "oldItem");
            Intrinsics.checkNotNullParameter(newItem, "newItem");
            return Intrinsics.areEqual(oldItem.fileName, newItem.fileName);
        }
    };
    /**
     * Each holder copies this at creation, so it must be assigned before the first holders are
     * created; later changes reach only new holders.
     */
    public Function1<? super Integer, Unit> onItemClick;

    public SelectedPhotoAdapter() {
        super(DIFF_CALLBACK);
    }

    @Override
    public void onBindViewHolder(SelectedPhotoViewHolder selectedPhotoViewHolder, int i) {
        Intrinsics.checkNotNullParameter(selectedPhotoViewHolder, "holder");
        Object obj = getCurrentList().get(i);
        Intrinsics.checkNotNullExpressionValue(obj, "currentList[position]");
        SelectedPhoto selectedPhoto = (SelectedPhoto) obj;
        Intrinsics.checkNotNullParameter(selectedPhoto, "item");
        // Only the file name is displayed; the file itself is not read here.
        selectedPhotoViewHolder.binding.tvFileName.setText(selectedPhoto.fileName);
        // A new listener is attached on every bind. It reads the position at click time, not at
        // bind time.
        selectedPhotoViewHolder.binding.ivUnselect.setOnClickListener(new SelectedPhotoClickListener(selectedPhotoViewHolder));
    }

    @Override
    public SelectedPhotoViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        // The row layout is inflated without attaching it, and the parent supplies the layout
        // params.
        View view = android.view.LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_selected_photo, viewGroup, false);
        // missingId starts as the first view looked up and is changed to the second if the first
        // is found, so the exception names whichever view is absent.
        int missingId = R.id.iv_unselect;
        ImageView ivUnselect = (ImageView) view.findViewById(R.id.iv_unselect);
        if (ivUnselect != null) {
            // The root view is cast to LinearLayout and passed twice, as the binding's root and as
            // one of its views.
            LinearLayout layout = (LinearLayout) view;
            TextView tvFileName = (TextView) view.findViewById(R.id.tv_file_name);
            if (tvFileName != null) {
                ImageTextBinding2 bind = new ImageTextBinding2(layout, ivUnselect, layout, tvFileName);
                Intrinsics.checkNotNullExpressionValue(bind, "inflate(\n               …      false\n            )");
                return new SelectedPhotoViewHolder(bind, this.onItemClick);
            }
            missingId = R.id.tv_file_name;
        }
        // Reached only when a required view is missing from the layout. The exception message
        // includes that view's resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }
}
