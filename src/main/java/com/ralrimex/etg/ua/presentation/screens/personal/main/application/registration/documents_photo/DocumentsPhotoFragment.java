/*
 * Collects document photos for the application's documents step in three lists: passport, tax code
 * and ownership. Each list has its own SelectedPhotoAdapter, remove handler and add button.
 * Picking goes through two launchers: the permission request is answered by
 * GalleryPermissionCallback, and the gallery result by PhotoPickCallback. createSelectedPhoto
 * turns a picked Uri into a cached file. The lists shown come from the form in the wizard's shared
 * view model, so the photos live with the form rather than with this view.
 */
package com.ralrimex.etg.ua.presentation.screens.personal.main.application.registration.documents_photo;

import android.Manifest;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.OpenableColumns;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrimex.etg.ua.R;
import com.ralrimex.etg.ua.presentation.screens.personal.main.application.registration.PersonalApplicationRegistrationViewModel;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import app.registration.documentphoto.listeners.CodeClickListener;
import app.registration.documentphoto.listeners.CodePhotoRemoveHandler;
import app.registration.documentphoto.listeners.GalleryPermissionCallback;
import app.registration.documentphoto.listeners.HiltFragmentBase;
import app.registration.documentphoto.listeners.NextStepClickListener;
import app.registration.documentphoto.listeners.OwnershipClickListener;
import app.registration.documentphoto.listeners.OwnershipPhotoRemoveHandler;
import app.registration.documentphoto.listeners.PassportClickListener;
import app.registration.documentphoto.listeners.PassportPhotoRemoveHandler;
import app.registration.documentphoto.listeners.PhotoPickCallback;
import app.selectedphoto.SelectedPhoto;
import app.selectedphoto.SelectedPhotoAdapter;

/**
 * The document photos of the application: passport, tax code and ownership papers, each picked
 * from the gallery (after the storage permission) into its list; a tap removes one.
 */
public final class DocumentsPhotoFragment extends HiltFragmentBase {
    public enum PhotoType {
        PASSPORT, CODE, OWNERSHIP
    }

    /**
     * Holds one of the three kinds; nothing here sets it.
     */
    public PhotoType photoType;
    public final SelectedPhotoAdapter passportPhotosAdapter = new SelectedPhotoAdapter();
    public final SelectedPhotoAdapter codePhotosAdapter = new SelectedPhotoAdapter();
    public final SelectedPhotoAdapter ownershipPhotosAdapter = new SelectedPhotoAdapter();
    /**
     * Both launchers are registered as field initializers, before the fragment is created, as the
     * Activity Result API requires.
     */
    public final ActivityResultLauncher<String> galleryLauncher =
            registerForActivityResult(new ActivityResultContracts.GetContent(), new PhotoPickCallback(this));
    public final ActivityResultLauncher<String> permissionLauncher =
            registerForActivityResult(new ActivityResultContracts.RequestPermission(), new GalleryPermissionCallback(this));
    public PersonalApplicationRegistrationViewModel registrationViewModel;

    public DocumentsPhotoFragment() {
        super(R.layout.fragment_registration_documents_photo);
    }

    public final PersonalApplicationRegistrationViewModel getRegistrationViewModel() {
        if (registrationViewModel == null) {
            // This step sits in the wizard's nav host, whose parent is the wizard fragment, so
            // this returns the instance the other steps share.
            registrationViewModel = new ViewModelProvider(requireParentFragment().requireParentFragment())
                    .get(PersonalApplicationRegistrationViewModel.class);
        }
        return registrationViewModel;
    }

    /**
     * The gallery opens once reading storage is allowed.
     */
    public final void pickPhoto() {
        // Only the permission is requested here; its result goes to GalleryPermissionCallback.
        permissionLauncher.launch(Manifest.permission.READ_EXTERNAL_STORAGE);
    }

    /**
     * The picked document is copied into the app's cache, to be sent with the application.
     */
    public final SelectedPhoto createSelectedPhoto(Uri uri) {
        // The name falls back from the display name to the Uri's last segment, and to "photo" when
        // that is missing too.
        String name = uri.getLastPathSegment() == null ? "photo" : uri.getLastPathSegment();
        try (Cursor cursor = requireContext().getContentResolver().query(uri, null, null, null, null)) {
            // The display name is used only if the query returns a row that has that column.
            if (cursor != null && cursor.moveToFirst() && cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME) >= 0) {
                name = cursor.getString(cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME));
            }
        } catch (RuntimeException e) {
            // the name of the address stands
        }
        // The current milliseconds prefix keeps two picks with the same name from overwriting each
        // other in the cache.
        File file = new File(requireContext().getCacheDir(), System.currentTimeMillis() + "_" + name);
        try (InputStream in = requireContext().getContentResolver().openInputStream(uri);
             OutputStream out = new FileOutputStream(file)) {
            byte[] buffer = new byte[8192];
            // Copies in 8 KB chunks until read reports the end.
            for (int read; in != null && (read = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, read);
            }
        } catch (IOException e) {
            // On a copy failure the photo keeps its name but has no file.
            return new SelectedPhoto(name, null);
        }
        return new SelectedPhoto(name, file);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        passportPhotosAdapter.onItemClick = new PassportPhotoRemoveHandler(passportPhotosAdapter, this);
        codePhotosAdapter.onItemClick = new CodePhotoRemoveHandler(codePhotosAdapter, this);
        ownershipPhotosAdapter.onItemClick = new OwnershipPhotoRemoveHandler(ownershipPhotosAdapter, this);
        list(view, R.id.rv_passport_photos, passportPhotosAdapter);
        list(view, R.id.rv_code_photos, codePhotosAdapter);
        list(view, R.id.rv_ownership_photos, ownershipPhotosAdapter);
        // The adapters show the form's own photo lists, so photos picked earlier reappear when the
        // step is reopened.
        passportPhotosAdapter.submitList(getRegistrationViewModel().account.getPassportPhotos());
        codePhotosAdapter.submitList(getRegistrationViewModel().account.getCodePhotos());
        ownershipPhotosAdapter.submitList(getRegistrationViewModel().account.getOwnerShipPhotos());
        view.findViewById(R.id.btn_passport_photo).setOnClickListener(new PassportClickListener(this));
        view.findViewById(R.id.btn_code_photo).setOnClickListener(new CodeClickListener(this));
        view.findViewById(R.id.btn_ownership_photo).setOnClickListener(new OwnershipClickListener(this));
        view.findViewById(R.id.btn_next).setOnClickListener(new NextStepClickListener(this));
    }

    private static void list(View view, int id, SelectedPhotoAdapter adapter) {
        RecyclerView list = view.findViewById(id);
        // Each photo list gets its own vertical layout manager.
        list.setLayoutManager(new LinearLayoutManager(view.getContext()));
        list.setAdapter(adapter);
    }
}
