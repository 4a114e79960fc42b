/*
 * Immutable value for one remote file: link, etag, lastModified, name and size, with equality over
 * all five fields. hashCode dereferences link directly and passes name to StringFormat.d, while
 * etag and lastModified may be null.
 */
package app.mega;

import a0.StringFormat;
import i7.Intrinsics;

/**
 * Объект хранит в себе информацию о файле на сервере
 */
public final class FileMeta {
    public final String link;
    public final String etag;
    public final String lastModified;
    public final String name;
    public final long size;

    public FileMeta(String link, String etag, String lastModified, String name, long size) {
        this.link = link;
        this.etag = etag;
        this.lastModified = lastModified;
        this.name = name;
        this.size = size;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FileMeta)) {
            return false;
        }
        FileMeta fileMeta = (FileMeta) other;
        if (!Intrinsics.a(this.link, fileMeta.link) || !Intrinsics.a(this.etag, fileMeta.etag) || !Intrinsics.a(this.lastModified, fileMeta.lastModified) || !Intrinsics.a(this.name, fileMeta.name) || this.size != fileMeta.size) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Link, etag and lastModified are folded as h = (h + x) * 31, with a null etag or
        // lastModified counting as 0; a null link throws NullPointerException here.
        int hashCode = this.link.hashCode() * 31;
        String etag = this.etag;
        int hashCode2 = (hashCode + (etag == null ? 0 : etag.hashCode())) * 31;
        String lastModified = this.lastModified;
        return Long.hashCode(this.size) + StringFormat.d((hashCode2 + (lastModified != null ? lastModified.hashCode() : 0)) * 31, 31, this.name);
    }

    /**
     * The output begins with Meta( rather than the class name and ends with the size followed by a
     * closing parenthesis.
     */
    public final String toString() {
        StringBuilder builder = new StringBuilder("Meta(link=");
        builder.append(this.link);
        builder.append(", etag=");
        builder.append(this.etag);
        builder.append(", lastModified=");
        StringFormat.u(builder, this.lastModified, ", name=", this.name, ", size=");
        return builder.append(this.size).append(")").toString();
    }
}
