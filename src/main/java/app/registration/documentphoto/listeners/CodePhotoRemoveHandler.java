/*
 * Removes one photo by position from the code-photo section. It copies the adapter's current list
 * and drops the entry. It then shows the shortened list and stores the same list on the
 * registration view model's account, so display and saved data stay in step.
 */
package app.registration.documentphoto.listeners;

import com.ralrimex.etg.ua.presentation.screens.personal.main.application.registration.documents_photo.DocumentsPhotoFragment;

import java.util.List;

import app.selectedphoto.SelectedPhoto;
import app.selectedphoto.SelectedPhotoAdapter;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class CodePhotoRemoveHandler extends Lambda<Unit> implements Function1<Integer, Unit> {
    public final SelectedPhotoAdapter $adapter;
    public final DocumentsPhotoFragment this$0;

    public CodePhotoRemoveHandler(SelectedPhotoAdapter selectedPhotoAdapter, DocumentsPhotoFragment documentsPhotoFragment) {
        super(1);
        this.$adapter = selectedPhotoAdapter;
        this.this$0 = documentsPhotoFragment;
    }

    @Override
    public Unit invoke(Integer num) {
        // Boxed entry point required by Function1; it unboxes the index, delegates, and returns
        // Unit.
        invoke(num.intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(int i) {
        List<SelectedPhoto> currentList = this.$adapter.getCurrentList();
        // Editing a copy leaves the adapter's current list untouched until submitList replaces it.
        List<SelectedPhoto> photos = CollectionsKt.toMutableList(currentList);
        // remove(int) removes by position, not by value; e.g. index 1 of [a, b, c] leaves [a, c],
        // and an index outside 0..size-1 throws IndexOutOfBoundsException.
        photos.remove(i);
        this.$adapter.submitList(photos);
        // The account receives the same list object the adapter was given.
        this.this$0.getRegistrationViewModel().account.setCodePhotos(photos);
    }
}
