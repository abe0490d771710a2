/*
 * Value holder for one chosen photo: a display file name and an optional File. Equality and
 * hashing use both fields, and toString prints them under the label SelectedPhotoDH.
 */
package app.selectedphoto;

import java.io.File;

import kotlin.jvm.internal.Intrinsics;

public final class SelectedPhoto {
    public String fileName;
    public File file;

    /**
     * With the no-argument constructor the name is empty and there is no file.
     */
    public SelectedPhoto() {
        this.fileName = "";
        this.file = null;
    }

    public SelectedPhoto(String str, File file2) {
        Intrinsics.checkNotNullParameter(str, "fileName");
        this.fileName = str;
        this.file = file2;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SelectedPhoto)) {
            return false;
        }
        SelectedPhoto selectedPhoto = (SelectedPhoto) obj;
        if (!Intrinsics.areEqual(this.fileName, selectedPhoto.fileName)) {
            return false;
        }
        // A null file equals only another null file.
        return Intrinsics.areEqual(this.file, selectedPhoto.file);
    }

    @Override
    public int hashCode() {
        // The name's hash is multiplied by 31 and the file's hash, or 0 for a null file, is added.
        // With no file the result is 31 times the name's hash.
        int hashCode = this.fileName.hashCode() * 31;
        File file2 = this.file;
        return hashCode + (file2 == null ? 0 : file2.hashCode());
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("SelectedPhotoDH(fileName=");
        builder.append(this.fileName);
        builder.append(", file=");
        builder.append(this.file);
        builder.append(')');
        return builder.toString();
    }
}
