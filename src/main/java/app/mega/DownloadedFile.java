/*
 * Immutable record of one downloaded link: the source link, the local file, a name and whether the
 * file came from a cache. equals compares all four fields, so the same link and file fetched fresh
 * and fetched from cache are unequal. hashCode mixes the same four fields, so it stays consistent
 * with equals.
 */
package app.mega;

import java.io.File;

import format.StringFormat;

public final class DownloadedFile {
    public final String link;
    public final File file;
    public final String name;
    public final boolean fromCache;

    public DownloadedFile(String link, File file, String name, boolean fromCache) {
        i7.k_2.f("link", link);
        i7.k_2.f("file", file);
        this.link = link;
        this.file = file;
        this.name = name;
        this.fromCache = fromCache;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DownloadedFile)) {
            return false;
        }
        DownloadedFile downloadedFile = (DownloadedFile) obj;
        return i7.k_2.a(this.link, downloadedFile.link) && i7.k_2.a(this.file, downloadedFile.file) && i7.k_2.a(this.name, downloadedFile.name) && this.fromCache == downloadedFile.fromCache;
    }

    public final int hashCode() {
        // link and file are combined as link × 31 + file, multiplied by 31 and passed with name to
        // StringFormat.addHash; Boolean.hashCode then adds 1231 for true or 1237 for false.
        int hash = StringFormat.addHash((this.file.hashCode() + (this.link.hashCode() * 31)) * 31, 31, this.name);
        return Boolean.hashCode(this.fromCache) + hash;
    }

    public final String toString() {
        return "DownloadedFile(link=" + this.link + ", file=" + this.file + ", name=" + this.name + ", fromCache=" + this.fromCache + ")";
    }
}
