/*
 * Click handler that moves the registration flow from the document-photo screen to the object-info
 * screen using the fragment's navigation controller.
 */
package app.registration.documentphoto.listeners;

import android.view.View;

import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.ralrimex.etg.ua.R;
import com.ralrimex.etg.ua.presentation.screens.personal.main.application.registration.documents_photo.DocumentsPhotoFragment;

public final class NextStepClickListener implements View.OnClickListener {
    public final DocumentsPhotoFragment this$0;

    public NextStepClickListener(DocumentsPhotoFragment documentsPhotoFragment) {
        this.this$0 = documentsPhotoFragment;
    }

    @Override
    public final void onClick(View view) {
        DocumentsPhotoFragment this$0 = this.this$0;
        NavController findNavController = NavHostFragment.findNavController(this$0);
        // Navigates by action id with no arguments; NavController throws IllegalArgumentException
        // if this action cannot be resolved from the current destination.
        findNavController.navigate(R.id.action_registrationDocumentPhoto_to_registrationObjectInfo, null);
    }
}
