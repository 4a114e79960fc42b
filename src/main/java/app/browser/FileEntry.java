/*
 * Value record for one file-browser entry: the File, whether it is a directory, its size and its
 * modification time.
 */
package app.browser;

import a0.u_2;

import java.io.File;

public final class FileEntry {
    public final File file;
    public final boolean isDir;
    public final long modified;
    public final long size;

    /**
     * The argument order puts size before modified.
     */
    public FileEntry(File file, boolean isDir, long size, long modified) {
        this.file = file;
        this.isDir = isDir;
        this.size = size;
        this.modified = modified;
    }

    /**
     * All four fields are compared, so the same path with a changed size or timestamp counts as a
     * different entry.
     */
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FileEntry)) {
            return false;
        }
        FileEntry fileEntry = (FileEntry) obj;
        return i7.k_2.a((Object) this.file, (Object) fileEntry.file) && this.isDir == fileEntry.isDir && this.size == fileEntry.size && this.modified == fileEntry.modified;
    }

    public int hashCode() {
        return Long.hashCode(this.modified) + u_2.c(u_2.e(this.file.hashCode() * 31, 31, this.isDir), 31, this.size);
    }

    public String toString() {
        return "Entry(file=" + this.file + ", isDir=" + this.isDir + ", size=" + this.size + ", modified=" + this.modified + ")";
    }
}
