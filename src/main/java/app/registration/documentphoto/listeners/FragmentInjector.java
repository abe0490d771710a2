/*
 * Component contract: the generated component is cast to this to inject the fragment.
 */
package app.registration.documentphoto.listeners;

import com.ralrimex.etg.ua.presentation.screens.personal.main.application.registration.documents_photo.DocumentsPhotoFragment;

public interface FragmentInjector {
    void injectFragment(DocumentsPhotoFragment documentsPhotoFragment);
}
