/*
 * Receives the Boolean outcome of a permission request and, if it was granted, opens the gallery
 * picker for any image type.
 */
package app.registration.documentphoto.listeners;

import androidx.activity.result.ActivityResultCallback;

import com.ralrimex.etg.ua.presentation.screens.personal.main.application.registration.documents_photo.DocumentsPhotoFragment;

public final class GalleryPermissionCallback implements ActivityResultCallback {
    public final DocumentsPhotoFragment this$0;

    public GalleryPermissionCallback(DocumentsPhotoFragment documentsPhotoFragment) {
        this.this$0 = documentsPhotoFragment;
    }

    @Override
    public final void onActivityResult(Object obj) {
        DocumentsPhotoFragment this$0 = this.this$0;
        Boolean bool = (Boolean) obj;
        // On denial nothing happens: no pick starts, and photoType keeps the value the click
        // listener set.
        if (bool.booleanValue()) {
            this$0.galleryLauncher.launch("image/*", null);
        }
    }
}
