/*
 * Click handler that marks the pending pick as a CODE photo and then starts the photo pick.
 */
package app.registration.documentphoto.listeners;

import android.view.View;

import com.ralrimex.etg.ua.presentation.screens.personal.main.application.registration.documents_photo.DocumentsPhotoFragment;

public final class CodeClickListener implements View.OnClickListener {
    public final DocumentsPhotoFragment this$0;

    public CodeClickListener(DocumentsPhotoFragment documentsPhotoFragment) {
        this.this$0 = documentsPhotoFragment;
    }

    @Override
    public final void onClick(View view) {
        DocumentsPhotoFragment this$0 = this.this$0;
        // photoType is set before pickPhoto because the pick result callback uses this field to
        // choose the list.
        this$0.photoType = DocumentsPhotoFragment.PhotoType.CODE;
        this$0.pickPhoto();
    }
}
