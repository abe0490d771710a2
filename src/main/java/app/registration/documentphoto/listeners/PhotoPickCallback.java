/*
 * Handles the result of the gallery pick. A picked image URI is wrapped as a SelectedPhoto and
 * appended to the adapter list of the section named by the fragment's photoType, and the grown
 * list is stored on the registration account. The click listeners set photoType before starting
 * the pick, so this field decides where the photo lands. A null URI or a null photoType leaves
 * every list unchanged.
 */
package app.registration.documentphoto.listeners;

import android.net.Uri;

import androidx.activity.result.ActivityResultCallback;

import com.ralrimex.etg.ua.presentation.screens.personal.main.application.registration.documents_photo.DocumentsPhotoFragment;

import java.util.List;

import app.selectedphoto.SelectedPhoto;
import kotlin.collections.CollectionsKt;

public final class PhotoPickCallback implements ActivityResultCallback {
    public final DocumentsPhotoFragment this$0;

    public PhotoPickCallback(DocumentsPhotoFragment documentsPhotoFragment) {
        this.this$0 = documentsPhotoFragment;
    }

    @Override
    public final void onActivityResult(Object obj) {
        DocumentsPhotoFragment this$0 = this.this$0;
        Uri uri = (Uri) obj;
        SelectedPhoto createSelectedPhoto;
        // A null URI, as returned when the picker closes without a choice, adds nothing.
        if (uri != null) {
            DocumentsPhotoFragment.PhotoType photoType = this$0.photoType;
            // With no section chosen, the result is dropped.
            if (photoType != null) {
                // The picked photo is appended to the list of the section that started the pick
                if (photoType == DocumentsPhotoFragment.PhotoType.PASSPORT) {
                    List<SelectedPhoto> currentList = this$0.passportPhotosAdapter.getCurrentList();
                    // Copying and then appending keeps earlier picks; e.g. a passport list of two
                    // photos becomes three.
                    List<SelectedPhoto> photos = CollectionsKt.toMutableList(currentList);
                    createSelectedPhoto = this$0.createSelectedPhoto(uri);
                    photos.add(createSelectedPhoto);
                    this$0.passportPhotosAdapter.submitList(photos);
                    // Adapter and account get the same list, so the number of photos shown matches
                    // the number saved.
                    this$0.getRegistrationViewModel().account.setPassportPhotos(photos);
                } else if (photoType == DocumentsPhotoFragment.PhotoType.CODE) {
                    // The CODE and OWNERSHIP branches repeat the same copy, append, submit and
                    // store steps, each with its own adapter and account setter.
                    List<SelectedPhoto> currentList2 = this$0.codePhotosAdapter.getCurrentList();
                    List<SelectedPhoto> photos2 = CollectionsKt.toMutableList(currentList2);
                    createSelectedPhoto = this$0.createSelectedPhoto(uri);
                    photos2.add(createSelectedPhoto);
                    this$0.codePhotosAdapter.submitList(photos2);
                    this$0.getRegistrationViewModel().account.setCodePhotos(photos2);
                } else if (photoType == DocumentsPhotoFragment.PhotoType.OWNERSHIP) {
                    List<SelectedPhoto> currentList3 = this$0.ownershipPhotosAdapter.getCurrentList();
                    List<SelectedPhoto> photos3 = CollectionsKt.toMutableList(currentList3);
                    createSelectedPhoto = this$0.createSelectedPhoto(uri);
                    photos3.add(createSelectedPhoto);
                    this$0.ownershipPhotosAdapter.submitList(photos3);
                    // photoType is not reset after a result, so a later pick without a new click
                    // lands in the same section.
                    this$0.getRegistrationViewModel().account.setOwnerShipPhotos(photos3);
                }
            }
        }
    }
}
