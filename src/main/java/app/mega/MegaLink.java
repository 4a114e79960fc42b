/*
 * Immutable value for a parsed link: a folder flag, the server handle, the key, and an optional
 * name of a file inside a folder. Equality and hashing use all four fields.
 */
package app.mega;

import a0.StringFormat;
import i7.Intrinsics;

/**
 * Объект содержит в себе:
 * - isFolder - Boolean, для файла/папки,
 * - handle - код для доступа к файлу/папке на сервере,
 * - key - отмычка,
 * - fileInFolder - имя файла, находящегося в папке
 */
public final class MegaLink {
    public final boolean isFolder;
    public final String handle;
    public final String key;
    public final String fileInFolder;

    /**
     * fileInFolder may be null; hashCode counts a null value as 0.
     */
    public MegaLink(String handle, String key, String fileInFolder, boolean isFolder) {
        Intrinsics.f("handle", handle);
        Intrinsics.f("key", key);
        this.isFolder = isFolder;
        this.handle = handle;
        this.key = key;
        this.fileInFolder = fileInFolder;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MegaLink)) {
            return false;
        }
        MegaLink megaLink = (MegaLink) other;
        if (this.isFolder == megaLink.isFolder && Intrinsics.a(this.handle, megaLink.handle) && Intrinsics.a(this.key, megaLink.key) && Intrinsics.a(this.fileInFolder, megaLink.fileInFolder)) {
            return true;
        }
        return false;
    }

    /**
     * Starts from Boolean.hashCode(isFolder), which is 1231 for true and 1237 for false. It then
     * folds handle and key through StringFormat.d before adding the hash of fileInFolder.
     */
    public final int hashCode() {
        int hash = StringFormat.d(StringFormat.d(Boolean.hashCode(this.isFolder) * 31, 31, this.handle), 31, this.key);
        String file = this.fileInFolder;
        return hash + (file == null ? 0 : file.hashCode());
    }

    /**
     * Lists fields in declaration order; a null fileInFolder prints as null.
     */
    public final String toString() {
        return "MegaLink(isFolder=" + this.isFolder + ", handle=" + this.handle + ", key=" + this.key + ", fileInFolder=" + this.fileInFolder + ")";
    }
}
